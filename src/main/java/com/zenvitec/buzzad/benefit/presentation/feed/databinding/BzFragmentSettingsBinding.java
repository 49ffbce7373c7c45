/*
 * Gives typed access to the settings layout R.layout.bz_fragment_settings: a LinearLayout root
 * plus six children, which are three ImageViews and three LinearLayouts. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id in a fixed order
 * and creates the holder only once all six are found. If any lookup comes back null, bind throws,
 * naming the first missing id, so no returned instance ever holds a null view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzFragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from ViewBinding's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView iconChevronInquiry;

  @NonNull
  public final ImageView iconChevronPointHistory;

  @NonNull
  public final LinearLayout layoutExtAuth;

  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final LinearLayout layoutPointHistory;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private BzFragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView iconChevronInquiry, @NonNull ImageView iconChevronPointHistory, @NonNull LinearLayout layoutExtAuth, @NonNull LinearLayout layoutInquiry, @NonNull LinearLayout layoutPointHistory) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconChevronInquiry = iconChevronInquiry;
    this.iconChevronPointHistory = iconChevronPointHistory;
    this.layoutExtAuth = layoutExtAuth;
    this.layoutInquiry = layoutInquiry;
    this.layoutPointHistory = layoutPointHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout_*
    // attributes, and nothing is attached; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here. With attachToRoot true, LayoutInflater
    // would return parent itself instead of the layout root, and bind would then search and cast
    // the wrong view. Passing parent still lets the root's layout_* attributes become LayoutParams
    // of the parent's type.
    View root = inflater.inflate(R.layout.bz_fragment_settings, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentSettingsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all six views were found. For example, if backButton and iconChevronInquiry
    // resolve but iconChevronPointHistory does not, id is R.id.iconChevronPointHistory at the
    // break and the last three lookups never run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iconChevronInquiry;
      ImageView iconChevronInquiry = ViewBindings.findChildViewById(rootView, id);
      if (iconChevronInquiry == null) {
        break missingId;
      }

      id = R.id.iconChevronPointHistory;
      ImageView iconChevronPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconChevronPointHistory == null) {
        break missingId;
      }

      id = R.id.layoutExtAuth;
      LinearLayout layoutExtAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtAuth == null) {
        break missingId;
      }

      id = R.id.layoutInquiry;
      LinearLayout layoutInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.layoutPointHistory;
      LinearLayout layoutPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointHistory == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind needs a tree whose root is a LinearLayout; any
      // other root type raises ClassCastException.
      return new BzFragmentSettingsBinding((LinearLayout) rootView, backButton, iconChevronInquiry, iconChevronPointHistory, layoutExtAuth, layoutInquiry, layoutPointHistory);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
