/*
 * Binds the avtcb_ly_list_row_inventory layout into one object holding its FrameLayout root and a
 * final field for each of two ImageViews and three TextViews. The inflate methods create the view
 * tree and pass it to bind. bind finds each child by id in a fixed order and either constructs the
 * binding or throws, naming the first missing id. Instances come only from bind, so every public
 * field is non-null.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowInventoryBinding implements ViewBinding {

    /**
     * Returned by getRoot typed as FrameLayout; bind gets it by casting the view it was given, so
     * a root of another class fails with ClassCastException, and only after all five lookups
     * succeed.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView avtCpLriIvBarcode;
    @NonNull
    public final ImageView avtCpLriIvImage;
    @NonNull
    public final TextView avtCpLriTvExpireDatetime;
    @NonNull
    public final TextView avtCpLriTvName;
    @NonNull
    public final TextView avtCpLriTvShop;

    private AvtcbLyListRowInventoryBinding(@NonNull FrameLayout rootView,
                                           @NonNull ImageView avtCpLriIvBarcode,
                                           @NonNull ImageView avtCpLriIvImage,
                                           @NonNull TextView avtCpLriTvExpireDatetime,
                                           @NonNull TextView avtCpLriTvName,
                                           @NonNull TextView avtCpLriTvShop) {
        this.rootView = rootView;
        this.avtCpLriIvBarcode = avtCpLriIvBarcode;
        this.avtCpLriIvImage = avtCpLriIvImage;
        this.avtCpLriTvExpireDatetime = avtCpLriTvExpireDatetime;
        this.avtCpLriTvName = avtCpLriTvName;
        this.avtCpLriTvShop = avtCpLriTvShop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so layout_ attributes on the root in the XML are not resolved against a
     * container.
     */
    @NonNull
    public static AvtcbLyListRowInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvtcbLyListRowInventoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is always false here, so the returned value is the row root; attaching, if
        // asked, happens in the next step.
        View root = inflater.inflate(R.layout.avtcb_ly_list_row_inventory, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvtcbLyListRowInventoryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Lookups run in this order, and the first one that returns null breaks out with id
            // set to its id; for example, if avt_cp_lri_tv_shop is missing, that id is reported
            // only after the four earlier views were found.
            id = R.id.avt_cp_lri_iv_barcode;
            ImageView avtCpLriIvBarcode = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLriIvBarcode == null) {
                break missingId;
            }

            id = R.id.avt_cp_lri_iv_image;
            ImageView avtCpLriIvImage = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLriIvImage == null) {
                break missingId;
            }

            id = R.id.avt_cp_lri_tv_expire_datetime;
            TextView avtCpLriTvExpireDatetime = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLriTvExpireDatetime == null) {
                break missingId;
            }

            id = R.id.avt_cp_lri_tv_name;
            TextView avtCpLriTvName = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLriTvName == null) {
                break missingId;
            }

            id = R.id.avt_cp_lri_tv_shop;
            TextView avtCpLriTvShop = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLriTvShop == null) {
                break missingId;
            }

            return new AvtcbLyListRowInventoryBinding((FrameLayout) rootView, avtCpLriIvBarcode,
                    avtCpLriIvImage, avtCpLriTvExpireDatetime, avtCpLriTvName, avtCpLriTvShop);
        }
        // Reached only through a break, so id here is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
