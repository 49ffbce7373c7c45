/*
 * Gives typed access to the twelve views of the layout_preview_filter layout and the static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * both bind overloads wrap a tree that already exists, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass finds each view and the constructor stores it
 * once in a final field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract: only a subclass that knows where each view sits in the inflated tree can construct it,
 * so callers go through inflate or bind.
 */
public abstract class LayoutPreviewFilterBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null: it is set once in the constructor, so callers may use
     * it without a null check.
     */
    @NonNull
    public final ImageView previewFilterGame;
    @NonNull
    public final LinearLayout previewFilterGameBtn;
    @NonNull
    public final TextView previewFilterGameTitle;
    @NonNull
    public final LinearLayout previewFilterLeagueBtn;
    @NonNull
    public final ImageView previewFilterLeagueImg;
    @NonNull
    public final TextView previewFilterLeagueTitle;
    @NonNull
    public final RadioButton previewFilterRadioGlobalBtn;
    @NonNull
    public final RadioGroup previewFilterRadioGroup;
    @NonNull
    public final RadioButton previewFilterRadioProtoBtn;
    @NonNull
    public final LinearLayout previewFilterSportsBtn;
    @NonNull
    public final ImageView previewFilterSportsImg;
    @NonNull
    public final TextView previewFilterSportsTitle;

    /**
     * Parameters follow field order, which a subclass must match; swapping two of one type, such
     * as two LinearLayouts, still compiles but wires the wrong view.
     */
    public LayoutPreviewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView previewFilterGame, LinearLayout previewFilterGameBtn,
            TextView previewFilterGameTitle, LinearLayout previewFilterLeagueBtn,
            ImageView previewFilterLeagueImg, TextView previewFilterLeagueTitle,
            RadioButton previewFilterRadioGlobalBtn, RadioGroup previewFilterRadioGroup,
            RadioButton previewFilterRadioProtoBtn, LinearLayout previewFilterSportsBtn,
            ImageView previewFilterSportsImg, TextView previewFilterSportsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewFilterGame = previewFilterGame;
        this.previewFilterGameBtn = previewFilterGameBtn;
        this.previewFilterGameTitle = previewFilterGameTitle;
        this.previewFilterLeagueBtn = previewFilterLeagueBtn;
        this.previewFilterLeagueImg = previewFilterLeagueImg;
        this.previewFilterLeagueTitle = previewFilterLeagueTitle;
        this.previewFilterRadioGlobalBtn = previewFilterRadioGlobalBtn;
        this.previewFilterRadioGroup = previewFilterRadioGroup;
        this.previewFilterRadioProtoBtn = previewFilterRadioProtoBtn;
        this.previewFilterSportsBtn = previewFilterSportsBtn;
        this.previewFilterSportsImg = previewFilterSportsImg;
        this.previewFilterSportsTitle = previewFilterSportsTitle;
    }

    @NonNull
    public static LayoutPreviewFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPreviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPreviewFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPreviewFilterBinding>inflateInternal(inflater, R.layout.layout_preview_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPreviewFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Root is fixed to null and attachToRoot to false, so the returned view has no parent
        // until the caller adds it.
        return ViewDataBinding.<LayoutPreviewFilterBinding>inflateInternal(inflater, R.layout.layout_preview_filter, null, false, component);
    }

    public static LayoutPreviewFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreviewFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper returns a general ViewDataBinding for the layout id; the cast narrows it and
        // throws ClassCastException if another binding type comes back.
        return (LayoutPreviewFilterBinding)bind(component, view, R.layout.layout_preview_filter);
    }
}
