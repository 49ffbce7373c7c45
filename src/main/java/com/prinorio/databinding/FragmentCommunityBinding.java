/*
 * Presents the fragment_community layout as a typed binding holding an app bar, a content frame, a
 * my-page menu container and a MainViewModel variable. Every inflate and bind overload resolves to
 * the fragment_community layout id, using the default component when none is given. The subclass
 * implements setActivityViewModel, and getActivityViewModel returns the stored value.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.ui.main.MainViewModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fragmentCommunityContentsContainer;

  @NonNull
  public final ConstraintLayout fragmentCommunityMenuMyPageContainer;

  /**
   * Bindable so change notifications can refer to it. It stays null until setActivityViewModel
   * runs.
   */
  @Bindable
  protected MainViewModel mActivityViewModel;

  /**
   * The three views arrive already located and stay fixed. The local field count tells the base
   * class how many observable sources the subclass may register.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, FrameLayout fragmentCommunityContentsContainer, ConstraintLayout fragmentCommunityMenuMyPageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentCommunityContentsContainer = fragmentCommunityContentsContainer;
    this.fragmentCommunityMenuMyPageContainer = fragmentCommunityMenuMyPageContainer;
  }

  public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

  @Nullable
  public MainViewModel getActivityViewModel() {
    // Returns null before a view model is set.
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root means the tree is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_community.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
