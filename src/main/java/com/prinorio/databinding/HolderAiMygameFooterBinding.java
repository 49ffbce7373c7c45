/*
 * Holds typed references to four views of holder_ai_mygame_footer: an ImageView, two TextViews and
 * a ConstraintLayout. The root view has no public field here; HolderAiMygameFooterBindingImpl
 * keeps it private. The inflate and bind overloads hand R.layout.holder_ai_mygame_footer to
 * ViewDataBinding, and the ones without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class HolderAiMygameFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnIcn;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final TextView footerDescription;

  /**
   * Unlike in the other footer binding, this ConstraintLayout is not the layout root: the subclass
   * fills it from slot 2.
   */
  @NonNull
  public final ConstraintLayout myPickBtn;

  /**
   * The four views are stored in declaration order; code outside the subclass reaches the root
   * through getRoot() rather than a field.
   */
  public HolderAiMygameFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnIcn, TextView btnTitle, TextView footerDescription, ConstraintLayout myPickBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIcn = btnIcn;
    this.btnTitle = btnTitle;
    this.footerDescription = footerDescription;
    this.myPickBtn = myPickBtn;
  }

  @NonNull
  public static HolderAiMygameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiMygameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<HolderAiMygameFooterBinding>inflateInternal(inflater, R.layout.holder_ai_mygame_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAiMygameFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiMygameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<HolderAiMygameFooterBinding>inflateInternal(inflater, R.layout.holder_ai_mygame_footer, null, false, component);
  }

  public static HolderAiMygameFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAiMygameFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the ViewDataBinding returned by
    // the base bind.
    return (HolderAiMygameFooterBinding)bind(component, view, R.layout.holder_ai_mygame_footer);
  }
}
