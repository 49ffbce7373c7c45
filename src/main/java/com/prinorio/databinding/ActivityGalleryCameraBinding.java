/*
 * Data binding class for the activity_gallery_camera layout. It exposes five view fields, an
 * ImageView, two TextViews, their ConstraintLayout container and a RecyclerView, all set once by
 * the constructor. The two inflate overloads that take a component call
 * ViewDataBinding.inflateInternal with that layout id, and the two that take none delegate to them
 * with DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that has already been
 * inflated, and ActivityGalleryCameraBindingImpl supplies the views in the constructor's order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class ActivityGalleryCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final TextView galleryBtn;

  @NonNull
  public final ConstraintLayout galleryCameraBtnContainer;

  @NonNull
  public final RecyclerView galleryCameraRecyclerView;

  /**
   * The subclass passes views by position; cameraBtn and galleryBtn share a type, so swapping them
   * here would still compile but bind the wrong buttons.
   */
  protected ActivityGalleryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImg, TextView cameraBtn, TextView galleryBtn,
      ConstraintLayout galleryCameraBtnContainer, RecyclerView galleryCameraRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
    this.galleryCameraBtnContainer = galleryCameraBtnContainer;
    this.galleryCameraRecyclerView = galleryCameraRecyclerView;
  }

  @NonNull
  public static ActivityGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryCameraBinding>inflateInternal(inflater, R.layout.activity_gallery_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryCameraBinding>inflateInternal(inflater, R.layout.activity_gallery_camera, null, false, component);
  }

  public static ActivityGalleryCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_gallery_camera, since bind resolves the
    // binding by that layout id.
    return (ActivityGalleryCameraBinding)bind(component, view, R.layout.activity_gallery_camera);
  }
}
