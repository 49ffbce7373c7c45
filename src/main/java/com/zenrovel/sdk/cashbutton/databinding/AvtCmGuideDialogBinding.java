/*
 * Gives typed access to a Button, a FrameLayout and a ViewPager2 inside the avt_cm_guide_dialog
 * layout under its FrameLayout root. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be applied directly to a view inflated elsewhere. bind checks the three
 * ids in a fixed order and throws on the first one it cannot find, so a returned binding always
 * holds three non-null views.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmGuideDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button avtCmGdBtNext;

  @NonNull
  public final FrameLayout avtCmGdIndicator;

  /**
   * The layout element with this id must be a ViewPager2 or a subclass, because the lookup result
   * is cast to this type.
   */
  @NonNull
  public final ViewPager2 avtCmGdVpContent;

  private AvtCmGuideDialogBinding(@NonNull FrameLayout rootView, @NonNull Button avtCmGdBtNext, @NonNull FrameLayout avtCmGdIndicator, @NonNull ViewPager2 avtCmGdVpContent) {
    this.rootView = rootView;
    this.avtCmGdBtNext = avtCmGdBtNext;
    this.avtCmGdIndicator = avtCmGdIndicator;
    this.avtCmGdVpContent = avtCmGdVpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's LayoutParams apply to the root, while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.avt_cm_guide_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the constructor and lands on the error code, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.avt_cm_gd_bt_next;
      Button avtCmGdBtNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCmGdBtNext == null) {
        break missingId;
      }

      id = R.id.avt_cm_gd_indicator;
      FrameLayout avtCmGdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (avtCmGdIndicator == null) {
        break missingId;
      }

      id = R.id.avt_cm_gd_vp_content;
      // findChildViewById is generic, so this assignment casts the found view to ViewPager2; a
      // view of another type under this id throws ClassCastException rather than yielding null.
      ViewPager2 avtCmGdVpContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCmGdVpContent == null) {
        break missingId;
      }

      return new AvtCmGuideDialogBinding((FrameLayout) rootView, avtCmGdBtNext, avtCmGdIndicator, avtCmGdVpContent);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
