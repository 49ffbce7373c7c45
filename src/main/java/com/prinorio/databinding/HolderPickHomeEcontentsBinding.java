/*
 * Defines the content card binding: seven view references and one bindable EContents item that
 * subclasses apply to those views. Callers get an instance from the static bind or inflate
 * factories, which resolve layout holder_pick_home_econtents through ViewDataBinding, and then
 * hand in data with setItem. getItem returns whatever was last set, or null before any set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.EContents;

public abstract class HolderPickHomeEcontentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeEContentsRoot;

  @NonNull
  public final TextView videoContentCategory;

  @NonNull
  public final TextView videoContentDate;

  @NonNull
  public final ImageView videoContentImg;

  @NonNull
  public final TextView videoContentReplyCount;

  @NonNull
  public final ImageView videoContentReplyImg;

  @NonNull
  public final TextView videoContentTitle;

  @Bindable
  protected EContents mItem;

  /**
   * Stores the views the subclass passes in; the item is not set here.
   */
  public HolderPickHomeEcontentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout homeEContentsRoot, TextView videoContentCategory,
      TextView videoContentDate, ImageView videoContentImg, TextView videoContentReplyCount,
      ImageView videoContentReplyImg, TextView videoContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeEContentsRoot = homeEContentsRoot;
    this.videoContentCategory = videoContentCategory;
    this.videoContentDate = videoContentDate;
    this.videoContentImg = videoContentImg;
    this.videoContentReplyCount = videoContentReplyCount;
    this.videoContentReplyImg = videoContentReplyImg;
    this.videoContentTitle = videoContentTitle;
  }

  @Nullable
  public EContents getItem() {
    return mItem;
  }

  public static HolderPickHomeEcontentsBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // registered there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPickHomeEcontentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding type, so the cast expects a view inflated from
    // holder_pick_home_econtents.
    return (HolderPickHomeEcontentsBinding)bind(component, view, R.layout.holder_pick_home_econtents);
  }

  @NonNull
  public static HolderPickHomeEcontentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPickHomeEcontentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderPickHomeEcontentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller has to add the returned root to a container.
    return (HolderPickHomeEcontentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_pick_home_econtents, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HolderPickHomeEcontentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HolderPickHomeEcontentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_pick_home_econtents, root, attachToRoot, component);
  }

  /**
   * Implementations store the item and schedule a rebind so the views pick up its values.
   */
  public abstract void setItem(@Nullable EContents item);
}
