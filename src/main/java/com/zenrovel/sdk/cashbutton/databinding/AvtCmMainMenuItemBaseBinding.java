/*
 * Gives typed access to a CardView, a FrameLayout, a LinearLayout and a TextView inside the
 * avt_cm_main_menu_item_base layout under its FrameLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which checks the four ids in order and constructs the binding
 * only if all are found. Each lookup result is cast to the declared field type, so the layout must
 * use these widget types or subclasses of them.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmMainMenuItemBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the androidx CardView, so the layout element under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView avtCmWucLyCardView;

  /**
   * The FrameLayout and the LinearLayout containers are separate fields, each resolved by its own
   * id and each with its own layout behavior.
   */
  @NonNull
  public final FrameLayout avtCmWucLyItemContainer;

  @NonNull
  public final LinearLayout avtCmWucLyListItemContainer;

  @NonNull
  public final TextView avtCmWucTvSection;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private AvtCmMainMenuItemBaseBinding(@NonNull FrameLayout rootView, @NonNull CardView avtCmWucLyCardView, @NonNull FrameLayout avtCmWucLyItemContainer, @NonNull LinearLayout avtCmWucLyListItemContainer, @NonNull TextView avtCmWucTvSection) {
    this.rootView = rootView;
    this.avtCmWucLyCardView = avtCmWucLyCardView;
    this.avtCmWucLyItemContainer = avtCmWucLyItemContainer;
    this.avtCmWucLyListItemContainer = avtCmWucLyListItemContainer;
    this.avtCmWucTvSection = avtCmWucTvSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmMainMenuItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmMainMenuItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout root; addView below performs any
    // attaching that was requested.
    View root = inflater.inflate(R.layout.avt_cm_main_menu_item_base, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmMainMenuItemBaseBinding bind(@NonNull View rootView) {
    int id;
    // Any break below leaves id holding the id that was not found and skips the constructor.
    missingId: {
      id = R.id.avt_cm_wuc_ly_card_view;
      CardView avtCmWucLyCardView = ViewBindings.findChildViewById(rootView, id);
      if (avtCmWucLyCardView == null) {
        break missingId;
      }

      id = R.id.avt_cm_wuc_ly_item_container;
      FrameLayout avtCmWucLyItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCmWucLyItemContainer == null) {
        break missingId;
      }

      id = R.id.avt_cm_wuc_ly_list_item_container;
      // The assignment casts to LinearLayout, so a different view type under this id throws
      // ClassCastException rather than reporting a missing view.
      LinearLayout avtCmWucLyListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCmWucLyListItemContainer == null) {
        break missingId;
      }

      id = R.id.avt_cm_wuc_tv_section;
      TextView avtCmWucTvSection = ViewBindings.findChildViewById(rootView, id);
      if (avtCmWucTvSection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AvtCmMainMenuItemBaseBinding((FrameLayout) rootView, avtCmWucLyCardView, avtCmWucLyItemContainer, avtCmWucLyListItemContainer, avtCmWucTvSection);
    }
    // For example, if only avt_cm_wuc_tv_section is missing, the first three lookups pass, id ends
    // on the section id, and its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
