/*
 * Abstract binding for the activity_media_player layout. It holds thirteen final view references
 * and one bindable MediaPlayerViewModel, which subclasses must store through setViewModel. The
 * static inflate overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal with the
 * layout id. The bind overloads follow the same path through ViewDataBinding.bind. The views are
 * found once by the subclass and passed through the constructor, so they never change afterwards,
 * while the view model can be replaced at any time.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.prinorio.R;
import com.prinorio.ui.player.MediaPlayerViewModel;

public abstract class ActivityMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mediaPlayerRegisterContainer;

  @NonNull
  public final EditText mediaPlayerRegisterEt;

  @NonNull
  public final TextView mediaPlayerRegisterSend;

  /**
   * mediaPlayerToolbar and mediaPlayerTopMove are typed as plain View, so only View methods are
   * reachable through them.
   */
  @NonNull
  public final View mediaPlayerToolbar;

  @NonNull
  public final View mediaPlayerTopMove;

  @NonNull
  public final SwipeRefreshLayout mediaSwipeRefresh;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final ConstraintLayout playViewContainer;

  @NonNull
  public final ConstraintLayout playerThumbnailContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootMediaPlayer;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final ImageView thumbnailStartBtn;

  /**
   * Stays null until setViewModel is called. Subclasses assign it there and read it during every
   * binding pass, so all uses must handle null.
   */
  @Bindable
  protected MediaPlayerViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name, in parameter order, with no null check. A
   * caller that swaps two arguments of the same type, such as the ConstraintLayouts, stores them
   * silently under the wrong names.
   */
  public ActivityMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mediaPlayerRegisterContainer, EditText mediaPlayerRegisterEt,
      TextView mediaPlayerRegisterSend, View mediaPlayerToolbar, View mediaPlayerTopMove,
      SwipeRefreshLayout mediaSwipeRefresh, PlayerView playView, ConstraintLayout playViewContainer,
      ConstraintLayout playerThumbnailContainer, RecyclerView recyclerView,
      ConstraintLayout rootMediaPlayer, ImageView thumbnailImg, ImageView thumbnailStartBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayerRegisterContainer = mediaPlayerRegisterContainer;
    this.mediaPlayerRegisterEt = mediaPlayerRegisterEt;
    this.mediaPlayerRegisterSend = mediaPlayerRegisterSend;
    this.mediaPlayerToolbar = mediaPlayerToolbar;
    this.mediaPlayerTopMove = mediaPlayerTopMove;
    this.mediaSwipeRefresh = mediaSwipeRefresh;
    this.playView = playView;
    this.playViewContainer = playViewContainer;
    this.playerThumbnailContainer = playerThumbnailContainer;
    this.recyclerView = recyclerView;
    this.rootMediaPlayer = rootMediaPlayer;
    this.thumbnailImg = thumbnailImg;
    this.thumbnailStartBtn = thumbnailStartBtn;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, together with the activity_media_player
    // layout id.
    return ViewDataBinding.<ActivityMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_media_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_media_player, null, false, component);
  }

  public static ActivityMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned by ViewDataBinding.bind to this type.
    return (ActivityMediaPlayerBinding)bind(component, view, R.layout.activity_media_player);
  }

  @Nullable
  public MediaPlayerViewModel getViewModel() {
    // Returns whatever setViewModel last stored, including null.
    return mViewModel;
  }

  /**
   * Implementations must both store the model and schedule a rebind, or the views keep showing the
   * old model's values.
   */
  public abstract void setViewModel(@Nullable MediaPlayerViewModel viewModel);
}
