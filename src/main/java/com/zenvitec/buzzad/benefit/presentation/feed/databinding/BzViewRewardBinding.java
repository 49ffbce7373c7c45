/*
 * Binds the views of the bz_view_reward layout, which is a ConstraintLayout root holding a
 * ParticipatableImageView and a TextView. Both inflate overloads inflate the layout and then pass
 * its root to bind. bind looks up each child by ID and throws on the first one that is absent, so
 * a returned binding holds non-null references.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.ParticipatableImageView;

public final class BzViewRewardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ParticipatableImageView imageReward;

    @NonNull
    public final TextView textReward;

    public BzViewRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ParticipatableImageView imageReward, @NonNull TextView textReward) {
        this.rootView = rootView;
        this.imageReward = imageReward;
        this.textReward = textReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BzViewRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BzViewRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. The view
        // is added by hand below, so bind receives the layout's own root rather than the parent.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.bz_view_reward, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BzViewRewardBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its ID in id before the null check, so a break leaves id naming the
        // first missing view. For example, if imageReward is absent, textReward is never searched
        // and the message names imageReward.
        missingId: {
            id = R.id.imageReward;
            ParticipatableImageView imageReward = view.findViewById(id);
            if(imageReward == null) {
                break missingId;
            }

            id = R.id.textReward;
            TextView textReward = view.findViewById(id);
            if(textReward == null) {
                break missingId;
            }

            // The cast requires the bound view to be the layout root; any other view type throws
            // ClassCastException.
            return new BzViewRewardBinding((ConstraintLayout) view, imageReward, textReward);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
