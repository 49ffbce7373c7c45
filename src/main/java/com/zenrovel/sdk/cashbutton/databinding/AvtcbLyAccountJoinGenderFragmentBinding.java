/*
 * Binds the avtcb_ly_account_join_gender_fragment layout: a FrameLayout root with nine required
 * children, made up of TextViews, ImageViews and two nested FrameLayouts. inflate creates the tree
 * and bind fills every field, checking ids in a fixed order and throwing at the first that is
 * missing. The nested FrameLayouts are separate views from the root, and getRoot returns only the
 * outer one. Because every field is final and set once, callers that need different views must
 * bind a new tree.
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

public final class AvtcbLyAccountJoinGenderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjgfButtonNext;

  @NonNull
  public final ImageView avtCpAjgfIvActionBack;

  @NonNull
  public final ImageView avtCpAjgfIvGenderFemale;

  @NonNull
  public final ImageView avtCpAjgfIvGenderMale;

  /**
   * A FrameLayout inside the root, not the root itself; the lookup in bind searches below rootView
   * for this id.
   */
  @NonNull
  public final FrameLayout avtCpAjgfLyGenderFemale;

  @NonNull
  public final FrameLayout avtCpAjgfLyGenderMale;

  @NonNull
  public final TextView avtCpAjgfTvGenderFemale;

  @NonNull
  public final TextView avtCpAjgfTvGenderMale;

  @NonNull
  public final TextView avtCpAjgfTvGenderTitle;

  /**
   * The nine child arguments come in the same order as the lookups in bind, so reordering one side
   * without the other would put views into the wrong fields.
   */
  private AvtcbLyAccountJoinGenderFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjgfButtonNext, @NonNull ImageView avtCpAjgfIvActionBack, @NonNull ImageView avtCpAjgfIvGenderFemale, @NonNull ImageView avtCpAjgfIvGenderMale, @NonNull FrameLayout avtCpAjgfLyGenderFemale, @NonNull FrameLayout avtCpAjgfLyGenderMale, @NonNull TextView avtCpAjgfTvGenderFemale, @NonNull TextView avtCpAjgfTvGenderMale, @NonNull TextView avtCpAjgfTvGenderTitle) {
    this.rootView = rootView;
    this.avtCpAjgfButtonNext = avtCpAjgfButtonNext;
    this.avtCpAjgfIvActionBack = avtCpAjgfIvActionBack;
    this.avtCpAjgfIvGenderFemale = avtCpAjgfIvGenderFemale;
    this.avtCpAjgfIvGenderMale = avtCpAjgfIvGenderMale;
    this.avtCpAjgfLyGenderFemale = avtCpAjgfLyGenderFemale;
    this.avtCpAjgfLyGenderMale = avtCpAjgfLyGenderMale;
    this.avtCpAjgfTvGenderFemale = avtCpAjgfTvGenderFemale;
    this.avtCpAjgfTvGenderMale = avtCpAjgfTvGenderMale;
    this.avtCpAjgfTvGenderTitle = avtCpAjgfTvGenderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinGenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinGenderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout_* attributes take effect, but the view joins the
    // parent only through the addView that follows.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_gender_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinGenderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A single id variable serves every step, and breaking out keeps its last value for the error
    // message.
    missingId: {
      id = R.id.avt_cp_ajgf_button_next;
      TextView avtCpAjgfButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajgf_iv_action_back;
      ImageView avtCpAjgfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfIvActionBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajgf_iv_gender_female;
      ImageView avtCpAjgfIvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfIvGenderFemale == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajgf_iv_gender_male;
      ImageView avtCpAjgfIvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfIvGenderMale == null) {
        break missingId;
      }

      // Cast to FrameLayout on assignment, so if this id is on a view of another type, this line
      // throws ClassCastException before the null check.
      id = R.id.avt_cp_ajgf_ly_gender_female;
      FrameLayout avtCpAjgfLyGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfLyGenderFemale == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajgf_ly_gender_male;
      FrameLayout avtCpAjgfLyGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfLyGenderMale == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajgf_tv_gender_female;
      TextView avtCpAjgfTvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfTvGenderFemale == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajgf_tv_gender_male;
      TextView avtCpAjgfTvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfTvGenderMale == null) {
        break missingId;
      }

      // Example: if all views but the title are present, the eight earlier checks pass, id becomes
      // R.id.avt_cp_ajgf_tv_gender_title, the lookup returns null, and the exception names that
      // resource.
      id = R.id.avt_cp_ajgf_tv_gender_title;
      TextView avtCpAjgfTvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjgfTvGenderTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new AvtcbLyAccountJoinGenderFragmentBinding((FrameLayout) rootView, avtCpAjgfButtonNext, avtCpAjgfIvActionBack, avtCpAjgfIvGenderFemale, avtCpAjgfIvGenderMale, avtCpAjgfLyGenderFemale, avtCpAjgfLyGenderMale, avtCpAjgfTvGenderFemale, avtCpAjgfTvGenderMale, avtCpAjgfTvGenderTitle);
    }
    // A break from any of the nine checks leads here, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
