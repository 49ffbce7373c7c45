/*
 * Holds typed references to the views of the avtcb_ly_list_row_feed_content layout: a
 * LinearLayoutCompat root and twelve children found by id. Either inflate method builds the view
 * tree and hands its root to bind. bind can also be called directly on a view inflated elsewhere.
 * It looks up each required child in a fixed order and passes them all to the private constructor.
 * All references are final and set once, so a binding describes one inflated row for its lifetime,
 * and a missing child stops bind with an exception naming that child's resource id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowFeedContentBinding implements ViewBinding {

    /**
     * The inflated row itself, kept private and exposed through getRoot typed as
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final AppCompatTextView itemDescription;
    @NonNull
    public final AppCompatImageView itemIconImage;
    @NonNull
    public final CardView itemIconImageContainer;
    @NonNull
    public final AppCompatImageView itemMainImage;
    @NonNull
    public final CardView itemMainImageContainer;
    @NonNull
    public final AppCompatTextView itemMainTitle;
    @NonNull
    public final AppCompatTextView itemParticipatedFinished;
    @NonNull
    public final AppCompatTextView itemRewardCount;
    @NonNull
    public final AppCompatImageView itemRewardIcon;
    /**
     * Same object as rootView, because bind fills it by casting the root instead of searching for
     * it; code may use either reference.
     */
    @NonNull
    public final LinearLayoutCompat listItemContainer;
    @NonNull
    public final RelativeLayout rewardContainer;
    @NonNull
    public final RelativeLayout rewardParticipatedContainer;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null; the
     * argument order must match the call at the end of bind.
     */
    private AvtcbLyListRowFeedContentBinding(@NonNull LinearLayoutCompat rootView,
                                             @NonNull RelativeLayout contentContainer,
                                             @NonNull AppCompatTextView itemDescription,
                                             @NonNull AppCompatImageView itemIconImage,
                                             @NonNull CardView itemIconImageContainer,
                                             @NonNull AppCompatImageView itemMainImage,
                                             @NonNull CardView itemMainImageContainer,
                                             @NonNull AppCompatTextView itemMainTitle,
                                             @NonNull AppCompatTextView itemParticipatedFinished,
                                             @NonNull AppCompatTextView itemRewardCount,
                                             @NonNull AppCompatImageView itemRewardIcon,
                                             @NonNull LinearLayoutCompat listItemContainer,
                                             @NonNull RelativeLayout rewardContainer,
                                             @NonNull RelativeLayout rewardParticipatedContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.itemDescription = itemDescription;
        this.itemIconImage = itemIconImage;
        this.itemIconImageContainer = itemIconImageContainer;
        this.itemMainImage = itemMainImage;
        this.itemMainImageContainer = itemMainImageContainer;
        this.itemMainTitle = itemMainTitle;
        this.itemParticipatedFinished = itemParticipatedFinished;
        this.itemRewardCount = itemRewardCount;
        this.itemRewardIcon = itemRewardIcon;
        this.listItemContainer = listItemContainer;
        this.rewardContainer = rewardContainer;
        this.rewardParticipatedContainer = rewardParticipatedContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root in the XML are not resolved
     * against any container; use the three-argument form when the row goes into a ViewGroup.
     */
    @NonNull
    public static AvtcbLyListRowFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvtcbLyListRowFeedContentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the row root rather than the
        // parent; the parent only supplies layout parameters, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.avtcb_ly_list_row_feed_content, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches the layout; it checks the children in a fixed order and
     * stops at the first missing one, so later children are not looked up at all.
     */
    @NonNull
    public static AvtcbLyListRowFeedContentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding the id of the lookup that failed.
        missingId:
        {
            // findChildViewById searches below rootView, not rootView itself, and its generic
            // result is cast to the declared type at assignment, so a child with this id but
            // another view class fails with ClassCastException rather than the missing-view error.
            id = R.id.content_container;
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.item_description;
            AppCompatTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemDescription == null) {
                break missingId;
            }

            id = R.id.item_icon_image;
            AppCompatImageView itemIconImage = ViewBindings.findChildViewById(rootView, id);
            if (itemIconImage == null) {
                break missingId;
            }

            id = R.id.item_icon_image_container;
            CardView itemIconImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemIconImageContainer == null) {
                break missingId;
            }

            id = R.id.item_main_image;
            AppCompatImageView itemMainImage = ViewBindings.findChildViewById(rootView, id);
            if (itemMainImage == null) {
                break missingId;
            }

            id = R.id.item_main_image_container;
            CardView itemMainImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemMainImageContainer == null) {
                break missingId;
            }

            // Example: if item_main_title is absent, the six lookups above succeed, id is set
            // here, the check below breaks out, and the message carries this id's resource name;
            // the lookups after it never run.
            id = R.id.item_main_title;
            AppCompatTextView itemMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemMainTitle == null) {
                break missingId;
            }

            id = R.id.item_participated_finished;
            AppCompatTextView itemParticipatedFinished = ViewBindings.findChildViewById(rootView, id);
            if (itemParticipatedFinished == null) {
                break missingId;
            }

            id = R.id.item_reward_count;
            AppCompatTextView itemRewardCount = ViewBindings.findChildViewById(rootView, id);
            if (itemRewardCount == null) {
                break missingId;
            }

            id = R.id.item_reward_icon;
            AppCompatImageView itemRewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemRewardIcon == null) {
                break missingId;
            }

            // The root is taken by cast instead of lookup because findChildViewById does not match
            // the root view; a root of any other class throws ClassCastException here, before the
            // last two children are checked.
            LinearLayoutCompat listItemContainer = (LinearLayoutCompat) rootView;

            id = R.id.reward_container;
            RelativeLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardContainer == null) {
                break missingId;
            }

            id = R.id.reward_participated_container;
            RelativeLayout rewardParticipatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardParticipatedContainer == null) {
                break missingId;
            }

            return new AvtcbLyListRowFeedContentBinding((LinearLayoutCompat) rootView, contentContainer,
                    itemDescription, itemIconImage, itemIconImageContainer, itemMainImage,
                    itemMainImageContainer, itemMainTitle, itemParticipatedFinished, itemRewardCount,
                    itemRewardIcon, listItemContainer, rewardContainer, rewardParticipatedContainer);
        }
        // getResourceName gives the full package:type/entry name of the failed id, so the message
        // pinpoints which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
