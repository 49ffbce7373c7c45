/*
 * Gives typed access to an ImageView and a TextView inside the avt_cm_main_menu_item_tab layout,
 * whose root must be a FrameLayout. Each inflate overload inflates the layout and calls bind,
 * which can also bind a view inflated elsewhere. bind checks the icon id before the name id and
 * throws on the first miss, so a returned binding holds both views.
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

public final class AvtCmMainMenuItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCmMiIvMenuItemIcon;

  @NonNull
  public final TextView avtCmMiTvMenuItemName;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private AvtCmMainMenuItemTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCmMiIvMenuItemIcon, @NonNull TextView avtCmMiTvMenuItemName) {
    this.rootView = rootView;
    this.avtCmMiIvMenuItemIcon = avtCmMiIvMenuItemIcon;
    this.avtCmMiTvMenuItemName = avtCmMiTvMenuItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmMainMenuItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmMainMenuItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching, and the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.avt_cm_main_menu_item_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmMainMenuItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that, on failure, the code below reports the icon id; the name
      // lookup then never runs.
      id = R.id.avt_cm_mi_iv_menu_item_icon;
      ImageView avtCmMiIvMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMiIvMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.avt_cm_mi_tv_menu_item_name;
      TextView avtCmMiTvMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMiTvMenuItemName == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; another root type throws ClassCastException.
      return new AvtCmMainMenuItemTabBinding((FrameLayout) rootView, avtCmMiIvMenuItemIcon, avtCmMiTvMenuItemName);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
