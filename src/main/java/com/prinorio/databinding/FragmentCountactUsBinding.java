/*
 * Presents the fragment_countact_us layout as a typed binding with email and phone text buttons
 * and a click listener variable. All inflate and bind overloads resolve to that layout id, using
 * the default component when none is given. The subclass implements setListener, and getListener
 * returns whatever was stored.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class FragmentCountactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactUsEmailBtn;

  @NonNull
  public final TextView contactUsPhoneBtn;

  /**
   * Bindable so change notifications can name it. It stays null until setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Both buttons are passed in already located and stay fixed for the life of the binding.
   */
  protected FragmentCountactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactUsEmailBtn, TextView contactUsPhoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsEmailBtn = contactUsEmailBtn;
    this.contactUsPhoneBtn = contactUsPhoneBtn;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null before setListener is called.
    return mListener;
  }

  @NonNull
  public static FragmentCountactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated tree unattached and without parent layout params.
    return ViewDataBinding.<FragmentCountactUsBinding>inflateInternal(inflater, R.layout.fragment_countact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentCountactUsBinding>inflateInternal(inflater, R.layout.fragment_countact_us, null, false, component);
  }

  public static FragmentCountactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_countact_us.
    return (FragmentCountactUsBinding)bind(component, view, R.layout.fragment_countact_us);
  }
}
