/*
 * Gives typed access to the event-row layout through twelve public views: seven TextViews, two
 * ImageViews and three ConstraintLayout containers. The containers group the default, detail and
 * title parts of the row. The static inflate overloads build the tree from
 * R.layout.layout_event_low, and the bind overloads wrap an existing view. Each factory ends in a
 * ViewDataBinding helper that returns the concrete subclass through this abstract type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutEventLowBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it always refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final TextView eventLowContents;

  @NonNull
  public final TextView eventLowDate;

  /**
   * This container, eventLowDetailContainer and eventLowTitleContainer are ConstraintLayouts, so
   * each can be shown or hidden as one group.
   */
  @NonNull
  public final ConstraintLayout eventLowDefaultContainer;

  /**
   * ImageView fields allow image calls without casting, unlike the plain View fields in other
   * bindings.
   */
  @NonNull
  public final ImageView eventLowDefaultNewIcon;

  @NonNull
  public final TextView eventLowDefaultShortComment;

  @NonNull
  public final ConstraintLayout eventLowDetailContainer;

  @NonNull
  public final ImageView eventLowImg;

  @NonNull
  public final TextView eventLowPrivateMsgContents;

  @NonNull
  public final TextView eventLowPrivateMsgTitle;

  /**
   * A TextView like the other text fields; nothing in this class gives it link behavior.
   */
  @NonNull
  public final TextView eventLowPublicLink;

  @NonNull
  public final TextView eventLowTitle;

  @NonNull
  public final ConstraintLayout eventLowTitleContainer;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order in
   * LayoutEventLowBindingImpl. The subclass therefore picks a slot for each parameter; for
   * example, eventLowDate, the second parameter, comes from slot 9.
   */
  protected LayoutEventLowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView eventLowContents, TextView eventLowDate, ConstraintLayout eventLowDefaultContainer, ImageView eventLowDefaultNewIcon, TextView eventLowDefaultShortComment, ConstraintLayout eventLowDetailContainer, ImageView eventLowImg, TextView eventLowPrivateMsgContents, TextView eventLowPrivateMsgTitle, TextView eventLowPublicLink, TextView eventLowTitle, ConstraintLayout eventLowTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLowContents = eventLowContents;
    this.eventLowDate = eventLowDate;
    this.eventLowDefaultContainer = eventLowDefaultContainer;
    this.eventLowDefaultNewIcon = eventLowDefaultNewIcon;
    this.eventLowDefaultShortComment = eventLowDefaultShortComment;
    this.eventLowDetailContainer = eventLowDetailContainer;
    this.eventLowImg = eventLowImg;
    this.eventLowPrivateMsgContents = eventLowPrivateMsgContents;
    this.eventLowPrivateMsgTitle = eventLowPrivateMsgTitle;
    this.eventLowPublicLink = eventLowPublicLink;
    this.eventLowTitle = eventLowTitle;
    this.eventLowTitleContainer = eventLowTitleContainer;
  }

  @NonNull
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_event_low under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutEventLowBinding>inflateInternal(inflater, R.layout.layout_event_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the inflated row detached.
    return ViewDataBinding.<LayoutEventLowBinding>inflateInternal(inflater, R.layout.layout_event_low, null, false, component);
  }

  public static LayoutEventLowBinding bind(@NonNull View view) {
    // Wraps an already inflated event row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_event_low.
    return (LayoutEventLowBinding)bind(component, view, R.layout.layout_event_low);
  }
}
