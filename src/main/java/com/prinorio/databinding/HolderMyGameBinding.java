/*
 * Base binding for the holder_my_game layout. It has no view fields; only the root is reachable,
 * through ViewDataBinding. Static inflate and bind methods create instances, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * which are the only ones that name the layout id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HolderMyGameBinding extends ViewDataBinding {
  /**
   * There are no views with ids to hold, so the constructor only forwards its arguments.
   */
  protected HolderMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderMyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the result stays detached, and root is used only for layout
    // parameters.
    return ViewDataBinding.<HolderMyGameBinding>inflateInternal(inflater, R.layout.holder_my_game, root, attachToRoot, component);
  }

  @NonNull
  public static HolderMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree is built on its own.
    return ViewDataBinding.<HolderMyGameBinding>inflateInternal(inflater, R.layout.holder_my_game, null, false, component);
  }

  public static HolderMyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from holder_my_game.
    return (HolderMyGameBinding)bind(component, view, R.layout.holder_my_game);
  }
}
