/*
 * Gives typed access to ten views inside the avt_cm_main_menu_header layout: three ImageViews,
 * three FrameLayouts, three TextViews and one plain View, all under a FrameLayout root. The
 * inflate overloads inflate the layout and call bind, and bind alone constructs the binding. bind
 * resolves the ten ids in declaration order, casting each result to its field type, and stops with
 * an exception naming the first id it cannot find. Because the constructor is reached only after
 * all ten lookups succeed, every public field is non-null.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmMainMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCmMfIvNameArrow;

  @NonNull
  public final ImageView avtCmMfIvTitle;

  @NonNull
  public final FrameLayout avtCmMfLyCash;

  @NonNull
  public final FrameLayout avtCmMfLyTabItems;

  /**
   * Declared as plain View, so any widget type under this id passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View avtCmMfTestMode;

  @NonNull
  public final TextView avtCmMfTvAppName;

  @NonNull
  public final TextView avtCmMfTvCash;

  @NonNull
  public final TextView avtCmMfTvName;

  /**
   * A FrameLayout child looked up by its own id; it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout avtCmMmHeaderLayout;

  /**
   * The only field whose id uses the avt_cp_chbl prefix; it is required like the others, and the
   * lookup fails without it.
   */
  @NonNull
  public final ImageView avtCpChblIvHeaderBalanceIcon;

  /**
   * Private; the ten view arguments include several of the same type (three ImageViews, three
   * FrameLayouts, three TextViews), so the compiler cannot catch a swap in bind's call, and the
   * order must match this signature.
   */
  private AvtCmMainMenuHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCmMfIvNameArrow, @NonNull ImageView avtCmMfIvTitle, @NonNull FrameLayout avtCmMfLyCash, @NonNull FrameLayout avtCmMfLyTabItems, @NonNull View avtCmMfTestMode, @NonNull TextView avtCmMfTvAppName, @NonNull TextView avtCmMfTvCash, @NonNull TextView avtCmMfTvName, @NonNull FrameLayout avtCmMmHeaderLayout, @NonNull ImageView avtCpChblIvHeaderBalanceIcon) {
    this.rootView = rootView;
    this.avtCmMfIvNameArrow = avtCmMfIvNameArrow;
    this.avtCmMfIvTitle = avtCmMfIvTitle;
    this.avtCmMfLyCash = avtCmMfLyCash;
    this.avtCmMfLyTabItems = avtCmMfLyTabItems;
    this.avtCmMfTestMode = avtCmMfTestMode;
    this.avtCmMfTvAppName = avtCmMfTvAppName;
    this.avtCmMfTvCash = avtCmMfTvCash;
    this.avtCmMfTvName = avtCmMfTvName;
    this.avtCmMmHeaderLayout = avtCmMmHeaderLayout;
    this.avtCpChblIvHeaderBalanceIcon = avtCpChblIvHeaderBalanceIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmMainMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmMainMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's FrameLayout root, which
    // bind casts.
    View root = inflater.inflate(R.layout.avt_cm_main_menu_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmMainMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id set to the id being
    // searched.
    missingId: {
      // Lookups follow this fixed order, and the first null ends the method; ids further down are
      // not checked.
      id = R.id.avt_cm_mf_iv_name_arrow;
      ImageView avtCmMfIvNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfIvNameArrow == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_iv_title;
      ImageView avtCmMfIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfIvTitle == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_ly_cash;
      FrameLayout avtCmMfLyCash = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfLyCash == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_ly_tab_items;
      FrameLayout avtCmMfLyTabItems = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfLyTabItems == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_test_mode;
      // Assigned to a View variable, so no cast can fail here; only a missing id makes this step
      // break.
      View avtCmMfTestMode = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfTestMode == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_tv_app_name;
      TextView avtCmMfTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfTvAppName == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_tv_cash;
      TextView avtCmMfTvCash = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfTvCash == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_tv_name;
      TextView avtCmMfTvName = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfTvName == null) {
        break missingId;
      }

      id = R.id.avt_cm_mm_header_layout;
      FrameLayout avtCmMmHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMmHeaderLayout == null) {
        break missingId;
      }

      id = R.id.avt_cp_chbl_iv_header_balance_icon;
      ImageView avtCpChblIvHeaderBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChblIvHeaderBalanceIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type throws ClassCastException
      // at this point.
      return new AvtCmMainMenuHeaderBinding((FrameLayout) rootView, avtCmMfIvNameArrow, avtCmMfIvTitle, avtCmMfLyCash, avtCmMfLyTabItems, avtCmMfTestMode, avtCmMfTvAppName, avtCmMfTvCash, avtCmMfTvName, avtCmMmHeaderLayout, avtCpChblIvHeaderBalanceIcon);
    }
    // For example, with the first six views present but avt_cm_mf_tv_cash missing, id holds that
    // id, the message reports its package:id/avt_cm_mf_tv_cash name, and the last three lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
