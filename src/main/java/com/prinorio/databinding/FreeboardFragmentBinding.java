/*
 * Declares typed view handles for the freeboard_fragment layout, plus the static entry points that
 * inflate that layout or wrap an existing view tree. Each inflate and bind overload either fills
 * in DataBindingUtil's default component or passes on the caller's component. Every one of them
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.freeboard_fragment. The concrete
 * subclass the library returns finds the views and supplies them through the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorio.R;
import com.prinorio.custom.view.AttachImageView;

/**
 * The fields are final and assigned once in the constructor, so they point at the views of a
 * single inflated tree for the binding's whole lifetime.
 */
public abstract class FreeboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AttachImageView attachImageView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View freeBoardCameraBtn;

  @NonNull
  public final LinearLayout freeBoardInputField;

  @NonNull
  public final RelativeLayout freeBoardProfile;

  @NonNull
  public final TextView freeBoardSendBtn;

  @NonNull
  public final View freeBoardTopMove;

  @NonNull
  public final EditText freeboardEditText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ImageView userCommentImg;

  /**
   * Views arrive in the same order as the field declarations, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public FreeboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachImageView attachImageView, TextView emptyView, View freeBoardCameraBtn,
      LinearLayout freeBoardInputField, RelativeLayout freeBoardProfile, TextView freeBoardSendBtn,
      View freeBoardTopMove, EditText freeboardEditText, RecyclerView listView, ImageView newBadge,
      SwipeRefreshLayout swipeContainer, ImageView userCommentImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachImageView = attachImageView;
    this.emptyView = emptyView;
    this.freeBoardCameraBtn = freeBoardCameraBtn;
    this.freeBoardInputField = freeBoardInputField;
    this.freeBoardProfile = freeBoardProfile;
    this.freeBoardSendBtn = freeBoardSendBtn;
    this.freeBoardTopMove = freeBoardTopMove;
    this.freeboardEditText = freeboardEditText;
    this.listView = listView;
    this.newBadge = newBadge;
    this.swipeContainer = swipeContainer;
    this.userCommentImg = userCommentImg;
  }

  @NonNull
  public static FreeboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeboardFragmentBinding>inflateInternal(inflater, R.layout.freeboard_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<FreeboardFragmentBinding>inflateInternal(inflater, R.layout.freeboard_fragment, null, false, component);
  }

  public static FreeboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a freeboard_fragment tree, so that the layout id selects this type
    // and the cast holds.
    return (FreeboardFragmentBinding)bind(component, view, R.layout.freeboard_fragment);
  }
}
