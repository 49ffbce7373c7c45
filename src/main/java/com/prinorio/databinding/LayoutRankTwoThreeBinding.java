/*
 * Holds the four id-tagged views of layout_rank_two_three as final fields set once by the
 * constructor: a name TextView, plus three ImageViews for the profile background, the profile
 * image and the trophy. The inflate methods create the tree and the binding in one step, and bind
 * wraps a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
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

import com.prinorio.R;

public abstract class LayoutRankTwoThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRankSilverName;

  @NonNull
  public final ImageView allRankSilverProfileBg;

  @NonNull
  public final ImageView allRankSilverProfileImg;

  @NonNull
  public final ImageView allRankSilverTrophy;

  /**
   * The four views must be passed in field order. LayoutRankTwoThreeBindingImpl takes them from
   * mapped slots 1 to 4.
   */
  protected LayoutRankTwoThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allRankSilverName, ImageView allRankSilverProfileBg, ImageView allRankSilverProfileImg, ImageView allRankSilverTrophy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRankSilverName = allRankSilverName;
    this.allRankSilverProfileBg = allRankSilverProfileBg;
    this.allRankSilverProfileImg = allRankSilverProfileImg;
    this.allRankSilverTrophy = allRankSilverTrophy;
  }

  @NonNull
  public static LayoutRankTwoThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankTwoThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankTwoThreeBinding>inflateInternal(inflater, R.layout.layout_rank_two_three, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankTwoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankTwoThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree for the caller to add.
    return ViewDataBinding.<LayoutRankTwoThreeBinding>inflateInternal(inflater, R.layout.layout_rank_two_three, null, false, component);
  }

  public static LayoutRankTwoThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankTwoThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds, and the cast expects it to be
    // this type.
    return (LayoutRankTwoThreeBinding)bind(component, view, R.layout.layout_rank_two_three);
  }
}
