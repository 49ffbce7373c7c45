/*
 * Abstract binding type for the activity_youtube layout, exposing the player view from the
 * android-youtube-player library, the close and sound buttons, the sound icon and the root layout
 * as final fields. The static bind and inflate overloads pass this layout id to the library's bind
 * or inflateInternal and cast the result to this type. Overloads without a component parameter
 * substitute DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.prinorio.R;

public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout soundBtn;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final ConstraintLayout youtubeCloseBtn;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Filled from slot 0 in the Impl, so this is the layout's root view itself rather than a child
   * of it.
   */
  @NonNull
  public final ConstraintLayout youtubeRoot;

  /**
   * The parameters follow alphabetical field order, and a subclass must pass its views in that
   * same order.
   */
  public ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout soundBtn, ImageView soundImg, ConstraintLayout youtubeCloseBtn,
      YouTubePlayerView youtubePlayerView, ConstraintLayout youtubeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soundBtn = soundBtn;
    this.soundImg = soundImg;
    this.youtubeCloseBtn = youtubeCloseBtn;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeRoot = youtubeRoot;
  }

  public static ActivityYoutubeBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_youtube, whose id is passed alongside
    // it.
    return (ActivityYoutubeBinding)bind(component, view, R.layout.activity_youtube);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (ActivityYoutubeBinding)inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent view.
    return (ActivityYoutubeBinding)inflateInternal(inflater, R.layout.activity_youtube, null, false, component);
  }
}
