/*
 * Abstract binding that holds the eleven views of a settings page as final public fields assigned
 * once in the constructor: buttons, text views, a GridView and a RecyclerView for profiles. It has
 * no variables and no observed fields.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SettingsPageBaseBinding extends ViewDataBinding {

  public final MaterialButton addPortalButton;

  public final AppCompatTextView appVersionText;

  public final MaterialButton backupButton;

  public final MaterialButton codeButton;

  public final AppCompatTextView headerText;

  public final GridView profileGrid;

  public final RecyclerView profileList;

  public final AppCompatTextView providerCodeText;

  public final MaterialButton stalkerIdButton;

  public final AppCompatTextView stalkerMacText;

  public final MaterialButton webButton;

  /**
   * Parameters follow the alphabetical order of the fields, not layout order; the subclass
   * reorders its slots to match, and swapping two buttons or two text views would still compile.
   */
  public SettingsPageBaseBinding(Object _bindingComponent, View _root,
      MaterialButton addPortalButton, AppCompatTextView appVersionText,
      MaterialButton backupButton, MaterialButton codeButton, AppCompatTextView headerText,
      GridView profileGrid, RecyclerView profileList, AppCompatTextView providerCodeText,
      MaterialButton stalkerIdButton, AppCompatTextView stalkerMacText,
      MaterialButton webButton) {
    super(_bindingComponent, _root, 0);
    this.addPortalButton = addPortalButton;
    this.appVersionText = appVersionText;
    this.backupButton = backupButton;
    this.codeButton = codeButton;
    this.headerText = headerText;
    this.profileGrid = profileGrid;
    this.profileList = profileList;
    this.providerCodeText = providerCodeText;
    this.stalkerIdButton = stalkerIdButton;
    this.stalkerMacText = stalkerMacText;
    this.webButton = webButton;
  }

}
