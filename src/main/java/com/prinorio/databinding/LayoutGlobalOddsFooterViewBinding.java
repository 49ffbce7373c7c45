/*
 * Gives typed access to the views of layout_global_odds_footer_view: a ConstraintLayout held as
 * coInfoRoot, a LinearLayout, seven TextViews and one plain View. The static inflate methods build
 * a new tree from that layout and bind it, while bind wraps an existing tree. Both go through
 * ViewDataBinding, which builds the concrete subclass for the layout id and passes the views it
 * found to the constructor, and each field then stays fixed for the life of the binding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutGlobalOddsFooterViewBinding extends ViewDataBinding {

  @NonNull

  public final ConstraintLayout coInfoRoot;
  @NonNull

  public final LinearLayout linearLayout;
  @NonNull

  public final TextView totoFooterHomeCoContent;
  @NonNull

  public final TextView totoFooterHomeCoName;
  @NonNull

  public final TextView totoFooterHomeEntrepreneurInfo;
  @NonNull

  public final TextView totoFooterHomePersonInfo;
  @NonNull

  public final TextView totoFooterHomeTosInfo;
  @NonNull

  public final TextView totoFooterHomeYouthProtectionPolicy;
  @NonNull

  public final TextView totoNotice;
  @NonNull

  public final View youthProtectionPolicyBar;
  /**
   * Parameters follow the alphabetical order of the field names. Seven of them in a row are
   * TextViews, so passing two of those in the wrong order compiles and fills the wrong fields.
   */
  public LayoutGlobalOddsFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout coInfoRoot, LinearLayout linearLayout,
      TextView totoFooterHomeCoContent, TextView totoFooterHomeCoName,
      TextView totoFooterHomeEntrepreneurInfo, TextView totoFooterHomePersonInfo,
      TextView totoFooterHomeTosInfo, TextView totoFooterHomeYouthProtectionPolicy,
      TextView totoNotice, View youthProtectionPolicyBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coInfoRoot = coInfoRoot;
    this.linearLayout = linearLayout;
    this.totoFooterHomeCoContent = totoFooterHomeCoContent;
    this.totoFooterHomeCoName = totoFooterHomeCoName;
    this.totoFooterHomeEntrepreneurInfo = totoFooterHomeEntrepreneurInfo;
    this.totoFooterHomePersonInfo = totoFooterHomePersonInfo;
    this.totoFooterHomeTosInfo = totoFooterHomeTosInfo;
    this.totoFooterHomeYouthProtectionPolicy = totoFooterHomeYouthProtectionPolicy;
    this.totoNotice = totoNotice;
    this.youthProtectionPolicyBar = youthProtectionPolicyBar;
  }

  @NonNull
  public static LayoutGlobalOddsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalOddsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_global_odds_footer_view and binds it. If attachToRoot is true the
    // view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutGlobalOddsFooterViewBinding>inflateInternal(inflater, R.layout.layout_global_odds_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalOddsFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalOddsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the layout root gets no layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<LayoutGlobalOddsFooterViewBinding>inflateInternal(inflater, R.layout.layout_global_odds_footer_view, null, false, component);
  }

  public static LayoutGlobalOddsFooterViewBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from this layout, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalOddsFooterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, and the cast to this type depends on
    // that id matching.
    return (LayoutGlobalOddsFooterViewBinding)bind(component, view, R.layout.layout_global_odds_footer_view);
  }
}
