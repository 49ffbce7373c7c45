/*
 * Exposes the nine views of the live_list_row_skelleton layout as public final fields. The static
 * inflate and bind overloads are the entry points: the short forms fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource id. They cast
 * the result to this type. The fields are filled only through the constructor, which a concrete
 * subclass calls with views it has already located.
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

import com.prinorio.R;
import com.prinorio.custom.view.OutlinedTextView;

public abstract class LiveListRowSkelletonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final OutlinedTextView awayTeamName;

  @NonNull
  public final View gameState;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final OutlinedTextView homeTeamName;

  @NonNull
  public final ConstraintLayout listItemLiveChildBodyOddsContainer;

  @NonNull
  public final ConstraintLayout liveChildItemContainer;

  @NonNull
  public final ConstraintLayout rlMiddleLiveItem;

  @NonNull
  public final View underLine;

  /**
   * Each field is assigned once from its matching parameter, so the caller must pass views in this
   * parameter order. Swapping the two ImageViews or the two OutlinedTextViews still compiles but
   * binds the wrong team.
   */
  public LiveListRowSkelletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView awayTeamLogo, OutlinedTextView awayTeamName,
      View gameState, ImageView homeTeamLogo, OutlinedTextView homeTeamName,
      ConstraintLayout listItemLiveChildBodyOddsContainer, ConstraintLayout liveChildItemContainer,
      ConstraintLayout rlMiddleLiveItem, View underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.gameState = gameState;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.listItemLiveChildBodyOddsContainer = listItemLiveChildBodyOddsContainer;
    this.liveChildItemContainer = liveChildItemContainer;
    this.rlMiddleLiveItem = rlMiddleLiveItem;
    this.underLine = underLine;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated row is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LiveListRowSkelletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveListRowSkelletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveListRowSkelletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // R.layout.live_list_row_skelleton.
    return (LiveListRowSkelletonBinding)ViewDataBinding.<LiveListRowSkelletonBinding>inflateInternal(inflater, R.layout.live_list_row_skelleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveListRowSkelletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveListRowSkelletonBinding)ViewDataBinding.<LiveListRowSkelletonBinding>inflateInternal(inflater, R.layout.live_list_row_skelleton, null, false, component);
  }

  /**
   * The view passed in should be the root of a live_list_row_skelleton layout, since the layout id
   * below selects which binding is built.
   */
  public static LiveListRowSkelletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveListRowSkelletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed first here, matching the parameter order of
    // ViewDataBinding.bind.
    return (LiveListRowSkelletonBinding)bind(component, view, R.layout.live_list_row_skelleton);
  }
}
