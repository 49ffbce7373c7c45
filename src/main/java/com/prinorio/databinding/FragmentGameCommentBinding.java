/*
 * Binding for the fragment_game_comment layout that holds three of its views in final @NonNull
 * fields: a TextView, a RecyclerView and a plain View. The static factories either inflate the
 * layout through ViewDataBinding.inflateInternal or wrap an existing view through bind, always
 * with R.layout.fragment_game_comment. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * FragmentGameCommentBindingImpl finds the views and passes them to the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentGameCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentGameCommentEmptyView;

  @NonNull
  public final RecyclerView fragmentGameCommentRecyclerView;

  /**
   * This field is typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View fragmentGameCommentTopMove;

  /**
   * Views are stored in the order TextView, RecyclerView, View. The parameter types keep the first
   * two from being swapped, though any view fits the last.
   */
  public FragmentGameCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentGameCommentEmptyView, RecyclerView fragmentGameCommentRecyclerView,
      View fragmentGameCommentTopMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentGameCommentEmptyView = fragmentGameCommentEmptyView;
    this.fragmentGameCommentRecyclerView = fragmentGameCommentRecyclerView;
    this.fragmentGameCommentTopMove = fragmentGameCommentTopMove;
  }

  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_game_comment. The result is attached to root only when
    // attachToRoot is true, and otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentGameCommentBinding>inflateInternal(inflater, R.layout.fragment_game_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params.
    return ViewDataBinding.<FragmentGameCommentBinding>inflateInternal(inflater, R.layout.fragment_game_comment, null, false, component);
  }

  public static FragmentGameCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id picks the binding for this layout, and the
    // result is cast to this type.
    return (FragmentGameCommentBinding)bind(component, view, R.layout.fragment_game_comment);
  }
}
