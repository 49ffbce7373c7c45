/*
 * Wraps one inflated bz_fragment_potto_dialog tree and exposes its two required child views as
 * fields. Both inflate overloads end in bind, which returns a binding only after both ids are
 * found and otherwise throws with the absent view's name.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

/**
 * Holds the views of the bz_fragment_potto_dialog layout, the drawn-number dialog, under a LinearLayout root.
 */
public final class BzFragmentPottoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lotteryNumber;

  @NonNull
  public final Button okButton;

  /**
   * Private, so a binding always comes through bind's checks.
   */
  private BzFragmentPottoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView lotteryNumber, @NonNull Button okButton) {
    this.rootView = rootView;
    this.lotteryNumber = lotteryNumber;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentPottoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentPottoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.bz_fragment_potto_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentPottoDialogBinding bind(@NonNull View rootView) {
    int id;
    // If lotteryNumber is absent the break happens with id still R.id.lotteryNumber, so okButton
    // is never searched.
    missingId: {
      id = R.id.lotteryNumber;
      TextView lotteryNumber = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumber == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new BzFragmentPottoDialogBinding((LinearLayout) rootView, lotteryNumber, okButton);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
