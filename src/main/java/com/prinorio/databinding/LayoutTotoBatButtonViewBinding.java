/*
 * Abstract binding base for a button layout. It holds five views of the inflated layout as public
 * final fields, and its static bind and inflate helpers pass the work to ViewDataBinding with this
 * layout's resource id, casting the result to this type. The short overloads supply the default
 * DataBindingComponent; the deprecated ones take the component as a plain Object.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutTotoBatButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final View batBtnHit;
    @NonNull
    public final ConstraintLayout totoBatBtnContainer;
    @NonNull
    public final TextView totoBatCount;
    @NonNull
    public final TextView totoBatPercent;
    @NonNull
    public final TextView totoBatTitle;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already resolved from the inflated layout.
     */
    public LayoutTotoBatButtonViewBinding(Object obj, View view, int localFieldCount, View batBtnHit, ConstraintLayout totoBatBtnContainer, TextView totoBatCount, TextView totoBatPercent, TextView totoBatTitle) {
        super(obj, view, localFieldCount);
        this.batBtnHit = batBtnHit;
        this.totoBatBtnContainer = totoBatBtnContainer;
        this.totoBatCount = totoBatCount;
        this.totoBatPercent = totoBatPercent;
        this.totoBatTitle = totoBatTitle;
    }

    public static LayoutTotoBatButtonViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to viewGroup; otherwise viewGroup only supplies
     * layout params.
     */
    @NonNull
    public static LayoutTotoBatButtonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTotoBatButtonViewBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutTotoBatButtonViewBinding) ViewDataBinding.bind(obj, view, R.layout.layout_toto_bat_button_view);
    }

    @Deprecated
    @NonNull
    public static LayoutTotoBatButtonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (LayoutTotoBatButtonViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toto_bat_button_view, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static LayoutTotoBatButtonViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTotoBatButtonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LayoutTotoBatButtonViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toto_bat_button_view, null, false, obj);
    }
}
