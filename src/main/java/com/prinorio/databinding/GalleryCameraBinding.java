/*
 * Gives typed access to five views of the gallery_camera layout: an ImageView, two TextViews, a
 * RecyclerView and a plain View. It also offers static factories to inflate gallery_camera or
 * attach to a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.gallery_camera.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

/**
 * Abstract; a subclass finds the five views and passes them to the constructor.
 */
public abstract class GalleryCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final TextView cameraBtn;

  @NonNull
  public final TextView galleryBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so anything more specific needs a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * Views are stored as passed, so the arguments must come in the order bigImg, cameraBtn,
   * galleryBtn, recyclerView, toolbar.
   */
  protected GalleryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bigImg, TextView cameraBtn, TextView galleryBtn, RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.cameraBtn = cameraBtn;
    this.galleryBtn = galleryBtn;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GalleryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryCameraBinding>inflateInternal(inflater, R.layout.gallery_camera, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GalleryCameraBinding>inflateInternal(inflater, R.layout.gallery_camera, null, false, component);
  }

  public static GalleryCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for gallery_camera being a GalleryCameraBinding.
    return (GalleryCameraBinding)bind(component, view, R.layout.gallery_camera);
  }
}
