/*
 * Declares the typed view holder for the pick sharing row layout. The constructor receives each
 * view already located in the inflated layout and keeps it in a public final field, and the static
 * inflate and bind methods create the concrete binding for R.layout.layout_pick_sharing_new_low or
 * attach it to an existing view. The forms without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which take the component explicitly. No binding variables
 * are declared, so callers only read the view fields.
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

/**
 * Abstract; the object that inflate and bind return is the concrete subclass that the data binding
 * library maps to this layout.
 */
public abstract class LayoutPickSharingNewLowBinding extends ViewDataBinding {
  @NonNull
  public final View cover;

  @NonNull
  public final ConstraintLayout layoutSubTitle;

  @NonNull
  public final TextView pickSharingLowDate;

  @NonNull
  public final TextView pickSharingLowLikeCount;

  @NonNull
  public final ImageView pickSharingLowLikeImg;

  @NonNull
  public final View pickSharingLowLine;

  @NonNull
  public final ImageView pickSharingLowManagerTitle;

  @NonNull
  public final TextView pickSharingLowNickName;

  @NonNull
  public final CheerProfileView pickSharingLowProfileContainer;

  @NonNull
  public final TextView pickSharingLowRateHit;

  @NonNull
  public final TextView pickSharingLowRateHitTitle;

  @NonNull
  public final TextView pickSharingLowRateReturn;

  @NonNull
  public final TextView pickSharingLowRateReturnTitle;

  @NonNull
  public final TextView pickSharingLowReplyCount;

  @NonNull
  public final ImageView pickSharingLowReplyImg;

  @NonNull
  public final View pickSharingLowTotoGodPoint;

  @NonNull
  public final TextView pickSharingLowViewCount;

  @NonNull
  public final ImageView pickSharingLowViewImg;

  @NonNull
  public final TextView pickSharingRound;

  @NonNull
  public final TextView pickSharingRowContent;

  @NonNull
  public final TextView pickSharingRowGameCount;

  @NonNull
  public final ImageView pickSharingRowHit;

  @NonNull
  public final ImageView pickSharingRowImage;

  @NonNull
  public final ImageView pickSharingRowImageBg;

  @NonNull
  public final ConstraintLayout pickSharingRowImageContainer;

  @NonNull
  public final TextView pickSharingRowRate;

  @NonNull
  public final ConstraintLayout pickSharingRowRateContainer;

  @NonNull
  public final TextView pickSharingRowRateTitle;

  /**
   * Views arrive in alphabetical field order, not layout order, and a subclass must pass them in
   * exactly this sequence. _localFieldCount goes to ViewDataBinding as the number of observed
   * local fields.
   */
  public LayoutPickSharingNewLowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cover, ConstraintLayout layoutSubTitle, TextView pickSharingLowDate,
      TextView pickSharingLowLikeCount, ImageView pickSharingLowLikeImg, View pickSharingLowLine,
      ImageView pickSharingLowManagerTitle, TextView pickSharingLowNickName,
      CheerProfileView pickSharingLowProfileContainer, TextView pickSharingLowRateHit,
      TextView pickSharingLowRateHitTitle, TextView pickSharingLowRateReturn,
      TextView pickSharingLowRateReturnTitle, TextView pickSharingLowReplyCount,
      ImageView pickSharingLowReplyImg, View pickSharingLowTotoGodPoint,
      TextView pickSharingLowViewCount, ImageView pickSharingLowViewImg, TextView pickSharingRound,
      TextView pickSharingRowContent, TextView pickSharingRowGameCount, ImageView pickSharingRowHit,
      ImageView pickSharingRowImage, ImageView pickSharingRowImageBg,
      ConstraintLayout pickSharingRowImageContainer, TextView pickSharingRowRate,
      ConstraintLayout pickSharingRowRateContainer, TextView pickSharingRowRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layoutSubTitle = layoutSubTitle;
    this.pickSharingLowDate = pickSharingLowDate;
    this.pickSharingLowLikeCount = pickSharingLowLikeCount;
    this.pickSharingLowLikeImg = pickSharingLowLikeImg;
    this.pickSharingLowLine = pickSharingLowLine;
    this.pickSharingLowManagerTitle = pickSharingLowManagerTitle;
    this.pickSharingLowNickName = pickSharingLowNickName;
    this.pickSharingLowProfileContainer = pickSharingLowProfileContainer;
    this.pickSharingLowRateHit = pickSharingLowRateHit;
    this.pickSharingLowRateHitTitle = pickSharingLowRateHitTitle;
    this.pickSharingLowRateReturn = pickSharingLowRateReturn;
    this.pickSharingLowRateReturnTitle = pickSharingLowRateReturnTitle;
    this.pickSharingLowReplyCount = pickSharingLowReplyCount;
    this.pickSharingLowReplyImg = pickSharingLowReplyImg;
    this.pickSharingLowTotoGodPoint = pickSharingLowTotoGodPoint;
    this.pickSharingLowViewCount = pickSharingLowViewCount;
    this.pickSharingLowViewImg = pickSharingLowViewImg;
    this.pickSharingRound = pickSharingRound;
    this.pickSharingRowContent = pickSharingRowContent;
    this.pickSharingRowGameCount = pickSharingRowGameCount;
    this.pickSharingRowHit = pickSharingRowHit;
    this.pickSharingRowImage = pickSharingRowImage;
    this.pickSharingRowImageBg = pickSharingRowImageBg;
    this.pickSharingRowImageContainer = pickSharingRowImageContainer;
    this.pickSharingRowRate = pickSharingRowRate;
    this.pickSharingRowRateContainer = pickSharingRowRateContainer;
    this.pickSharingRowRateTitle = pickSharingRowRateTitle;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static LayoutPickSharingNewLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and attachToRoot true adds the inflated row to it at once.
   * With false, the caller must add the root view itself.
   */
  @NonNull
  public static LayoutPickSharingNewLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates the layout
   * resource and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static LayoutPickSharingNewLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickSharingNewLowBinding>inflateInternal(inflater, R.layout.layout_pick_sharing_new_low, root, attachToRoot, component);
  }

  /**
   * Same as the overload above but with a null parent and no attaching, so the root gets no parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static LayoutPickSharingNewLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPickSharingNewLowBinding>inflateInternal(inflater, R.layout.layout_pick_sharing_new_low, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutPickSharingNewLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from layout_pick_sharing_new_low, because ViewDataBinding.bind
   * looks up the binding for that layout id.
   */
  @Deprecated
  public static LayoutPickSharingNewLowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPickSharingNewLowBinding)bind(component, view, R.layout.layout_pick_sharing_new_low);
  }
}
