/*
 * Gives typed access to the views of the AI pick card: ten public final references set once by the
 * constructor, and static factories to inflate layout_ai_pick or bind an already-inflated view.
 * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call inflateInternal or bind with R.layout.layout_ai_pick and cast the
 * result.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAiPickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiPickContainer;

  @NonNull
  public final TextView aiPickDate;

  /**
   * aiPickDotted and view are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View aiPickDotted;

  @NonNull
  public final LinearLayout aiPickGameContainer;

  @NonNull
  public final TextView aiPickGameCount;

  @NonNull
  public final ImageView aiPickLogo;

  @NonNull
  public final TextView aiPickRate;

  @NonNull
  public final TextView aiPickRound;

  @NonNull
  public final TextView aiPickTitle;

  /**
   * Named after the layout id R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are in alphabetical order of field name and must match the subclass's super call
   * argument for argument, or views land in the wrong fields or fail their cast.
   */
  public LayoutAiPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiPickContainer, TextView aiPickDate, View aiPickDotted,
      LinearLayout aiPickGameContainer, TextView aiPickGameCount, ImageView aiPickLogo,
      TextView aiPickRate, TextView aiPickRound, TextView aiPickTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPickContainer = aiPickContainer;
    this.aiPickDate = aiPickDate;
    this.aiPickDotted = aiPickDotted;
    this.aiPickGameContainer = aiPickGameContainer;
    this.aiPickGameCount = aiPickGameCount;
    this.aiPickLogo = aiPickLogo;
    this.aiPickRate = aiPickRate;
    this.aiPickRound = aiPickRound;
    this.aiPickTitle = aiPickTitle;
    this.view = view;
  }

  @NonNull
  public static LayoutAiPickBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutAiPickBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the inflated tree is also added
    // to it.
    return LayoutAiPickBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAiPickBinding>inflateInternal(inflater, R.layout.layout_ai_pick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAiPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<LayoutAiPickBinding>inflateInternal(inflater, R.layout.layout_ai_pick, null, false, component);
  }

  public static LayoutAiPickBinding bind(@NonNull View view) {
    return LayoutAiPickBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for view and this layout id.
    return (LayoutAiPickBinding)bind(component, view, R.layout.layout_ai_pick);
  }
}
