/*
 * Shows a device's MAC address and security code as two text labels. setMac and setSecurityCode
 * store their string, set bit 1 or 2 and request a rebind. executeBindings then rebuilds only the
 * label whose own bit, or the full-rebind bit 4, is set. The QR image, rule texts, headers and
 * guidelines are located by type but neither kept nor bound.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class QrCodeBinding
  extends QrCodeBindingBase
{
  /**
   * Assigns slots 3 to 13 to the views with no binding expression; the two bound labels sit at
   * slots 1 and 2.
   */
  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.qr_code, 3);
    viewsWithIds.put(R.id.guideline37, 4);
    viewsWithIds.put(R.id.guideline38, 5);
    viewsWithIds.put(R.id.guideline40, 6);
    viewsWithIds.put(R.id.qr_code_text, 7);
    viewsWithIds.put(R.id.web_header, 8);
    viewsWithIds.put(R.id.sub_header, 9);
    viewsWithIds.put(R.id.rule_1, 10);
    viewsWithIds.put(R.id.rule_2, 11);
    viewsWithIds.put(R.id.rule_3, 12);
    viewsWithIds.put(R.id.guideline41, 13);
  }
  
  public QrCodeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent)
  {
    // 14 slots: root at 0, bound labels at 1 and 2, and the rest from viewsWithIds.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds));
  }
  
  private QrCodeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
    Guideline guideline37 = (Guideline)bindings[4];
    Guideline guideline38 = (Guideline)bindings[5];
    Guideline guideline40 = (Guideline)bindings[6];
    Guideline guideline41 = (Guideline)bindings[13];
    AppCompatImageView qrCode = (AppCompatImageView)bindings[3];
    AppCompatTextView qrCodeText = (AppCompatTextView)bindings[7];
    AppCompatTextView rule1 = (AppCompatTextView)bindings[10];
    AppCompatTextView rule2 = (AppCompatTextView)bindings[11];
    AppCompatTextView rule3 = (AppCompatTextView)bindings[12];
    AppCompatTextView subHeader = (AppCompatTextView)bindings[9];
    AppCompatTextView webHeader = (AppCompatTextView)bindings[8];
    this.titleView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Bit 1 is setMac, bit 2 setSecurityCode; each label is its fixed prefix and the variable.
    long flags;
    String securityText;
    String macText;
    long macChanged;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
      // Example: after only setMac("ab"), flags is 1, so 1 & 5 = 1 builds "Mac: ab" while 1 & 6 =
      // 0 leaves the security label alone.
      macChanged = 5L & flags;
      securityText = null;
      // String concatenation turns a null mac into the text "Mac: null".
      macText = macChanged != 0L ? "Mac: " + this.mac : null;
    }
    long securityChanged = flags & 6L;
    if (securityChanged != 0L) {
      securityText = "Security Code: " + this.securityCode;
    }
    if (macChanged != 0L) {
      TextViewBindingAdapter.setText(this.titleView, macText);
    }
    if (securityChanged != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, securityText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 4 matches both the 5 and 6 masks in executeBindings().
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public final void setMac(String mac)
  {
    this.mac = mac;
    synchronized (this)
    {
      // Bit 1 passes only the 5 mask, so the next pass rewrites the title label alone.
      this.dirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public final void setSecurityCode(String securityCode)
  {
    this.securityCode = securityCode;
    synchronized (this)
    {
      // Bit 2 passes only the 6 mask, so the next pass rewrites the subtitle label alone.
      this.dirtyFlags |= 2L;
    }
    requestRebind();
  }
}
