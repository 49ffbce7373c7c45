/*
 * Binds a list-row layout whose LinearLayout root contains an ImageView, two text views and a
 * nested LinearLayout, keeping a final reference to each. The inflate methods inflate the layout
 * and pass the root to bind. bind looks up the four children by id in declaration order and builds
 * the binding only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowNaverPayProductBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView avtCpLrbplIvIcon;
    /**
     * Typed as AppCompatTextView while the other text field is a plain TextView; the lookup's
     * generic result is cast at assignment, so the view with this id must be an AppCompatTextView
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView avtCpLrbplTvCash;
    @NonNull
    public final TextView avtCpLrbplTvNaverPayPoint;
    @NonNull
    public final LinearLayout avtCpLrbplWrapContent;

    private AvtcbLyListRowNaverPayProductBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ImageView avtCpLrbplIvIcon,
                                                 @NonNull AppCompatTextView avtCpLrbplTvCash,
                                                 @NonNull TextView avtCpLrbplTvNaverPayPoint,
                                                 @NonNull LinearLayout avtCpLrbplWrapContent) {
        this.rootView = rootView;
        this.avtCpLrbplIvIcon = avtCpLrbplIvIcon;
        this.avtCpLrbplTvCash = avtCpLrbplTvCash;
        this.avtCpLrbplTvNaverPayPoint = avtCpLrbplTvNaverPayPoint;
        this.avtCpLrbplWrapContent = avtCpLrbplWrapContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so layout attributes on the root in the XML are not applied against a
     * container.
     */
    @NonNull
    public static AvtcbLyListRowNaverPayProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvtcbLyListRowNaverPayProductBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot stays false so the call returns the row root; attachment, when requested,
        // is a separate addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.avtcb_ly_list_row_naver_pay_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvtcbLyListRowNaverPayProductBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The ids are used as declared in R, three in camelCase and one in snake_case; R.id is
            // shared across the resources, so each must exist on a child of this root, not only in
            // some other layout, or bind throws at that lookup.
            id = R.id.avtCpLrbplIvIcon;
            ImageView avtCpLrbplIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrbplIvIcon == null) {
                break missingId;
            }

            id = R.id.avtCpLrbplTvCash;
            AppCompatTextView avtCpLrbplTvCash = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrbplTvCash == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrbpl_tv_naver_pay_point;
            TextView avtCpLrbplTvNaverPayPoint = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrbplTvNaverPayPoint == null) {
                break missingId;
            }

            id = R.id.avtCpLrbplWrapContent;
            LinearLayout avtCpLrbplWrapContent = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrbplWrapContent == null) {
                break missingId;
            }

            return new AvtcbLyListRowNaverPayProductBinding((LinearLayout) rootView,
                    avtCpLrbplIvIcon, avtCpLrbplTvCash, avtCpLrbplTvNaverPayPoint, avtCpLrbplWrapContent);
        }
        // Reached only by a break from a failed lookup, so id names the first missing child, e.g.
        // avtCpLrbplTvCash when the icon was found but the view with that id was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
