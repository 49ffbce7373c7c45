/*
 * Declares the view handles for the Japanese tutorial main layout: a start button, the root
 * constraint layout and two images. It also holds the factory methods that create the binding.
 * Overloads without a component fill in DataBindingUtil's default component and forward to their
 * deprecated twins. Those twins pass this layout's resource id to inflateInternal or
 * ViewDataBinding.bind.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityTutorialMainJpBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView startBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutoMainRoot;
    @NonNull
    public final android.widget.ImageView tutorialIm2;
    @NonNull
    public final android.widget.ImageView tutorialImg1;

    /**
     * Parameters follow the field order rather than the layout order, so the subclass must pass
     * each view in this position.
     */
    public ActivityTutorialMainJpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView startBtn
        , androidx.constraintlayout.widget.ConstraintLayout tutoMainRoot
        , android.widget.ImageView tutorialIm2
        , android.widget.ImageView tutorialImg1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startBtn = startBtn;
        // Unlike the other handles, this field is the layout's root view itself.
        this.tutoMainRoot = tutoMainRoot;
        this.tutorialIm2 = tutorialIm2;
        this.tutorialImg1 = tutorialImg1;
    }

    @NonNull
    public static ActivityTutorialMainJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTutorialMainJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument fixes the return type; inflateInternal is given this layout's
        // resource id.
        return androidx.databinding.ViewDataBinding.<ActivityTutorialMainJpBinding>inflateInternal(inflater, R.layout.activity_tutorial_main_jp, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTutorialMainJpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTutorialMainJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller decides where the inflated root goes.
        return androidx.databinding.ViewDataBinding.<ActivityTutorialMainJpBinding>inflateInternal(inflater, R.layout.activity_tutorial_main_jp, null, false, component);
    }
    public static ActivityTutorialMainJpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTutorialMainJpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; a view from another layout
        // yields a binding of another class.
        return (ActivityTutorialMainJpBinding)bind(component, view, R.layout.activity_tutorial_main_jp);
    }

}
