/*
 * Abstract binding that holds the save, select-all and unselect-all buttons and the category list
 * view of a category editor.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;

public abstract class EditCategoryBaseBinding extends ViewDataBinding {

  public final MaterialButton saveButton;

  public final MaterialButton selectAllButton;

  public final SmartListView categoryList;

  public final MaterialButton unselectAllButton;

  /**
   * Unlike most bases here, the root comes first and the binding component last; the list view
   * follows the three buttons.
   */
  public EditCategoryBaseBinding(View _root, MaterialButton saveButton,
      MaterialButton selectAllButton, MaterialButton unselectAllButton,
      SmartListView categoryList, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.selectAllButton = selectAllButton;
    this.categoryList = categoryList;
    this.unselectAllButton = unselectAllButton;
  }

}
