/*
 * Wraps one inflated instance of the avtcb_ly_dummy_cashbutton_container layout and holds direct
 * references to its root FrameLayout and six views inside it. Callers either call inflate, which
 * inflates the layout and hands the result to bind, or call bind on a view tree they already hold.
 * Both paths end in bind, the only place an instance is created. bind resolves each view by its id
 * and stops at the first one not found, throwing with that id's resource name, so a returned
 * binding has every field set.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.dummy.DummyCashButton;

public final class AvtcbLyDummyCashbuttonContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DummyCashButton dummyButton;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it has no missing-view check of its own.
   */
  @NonNull
  public final FrameLayout dummyButtonFrameContainer;

  @NonNull
  public final RelativeLayout dummyDropZoneArea;

  @NonNull
  public final ImageView dummyDropZoneChecker;

  @NonNull
  public final FrameLayout dummyDropZoneContainer;

  @NonNull
  public final TextView dummyDropZoneDescription;

  @NonNull
  public final TextView dummyDropZoneInfo;

  /**
   * Private so that bind is the only way to build one. It stores the views without checking them
   * and relies on bind to have rejected nulls already.
   */
  private AvtcbLyDummyCashbuttonContainerBinding(@NonNull FrameLayout rootView,
      @NonNull DummyCashButton dummyButton, @NonNull FrameLayout dummyButtonFrameContainer,
      @NonNull RelativeLayout dummyDropZoneArea, @NonNull ImageView dummyDropZoneChecker,
      @NonNull FrameLayout dummyDropZoneContainer, @NonNull TextView dummyDropZoneDescription,
      @NonNull TextView dummyDropZoneInfo) {
    this.rootView = rootView;
    this.dummyButton = dummyButton;
    this.dummyButtonFrameContainer = dummyButtonFrameContainer;
    this.dummyDropZoneArea = dummyDropZoneArea;
    this.dummyDropZoneChecker = dummyDropZoneChecker;
    this.dummyDropZoneContainer = dummyDropZoneContainer;
    this.dummyDropZoneDescription = dummyDropZoneDescription;
    this.dummyDropZoneInfo = dummyDropZoneInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyDummyCashbuttonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent. Use the three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyDummyCashbuttonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attachment, when requested, is a separate addView,
    // and passing parent still lets the inflater build layout params for the root. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.avtcb_ly_dummy_cashbutton_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyDummyCashbuttonContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left early,
    // id still holds the id that was missing. The checks run in field order, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.dummy_button;
      DummyCashButton dummyButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyButton == null) {
        break missingId;
      }

      // A cast rather than a lookup. A root that is not a FrameLayout throws ClassCastException
      // here, before the remaining lookups run.
      FrameLayout dummyButtonFrameContainer = (FrameLayout) rootView;

      id = R.id.dummy_drop_zone_area;
      RelativeLayout dummyDropZoneArea = ViewBindings.findChildViewById(rootView, id);
      if (dummyDropZoneArea == null) {
        break missingId;
      }

      id = R.id.dummy_drop_zone_checker;
      ImageView dummyDropZoneChecker = ViewBindings.findChildViewById(rootView, id);
      if (dummyDropZoneChecker == null) {
        break missingId;
      }

      id = R.id.dummy_drop_zone_container;
      FrameLayout dummyDropZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (dummyDropZoneContainer == null) {
        break missingId;
      }

      id = R.id.dummy_drop_zone_description;
      TextView dummyDropZoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (dummyDropZoneDescription == null) {
        break missingId;
      }

      id = R.id.dummy_drop_zone_info;
      TextView dummyDropZoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (dummyDropZoneInfo == null) {
        break missingId;
      }

      return new AvtcbLyDummyCashbuttonContainerBinding((FrameLayout) rootView, dummyButton,
          dummyButtonFrameContainer, dummyDropZoneArea, dummyDropZoneChecker,
          dummyDropZoneContainer, dummyDropZoneDescription, dummyDropZoneInfo);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry. For example, if dummy_drop_zone_checker is absent, the dummy_button
    // and dummy_drop_zone_area lookups succeed, the checker lookup fails, and the message ends
    // with id/dummy_drop_zone_checker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
