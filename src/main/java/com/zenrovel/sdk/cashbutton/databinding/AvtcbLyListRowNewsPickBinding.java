/*
 * Binds the avtcb_ly_list_row_news_pick layout, a LinearLayout root whose descendants include two
 * RelativeLayouts, an ImageView, a ProgressBar and three TextViews. Either inflate method builds
 * the tree, then bind looks up the seven children by id in a fixed order. bind constructs the
 * binding only when all of them are found. The binding just holds references and sets no text,
 * images or visibility, so whatever fills the row must do that through these fields.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowNewsPickBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * The field name carries the lrbpl prefix while the other children use lrnpl; bind finds it
     * through R.id.avt_cp_lrbpl_wrap_content, which must exist on a child of this row's root.
     */
    @NonNull
    public final RelativeLayout avtCpLrbplWrapContent;
    @NonNull
    public final ImageView avtCpLrnplIvThumbnail;
    /**
     * The loading container and the progress bar are separate fields, and both must exist for bind
     * to succeed.
     */
    @NonNull
    public final RelativeLayout avtCpLrnplLyLoading;
    @NonNull
    public final ProgressBar avtCpLrnplProgressLoading;
    @NonNull
    public final TextView avtCpLrnplTvDate;
    @NonNull
    public final TextView avtCpLrnplTvGroup;
    @NonNull
    public final TextView avtCpLrnplTvTitle;

    private AvtcbLyListRowNewsPickBinding(@NonNull LinearLayout rootView,
                                          @NonNull RelativeLayout avtCpLrbplWrapContent,
                                          @NonNull ImageView avtCpLrnplIvThumbnail,
                                          @NonNull RelativeLayout avtCpLrnplLyLoading,
                                          @NonNull ProgressBar avtCpLrnplProgressLoading,
                                          @NonNull TextView avtCpLrnplTvDate,
                                          @NonNull TextView avtCpLrnplTvGroup,
                                          @NonNull TextView avtCpLrnplTvTitle) {
        this.rootView = rootView;
        this.avtCpLrbplWrapContent = avtCpLrbplWrapContent;
        this.avtCpLrnplIvThumbnail = avtCpLrnplIvThumbnail;
        this.avtCpLrnplLyLoading = avtCpLrnplLyLoading;
        this.avtCpLrnplProgressLoading = avtCpLrnplProgressLoading;
        this.avtCpLrnplTvDate = avtCpLrnplTvDate;
        this.avtCpLrnplTvGroup = avtCpLrnplTvGroup;
        this.avtCpLrnplTvTitle = avtCpLrnplTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means layout_ attributes on the root in the XML are not resolved against any
     * container.
     */
    @NonNull
    public static AvtcbLyListRowNewsPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvtcbLyListRowNewsPickBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always passes attachToRoot false so the returned view is the row root; attaching, when
        // requested, is a separate addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.avtcb_ly_list_row_news_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvtcbLyListRowNewsPickBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The seven checks run top to bottom and stop at the first null; for example, if only
            // the progress bar is missing, the three lookups above it succeed and the exception
            // names avt_cp_lrnpl_progress_loading, while date, group and title are never looked
            // up.
            id = R.id.avt_cp_lrbpl_wrap_content;
            RelativeLayout avtCpLrbplWrapContent = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrbplWrapContent == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrnpl_iv_thumbnail;
            ImageView avtCpLrnplIvThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrnplIvThumbnail == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrnpl_ly_loading;
            RelativeLayout avtCpLrnplLyLoading = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrnplLyLoading == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrnpl_progress_loading;
            ProgressBar avtCpLrnplProgressLoading = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrnplProgressLoading == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrnpl_tv_date;
            TextView avtCpLrnplTvDate = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrnplTvDate == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrnpl_tv_group;
            TextView avtCpLrnplTvGroup = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrnplTvGroup == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrnpl_tv_title;
            TextView avtCpLrnplTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrnplTvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only after all seven lookups pass, so a root
            // of another class gives ClassCastException rather than the missing-view message.
            return new AvtcbLyListRowNewsPickBinding((LinearLayout) rootView, avtCpLrbplWrapContent,
                    avtCpLrnplIvThumbnail, avtCpLrnplLyLoading, avtCpLrnplProgressLoading,
                    avtCpLrnplTvDate, avtCpLrnplTvGroup, avtCpLrnplTvTitle);
        }
        // id still holds the value set just before the failed lookup, so getResourceName yields
        // that child's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
