/*
 * Exposes the ten views of the chatting layout as typed public fields, among them a RecyclerView,
 * an EditText, a Toolbar and a custom AttachImageView. Static bind and inflate overloads give the
 * two ways to get an instance: attach to an existing view, or inflate R.layout.fragment_chatting.
 * Each path ends in ViewDataBinding.bind or inflateInternal, and the concrete subclass the library
 * creates for that layout is what makes the cast succeed. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.custom.view.AttachImageView;

public abstract class FragmentChattingBinding extends ViewDataBinding {

    @NonNull
    public final AttachImageView attachImageView;

    /**
     * bottomMoveBtn, inputImageBtn and matchAnalysisGapLine are typed as plain View, so only View
     * methods are available on them without a cast.
     */
    @NonNull
    public final View bottomMoveBtn;

    @NonNull
    public final ConstraintLayout chattingEditContainer;

    @NonNull
    public final RecyclerView chattingRecyclerView;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final View inputImageBtn;

    @NonNull
    public final View matchAnalysisGapLine;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView warringGuideBox;

    /**
     * Subclasses pass the views already located in the layout; the argument order here fixes which
     * located view lands in which field.
     */
    public FragmentChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AttachImageView attachImageView, View bottomMoveBtn,
        ConstraintLayout chattingEditContainer, RecyclerView chattingRecyclerView,
        EditText inputEditText, View inputImageBtn, View matchAnalysisGapLine, TextView sendBtn,
        Toolbar toolbar, TextView warringGuideBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachImageView = attachImageView;
        this.bottomMoveBtn = bottomMoveBtn;
        this.chattingEditContainer = chattingEditContainer;
        this.chattingRecyclerView = chattingRecyclerView;
        this.inputEditText = inputEditText;
        this.inputImageBtn = inputImageBtn;
        this.matchAnalysisGapLine = matchAnalysisGapLine;
        this.sendBtn = sendBtn;
        this.toolbar = toolbar;
        this.warringGuideBox = warringGuideBox;
    }

    /**
     * The view must be the root of a fragment_chatting hierarchy; binding any other layout's view
     * breaks the cast.
     */
    public static FragmentChattingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers that set none still go through the same
        // inflateInternal path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChattingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentChattingBinding)bind(component, view, R.layout.fragment_chatting);
    }

    @Deprecated
    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root at once; when false, root
        // only supplies layout params.
        return (FragmentChattingBinding)inflateInternal(inflater, R.layout.fragment_chatting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root has no container layout params and the
        // caller must attach it.
        return (FragmentChattingBinding)inflateInternal(inflater, R.layout.fragment_chatting, null, false, component);
    }
}
