/*
 * Gives typed access to the views of the activity_simple_tutorial layout. The static inflate
 * overloads create a new view tree, and the bind overloads attach to a view already inflated from
 * that layout; both go through ViewDataBinding, which builds the concrete subclass and passes its
 * looked-up views to the protected constructor. The five public final fields are set once at
 * construction and then read directly. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in a component-taking method.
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

public abstract class ActivitySimpleTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView simpleTutorialBtn;

  @NonNull
  public final ConstraintLayout simpleTutorialContainer;

  @NonNull
  public final ImageView simpleTutorialImg;

  @NonNull
  public final TextView simpleTutorialText;

  @NonNull
  public final ConstraintLayout tutorialJpRoot;

  /**
   * Receives views the subclass has already found; _localFieldCount is how many observed fields
   * the subclass tracks, and the subclass passes 0 here.
   */
  protected ActivitySimpleTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView simpleTutorialBtn, ConstraintLayout simpleTutorialContainer, ImageView simpleTutorialImg, TextView simpleTutorialText, ConstraintLayout tutorialJpRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleTutorialBtn = simpleTutorialBtn;
    this.simpleTutorialContainer = simpleTutorialContainer;
    this.simpleTutorialImg = simpleTutorialImg;
    this.simpleTutorialText = simpleTutorialText;
    this.tutorialJpRoot = tutorialJpRoot;
  }

  @NonNull
  public static ActivitySimpleTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySimpleTutorialBinding>inflateInternal(inflater, R.layout.activity_simple_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and the caller must
    // attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySimpleTutorialBinding>inflateInternal(inflater, R.layout.activity_simple_tutorial, null, false, component);
  }

  public static ActivitySimpleTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_simple_tutorial tree, because the binding class is
    // chosen by that layout id and the result is cast to this type.
    return (ActivitySimpleTutorialBinding)bind(component, view, R.layout.activity_simple_tutorial);
  }
}
