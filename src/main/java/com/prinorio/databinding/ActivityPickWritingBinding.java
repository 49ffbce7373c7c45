/*
 * Binds the views of the activity_pick_writing layout, which has an attach button, two attach
 * image views, a text entry, caution texts, a guide popup and an open checkbox, together with a
 * PickWriteViewModel. Callers get an instance from one of the inflate or bind factories and then
 * hand a view model to setViewModel. The concrete subclass then redraws the bound views from that
 * model. Every view is exposed as a final field that is fixed at construction, so code can reach
 * the widgets directly without looking them up by id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.AttachImageView;
import com.prinorio.custom.view.FileAttachButtonView;
import com.prinorio.ui.main.freepick.pickshare.PickWriteViewModel;

public abstract class ActivityPickWritingBinding extends ViewDataBinding {
    @NonNull
    public final AttachImageView attachImageView;
    @NonNull
    public final AttachImageView attachReceiptImageView;
    @NonNull
    public final TextView descript;
    @NonNull
    public final ConstraintLayout layoutBubble;
    @NonNull
    public final ConstraintLayout layoutGuidePopup;
    @NonNull
    public final CheckBox openBtn;
    @NonNull
    public final EditText pickImageContent;
    @NonNull
    public final AppCompatTextView pickImageContentCaution;
    @NonNull
    public final AppCompatTextView pickImageContentCaution2;
    @NonNull
    public final FileAttachButtonView pickWritingAttachBtn;
    @NonNull
    public final Toolbar pickWritingToolbar;
    @NonNull
    public final ConstraintLayout pickWritingTopContainer;
    @NonNull
    public final ConstraintLayout rootPickWrite;
    @NonNull
    public final ConstraintLayout settingRoot;
    @NonNull
    public final AppCompatTextView tvGuidePopup;
    @NonNull
    public final View view10;
    @NonNull
    public final View view9;
    /**
     * Holds the model that bound expressions read from. It changes only through the abstract
     * setViewModel, so any subclass that overrides it must store the value here for getViewModel
     * to return it.
     */
    @Bindable
    protected PickWriteViewModel mViewModel;

    /**
     * Stores the views the subclass has already found and cast. The view-model fields are set here
     * and are not replaced later. The local field count tells the base class how many observable
     * values it must track for this layout.
     */
    public ActivityPickWritingBinding(Object _bindingComponent, View _root, int _localFieldCount, AttachImageView attachImageView, AttachImageView attachReceiptImageView, TextView descript, ConstraintLayout layoutBubble, ConstraintLayout layoutGuidePopup, CheckBox openBtn, EditText pickImageContent, AppCompatTextView pickImageContentCaution, AppCompatTextView pickImageContentCaution2, FileAttachButtonView pickWritingAttachBtn, Toolbar pickWritingToolbar, ConstraintLayout pickWritingTopContainer, ConstraintLayout rootPickWrite, ConstraintLayout settingRoot, AppCompatTextView tvGuidePopup, View view10, View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachImageView = attachImageView;
        this.attachReceiptImageView = attachReceiptImageView;
        this.descript = descript;
        this.layoutBubble = layoutBubble;
        this.layoutGuidePopup = layoutGuidePopup;
        this.openBtn = openBtn;
        this.pickImageContent = pickImageContent;
        this.pickImageContentCaution = pickImageContentCaution;
        this.pickImageContentCaution2 = pickImageContentCaution2;
        this.pickWritingAttachBtn = pickWritingAttachBtn;
        this.pickWritingToolbar = pickWritingToolbar;
        this.pickWritingTopContainer = pickWritingTopContainer;
        this.rootPickWrite = rootPickWrite;
        this.settingRoot = settingRoot;
        this.tvGuidePopup = tvGuidePopup;
        this.view10 = view10;
        this.view9 = view9;
    }

    @Nullable
    public PickWriteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations are expected to store the model, mark the bindings dirty and schedule a
     * rebind. Passing null is allowed and leaves expressions with their null or false defaults.
     */
    public abstract void setViewModel(@Nullable PickWriteViewModel viewModel);

    @NonNull
    public static ActivityPickWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default binding component, so only the deprecated overload needs to
        // know about components.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPickWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_pick_writing under root and returns the binding that the base class
        // attaches to the new views. When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ActivityPickWritingBinding>inflateInternal(inflater, R.layout.activity_pick_writing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPickWritingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPickWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPickWritingBinding>inflateInternal(inflater, R.layout.activity_pick_writing, null, false, component);
    }

    public static ActivityPickWritingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPickWritingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type. The view must come from activity_pick_writing for the cast to succeed.
        return (ActivityPickWritingBinding)bind(component, view, R.layout.activity_pick_writing);
    }
}
