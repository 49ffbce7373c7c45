/*
 * Binds the avtcb_ly_account_join_age_fragment layout: a FrameLayout root that holds seven
 * required children of mixed types, namely TextViews, a CheckBox, an EditText, an ImageView and a
 * plain View. Callers normally use an inflate overload, which creates the tree and passes it to
 * bind. bind looks up the ids in a fixed order and fails at the first one that is absent, so any
 * binding it returns has every field set. Each lookup is also cast to its field's type, so an id
 * that matches a view of another type fails with ClassCastException.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyAccountJoinAgeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjafButtonNext;

  @NonNull
  public final CheckBox avtCpAjafCbAgeCondition;

  @NonNull
  public final EditText avtCpAjafEtAge;

  @NonNull
  public final ImageView avtCpAjafIvActionBack;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup; code that needs a more
   * specific type must cast it.
   */
  @NonNull
  public final View avtCpAjafLineVerify;

  @NonNull
  public final TextView avtCpAjafTvAge;

  @NonNull
  public final TextView avtCpAjafTvAgeRange;

  /**
   * The arguments follow the same order as the lookups in bind, and bind is the only caller, so
   * adding a view means changing the field, this signature and bind together.
   */
  private AvtcbLyAccountJoinAgeFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjafButtonNext, @NonNull CheckBox avtCpAjafCbAgeCondition, @NonNull EditText avtCpAjafEtAge, @NonNull ImageView avtCpAjafIvActionBack, @NonNull View avtCpAjafLineVerify, @NonNull TextView avtCpAjafTvAge, @NonNull TextView avtCpAjafTvAgeRange) {
    this.rootView = rootView;
    this.avtCpAjafButtonNext = avtCpAjafButtonNext;
    this.avtCpAjafCbAgeCondition = avtCpAjafCbAgeCondition;
    this.avtCpAjafEtAge = avtCpAjafEtAge;
    this.avtCpAjafIvActionBack = avtCpAjafIvActionBack;
    this.avtCpAjafLineVerify = avtCpAjafLineVerify;
    this.avtCpAjafTvAge = avtCpAjafTvAge;
    this.avtCpAjafTvAgeRange = avtCpAjafTvAgeRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinAgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinAgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root's layout_* attributes become real layout params even though
    // the inflater does not attach the view; with a null parent they are dropped.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_age_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinAgeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, from the next button down to the age range text, and
    // the first null ends the search.
    missingId: {
      id = R.id.avt_cp_ajaf_button_next;
      TextView avtCpAjafButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjafButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajaf_cb_age_condition;
      // If this id belongs to a view that is not a CheckBox, the generic result fails its cast
      // here instead of returning null.
      CheckBox avtCpAjafCbAgeCondition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjafCbAgeCondition == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajaf_et_age;
      EditText avtCpAjafEtAge = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjafEtAge == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajaf_iv_action_back;
      ImageView avtCpAjafIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjafIvActionBack == null) {
        break missingId;
      }

      // The lookup is declared as View, so it cannot fail with a ClassCastException the way the
      // typed lookups above can.
      id = R.id.avt_cp_ajaf_line_verify;
      View avtCpAjafLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjafLineVerify == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajaf_tv_age;
      TextView avtCpAjafTvAge = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjafTvAge == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajaf_tv_age_range;
      TextView avtCpAjafTvAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjafTvAgeRange == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout, the same type getRoot
      // returns.
      return new AvtcbLyAccountJoinAgeFragmentBinding((FrameLayout) rootView, avtCpAjafButtonNext, avtCpAjafCbAgeCondition, avtCpAjafEtAge, avtCpAjafIvActionBack, avtCpAjafLineVerify, avtCpAjafTvAge, avtCpAjafTvAgeRange);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
