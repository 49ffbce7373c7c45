/*
 * Gives typed access to the controls of the bottom_sheet_report layout: nine RadioButtons, a close
 * ImageView and a confirm TextView. The inflate overloads build that layout and return the
 * binding. The bind overloads wrap views that are already inflated. Shorter overloads call longer
 * ones with DataBindingUtil's default component. The concrete subclass passes all eleven views to
 * the protected constructor in the order the parameters are declared, which is the order the
 * fields are assigned.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class BottomSheetReportBinding extends ViewDataBinding {
  /**
   * Each RadioButton field is final and non-null and is set only in the constructor. Nothing here
   * links the buttons to one another, so any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton rbAbuse;

  @NonNull
  public final RadioButton rbCopyright;

  @NonNull
  public final RadioButton rbFraud;

  @NonNull
  public final RadioButton rbLegalAd;

  @NonNull
  public final RadioButton rbObscene;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbPrivacy;

  @NonNull
  public final RadioButton rbSpam;

  @NonNull
  public final RadioButton rbViolation;

  /**
   * Set from the tenth view slot the subclass passes in.
   */
  @NonNull
  public final ImageView reportCloseBtn;

  /**
   * Set from the eleventh view slot.
   */
  @NonNull
  public final TextView reportConfirmBtn;

  /**
   * The parameter order must stay in step with the subclass's casts of bindings[1] through
   * bindings[11]. Adding or reordering a view means changing both.
   */
  protected BottomSheetReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbAbuse, RadioButton rbCopyright, RadioButton rbFraud, RadioButton rbLegalAd, RadioButton rbObscene, RadioButton rbOther, RadioButton rbPrivacy, RadioButton rbSpam, RadioButton rbViolation, ImageView reportCloseBtn, TextView reportConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAbuse = rbAbuse;
    this.rbCopyright = rbCopyright;
    this.rbFraud = rbFraud;
    this.rbLegalAd = rbLegalAd;
    this.rbObscene = rbObscene;
    this.rbOther = rbOther;
    this.rbPrivacy = rbPrivacy;
    this.rbSpam = rbSpam;
    this.rbViolation = rbViolation;
    this.reportCloseBtn = reportCloseBtn;
    this.reportConfirmBtn = reportConfirmBtn;
  }

  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomSheetReportBinding>inflateInternal(inflater, R.layout.bottom_sheet_report, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<BottomSheetReportBinding>inflateInternal(inflater, R.layout.bottom_sheet_report, null, false, component);
  }

  public static BottomSheetReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the bottom_sheet_report resource and casts the shared base result to this
    // type.
    return (BottomSheetReportBinding)bind(component, view, R.layout.bottom_sheet_report);
  }
}
