/*
 * Gives typed access to six views inside the avt_cm_main_menu_fragment layout: an AppBarLayout,
 * the SDK's MainMenuHeaderView and AvtNetworkErrorView, two ImageViews and a FrameLayout, all
 * under a FrameLayout root. Each inflate overload inflates the layout and passes its root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind resolves the six ids in
 * a fixed order, casting each result to its field type, and throws on the first one missing. A
 * returned binding therefore always holds six non-null views of the declared types.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.AvtNetworkErrorView;
import com.zenrovel.sdk.cashbutton.ui.cashmore.MainMenuHeaderView;

public final class AvtCmMainMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout avtCmMfAppBarLayout;

  /**
   * Typed as the SDK's own header view class, so the layout must place that class or a subclass
   * under avt_cm_mf_header.
   */
  @NonNull
  public final MainMenuHeaderView avtCmMfHeader;

  @NonNull
  public final ImageView avtCmMfIvClose;

  @NonNull
  public final ImageView avtCmMfIvTitle;

  /**
   * Typed as the SDK's AvtNetworkErrorView; the lookup casts the found view to this class.
   */
  @NonNull
  public final AvtNetworkErrorView avtCmNetWorkError;

  /**
   * Declared as FrameLayout, so the element under this id may be any FrameLayout subclass, such as
   * ScrollView or NestedScrollView, but callers see only FrameLayout methods.
   */
  @NonNull
  public final FrameLayout avtCmmFScrollView;

  /**
   * Private; the two ImageView parameters share a type, so swapping them in bind's call would
   * still compile.
   */
  private AvtCmMainMenuFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout avtCmMfAppBarLayout, @NonNull MainMenuHeaderView avtCmMfHeader, @NonNull ImageView avtCmMfIvClose, @NonNull ImageView avtCmMfIvTitle, @NonNull AvtNetworkErrorView avtCmNetWorkError, @NonNull FrameLayout avtCmmFScrollView) {
    this.rootView = rootView;
    this.avtCmMfAppBarLayout = avtCmMfAppBarLayout;
    this.avtCmMfHeader = avtCmMfHeader;
    this.avtCmMfIvClose = avtCmMfIvClose;
    this.avtCmMfIvTitle = avtCmMfIvTitle;
    this.avtCmNetWorkError = avtCmNetWorkError;
    this.avtCmmFScrollView = avtCmmFScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmMainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmMainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.avt_cm_main_menu_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmMainMenuFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups sit inside this labeled block; a break skips construction and leaves id
    // naming the missing view.
    missingId: {
      id = R.id.avt_cm_mf_app_bar_layout;
      AppBarLayout avtCmMfAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfAppBarLayout == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_header;
      // The assignment casts to MainMenuHeaderView; a view of another type under this id throws
      // ClassCastException rather than breaking out of the block.
      MainMenuHeaderView avtCmMfHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfHeader == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_iv_close;
      ImageView avtCmMfIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cm_mf_iv_title;
      ImageView avtCmMfIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMfIvTitle == null) {
        break missingId;
      }

      // The id is spelled net_work_error; the R field name must match the layout's android:id
      // exactly.
      id = R.id.avt_cm_net_work_error;
      AvtNetworkErrorView avtCmNetWorkError = ViewBindings.findChildViewById(rootView, id);
      if (avtCmNetWorkError == null) {
        break missingId;
      }

      // This id uses the prefix avt_cmm_ rather than avt_cm_mf_, and it is still required; a
      // layout without it fails on this last lookup.
      id = R.id.avt_cmm_fscroll_view;
      FrameLayout avtCmmFScrollView = ViewBindings.findChildViewById(rootView, id);
      if (avtCmmFScrollView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root itself to be a
      // FrameLayout.
      return new AvtCmMainMenuFragmentBinding((FrameLayout) rootView, avtCmMfAppBarLayout, avtCmMfHeader, avtCmMfIvClose, avtCmMfIvTitle, avtCmNetWorkError, avtCmmFScrollView);
    }
    // For example, if the header is found but avt_cm_mf_iv_close is not, id holds that id, and the
    // message names it; the later three ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
