/*
 * Declares the binding for the layout_pick_detail layout: final references to its views, a nested
 * LayoutReceiptBinding for the receipt section, and three bindable variables (a Boolean privacy
 * flag, a PickDetailResponse and a PickDetailViewModel). Callers get an instance from the static
 * inflate or bind methods, then assign the variables through the setters. The setters are
 * abstract, so a subclass decides how each value reaches the views. The getters just return the
 * stored fields, which start as null. As in the other bindings, the short inflate and bind forms
 * forward DataBindingUtil's default component to the deprecated overloads.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.network.respone.picksharing.PickDetailResponse;
import com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel;

public abstract class LayoutPickDetailBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a third state separate from false; any code that unboxes it must
     * check for null first.
     */
    @Nullable
    @Bindable
    protected Boolean mIsPrivate;

    /**
     * Nullable like the other variables, so layout expressions that read its members must cope
     * with it being unset.
     */
    @Nullable
    @Bindable
    protected PickDetailResponse mResponse;

    @Nullable
    @Bindable
    protected PickDetailViewModel mViewModel;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView attachImage;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView openBtn;

    @NonNull
    public final TextView pickDetailComment;

    @NonNull
    public final TextView pickDetailDate;

    @NonNull
    public final LinearLayout pickDetailImageContainer;

    @NonNull
    public final ImageView pickDetailLike;

    @NonNull
    public final TextView pickDetailLikeCount;

    @NonNull
    public final View pickDetailLine;

    @NonNull
    public final ImageView pickDetailMoreBtn;

    @NonNull
    public final TextView pickDetailNickName;

    @NonNull
    public final ConstraintLayout pickDetailOptionContainer;

    @NonNull
    public final CheerProfileView pickDetailProfileContainer;

    @NonNull
    public final ImageView pickDetailReply;

    @NonNull
    public final TextView pickDetailReplyCount;

    @NonNull
    public final RecyclerView pickDetailTagRecycler;

    @NonNull
    public final TextView pickDetailViewCount;

    @NonNull
    public final ImageView pickSharingLowManagerImg;

    /**
     * A nested binding rather than a view: the receipt section's own views are reached through
     * receiptLayout's fields.
     */
    @NonNull
    public final LayoutReceiptBinding receiptLayout;

    /**
     * Takes every view and the nested binding in alphabetical parameter order, and forwards
     * _localFieldCount to ViewDataBinding for its observed-field table.
     */
    public LayoutPickDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView attachImage, ImageView imageView4, TextView openBtn,
            TextView pickDetailComment, TextView pickDetailDate,
            LinearLayout pickDetailImageContainer, ImageView pickDetailLike,
            TextView pickDetailLikeCount, View pickDetailLine, ImageView pickDetailMoreBtn,
            TextView pickDetailNickName, ConstraintLayout pickDetailOptionContainer,
            CheerProfileView pickDetailProfileContainer, ImageView pickDetailReply,
            TextView pickDetailReplyCount, RecyclerView pickDetailTagRecycler,
            TextView pickDetailViewCount, ImageView pickSharingLowManagerImg,
            LayoutReceiptBinding receiptLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.attachImage = attachImage;
        this.imageView4 = imageView4;
        this.openBtn = openBtn;
        this.pickDetailComment = pickDetailComment;
        this.pickDetailDate = pickDetailDate;
        this.pickDetailImageContainer = pickDetailImageContainer;
        this.pickDetailLike = pickDetailLike;
        this.pickDetailLikeCount = pickDetailLikeCount;
        this.pickDetailLine = pickDetailLine;
        this.pickDetailMoreBtn = pickDetailMoreBtn;
        this.pickDetailNickName = pickDetailNickName;
        this.pickDetailOptionContainer = pickDetailOptionContainer;
        this.pickDetailProfileContainer = pickDetailProfileContainer;
        this.pickDetailReply = pickDetailReply;
        this.pickDetailReplyCount = pickDetailReplyCount;
        this.pickDetailTagRecycler = pickDetailTagRecycler;
        this.pickDetailViewCount = pickDetailViewCount;
        this.pickSharingLowManagerImg = pickSharingLowManagerImg;
        this.receiptLayout = receiptLayout;
    }

    /**
     * A null argument is allowed, as the annotation states; how the value changes the views is up
     * to the subclass.
     */
    public abstract void setIsPrivate(@Nullable Boolean isPrivate);

    @Nullable
    public Boolean getIsPrivate() {
        // Returns the stored value, possibly null, without triggering a rebind.
        return mIsPrivate;
    }

    public abstract void setResponse(@Nullable PickDetailResponse response);

    @Nullable
    public PickDetailResponse getResponse() {
        return mResponse;
    }

    public abstract void setViewModel(@Nullable PickDetailViewModel viewModel);

    @Nullable
    public PickDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutPickDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPickDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on layout_pick_detail mapping to a subclass of this type. attachToRoot
        // decides whether the inflated tree is added to root.
        return (LayoutPickDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pick_detail, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPickDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPickDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned root view has not been added to any
        // hierarchy.
        return (LayoutPickDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pick_detail, null, false, component);
    }
    public static LayoutPickDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPickDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from layout_pick_detail, creating one if
        // needed. The variables still have to be set afterwards.
        return (LayoutPickDetailBinding)bind(component, view, R.layout.layout_pick_detail);
    }
}
