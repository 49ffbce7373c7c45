/*
 * View binding for the permission dialog layout. inflate builds the layout's views, and bind looks
 * up six required child views by id and returns one object holding the root and each child. bind
 * throws NullPointerException naming the first missing id, so a layout edit that drops or renames
 * one of these views fails at binding time. The root must be a LinearLayout.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.base.R;

public final class BzViewPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allowPermissionSwitch;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageAllowPermission;

  @NonNull
  public final TextView textTitle;

  private BzViewPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView allowPermissionSwitch, @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView textMessage, @NonNull TextView textMessageAllowPermission, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.allowPermissionSwitch = allowPermissionSwitch;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textMessage = textMessage;
    this.textMessageAllowPermission = textMessageAllowPermission;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout params on the layout's root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is done below with addView, so the bound root is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.bz_view_permission_dialog, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewPermissionDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, so only one missing
    // id is reported even when several are gone.
    missingId: {
      id = R.id.allowPermissionSwitch;
      ImageView allowPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textMessageAllowPermission;
      TextView textMessageAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (textMessageAllowPermission == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BzViewPermissionDialogBinding((LinearLayout) rootView, allowPermissionSwitch, negativeButton, positiveButton, textMessage, textMessageAllowPermission, textTitle);
    }
    // getResourceName gives a name of the form package:id/textTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
