/*
 * Binds the message dialog layout to typed public fields: a RelativeLayout root, a subject and a
 * message TextView, and a negative and a positive AppCompatButton. Every inflate path ends in
 * bind, which finds the four children by ID in a fixed order. It either returns the holder or
 * throws for the first view that is absent. The holder keeps the same view objects for its whole
 * life, so callers work on the inflated views through these fields.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentMessageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton avtCpCmdlButtonNegative;

  @NonNull
  public final AppCompatButton avtCpCmdlButtonPositive;

  @NonNull
  public final TextView avtCpCmdlTvMessage;

  @NonNull
  public final TextView avtCpCmdlTvSubject;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private AvtcbLyComponentMessageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton avtCpCmdlButtonNegative, @NonNull AppCompatButton avtCpCmdlButtonPositive,
      @NonNull TextView avtCpCmdlTvMessage, @NonNull TextView avtCpCmdlTvSubject) {
    this.rootView = rootView;
    this.avtCpCmdlButtonNegative = avtCpCmdlButtonNegative;
    this.avtCpCmdlButtonPositive = avtCpCmdlButtonPositive;
    this.avtCpCmdlTvMessage = avtCpCmdlTvMessage;
    this.avtCpCmdlTvSubject = avtCpCmdlTvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding it; adding happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_component_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentMessageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avt_cp_cmdl_button_negative;
      // findChildViewById searches below rootView, and its generic result is cast to
      // AppCompatButton on assignment, so a view of another class under this ID throws
      // ClassCastException here instead of reaching the null check.
      AppCompatButton avtCpCmdlButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCmdlButtonNegative == null) {
        break missingId;
      }

      id = R.id.avt_cp_cmdl_button_positive;
      AppCompatButton avtCpCmdlButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCmdlButtonPositive == null) {
        break missingId;
      }

      id = R.id.avt_cp_cmdl_tv_message;
      TextView avtCpCmdlTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCmdlTvMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_cmdl_tv_subject;
      TextView avtCpCmdlTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCmdlTvSubject == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root
      // element changes type.
      return new AvtcbLyComponentMessageDialogBinding((RelativeLayout) rootView, avtCpCmdlButtonNegative,
          avtCpCmdlButtonPositive, avtCpCmdlTvMessage, avtCpCmdlTvSubject);
    }
    // Reached only through a break, with id left at the lookup that failed; for example, a layout
    // lacking only the subject view reports R.id.avt_cp_cmdl_tv_subject, since the three earlier
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
