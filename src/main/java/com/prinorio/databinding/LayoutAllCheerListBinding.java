/*
 * Declares the binding type for the full cheer row layout and exposes thirteen view references:
 * containers for up to two attached images, the content, date and nick-name texts, a league-state
 * view, a profile view, and option and manager icons. It declares no binding variables, so callers
 * fill the views by hand through these fields. Instances come from the inflate overloads or from
 * bind. All of them resolve R.layout.layout_all_cheer_list through the data binding library, using
 * the default component or one passed in.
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
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.custom.view.LeagueStateView;

public abstract class LayoutAllCheerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allCheerAttachImgOne;

  @NonNull
  public final ConstraintLayout allCheerAttachImgOneContainer;

  @NonNull
  public final ImageView allCheerAttachImgTwo;

  @NonNull
  public final ConstraintLayout allCheerAttachImgTwoContainer;

  /**
   * The layout's root view. The subclass maps it from slot 0 instead of keeping a separate root
   * field.
   */
  @NonNull
  public final ConstraintLayout allCheerContainer;

  @NonNull
  public final TextView allCheerContent;

  /**
   * This and allCheerListProfileContainer are custom view types that the subclass casts to. The
   * layout must declare these exact classes, or construction fails with ClassCastException.
   */
  @NonNull
  public final LeagueStateView allCheerLeagueInfo;

  @NonNull
  public final ConstraintLayout allCheerListContentsContainer;

  @NonNull
  public final TextView allCheerListDate;

  @NonNull
  public final TextView allCheerListNickName;

  @NonNull
  public final CheerProfileView allCheerListProfileContainer;

  @NonNull
  public final ImageView allCheerOptionImg;

  @NonNull
  public final ImageView commentManagerImg;

  /**
   * Only stores each view the subclass has already located and cast. Several parameters share a
   * type, so passing them in the wrong order would swap fields without any error.
   */
  public LayoutAllCheerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allCheerAttachImgOne, ConstraintLayout allCheerAttachImgOneContainer,
      ImageView allCheerAttachImgTwo, ConstraintLayout allCheerAttachImgTwoContainer,
      ConstraintLayout allCheerContainer, TextView allCheerContent, LeagueStateView allCheerLeagueInfo,
      ConstraintLayout allCheerListContentsContainer, TextView allCheerListDate,
      TextView allCheerListNickName, CheerProfileView allCheerListProfileContainer,
      ImageView allCheerOptionImg, ImageView commentManagerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheerAttachImgOne = allCheerAttachImgOne;
    this.allCheerAttachImgOneContainer = allCheerAttachImgOneContainer;
    this.allCheerAttachImgTwo = allCheerAttachImgTwo;
    this.allCheerAttachImgTwoContainer = allCheerAttachImgTwoContainer;
    this.allCheerContainer = allCheerContainer;
    this.allCheerContent = allCheerContent;
    this.allCheerLeagueInfo = allCheerLeagueInfo;
    this.allCheerListContentsContainer = allCheerListContentsContainer;
    this.allCheerListDate = allCheerListDate;
    this.allCheerListNickName = allCheerListNickName;
    this.allCheerListProfileContainer = allCheerListProfileContainer;
    this.allCheerOptionImg = allCheerOptionImg;
    this.commentManagerImg = commentManagerImg;
  }

  @NonNull
  public static LayoutAllCheerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the row is added to root at once; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAllCheerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAllCheerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllCheerListBinding>inflateInternal(inflater, R.layout.layout_all_cheer_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAllCheerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAllCheerListBinding>inflateInternal(inflater, R.layout.layout_all_cheer_list, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static LayoutAllCheerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllCheerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAllCheerListBinding)bind(component, view, R.layout.layout_all_cheer_list);
  }
}
