/*
 * Typed references for the ph_component_floating_button layout: a RelativeLayout root whose
 * descendants include a drop zone view, a delete image, two info text views, a drag zone frame and
 * a CashButtonView. inflate creates the layout detached and passes it to bind. bind resolves all
 * six children by ID in order and aborts on the first missing one. The resulting binding exposes
 * them as final fields, with the root available through getRoot.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;
import com.zenrovel.pointhome.button.CashButtonView;

public final class PhComponentFloatingButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout avtCpBaseDropZoneView;
    /**
     * Typed as the project's own CashButtonView, so the view at this ID must be of that class or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final CashButtonView avtCpBaseOverlayCashButtonView;
    @NonNull
    public final FrameLayout avtCpBaseWrapDragZone;
    @NonNull
    public final ImageView avtCpIvDropZoneDelete;
    @NonNull
    public final TextView avtCpTvDropZoneInfo;
    @NonNull
    public final TextView avtCpTvDropZoneInfoDescription;

    private PhComponentFloatingButtonBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull CashButtonView cashButtonView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.avtCpBaseDropZoneView = relativeLayout2;
        this.avtCpBaseOverlayCashButtonView = cashButtonView;
        this.avtCpBaseWrapDragZone = frameLayout;
        this.avtCpIvDropZoneDelete = imageView;
        this.avtCpTvDropZoneInfo = textView;
        this.avtCpTvDropZoneInfoDescription = textView2;
    }

    @NonNull
    public static PhComponentFloatingButtonBinding bind(@NonNull View view) {
        // i is updated before every lookup, so if, say, avt_cp_base_wrap_drag_zone is missing, the
        // message names that ID and the three later views are never searched.
        View view2 = view;
        int i = R.id.avt_cp_base_drop_zone_view;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view2, i);
        if (relativeLayout != null) {
            i = R.id.avt_cp_base_overlay_cashButtonView;
            // findChildViewById searches the descendants below the root, not only its direct
            // children, so these views may sit at any depth.
            CashButtonView cashButtonView = (CashButtonView) ViewBindings.findChildViewById(view2, i);
            if (cashButtonView != null) {
                i = R.id.avt_cp_base_wrap_drag_zone;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, i);
                if (frameLayout != null) {
                    i = R.id.avt_cp_iv_drop_zone_delete;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
                    if (imageView != null) {
                        i = R.id.avt_cp_tv_drop_zone_info;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
                        if (textView != null) {
                            i = R.id.avt_cp_tv_drop_zone_info_description;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                            if (textView2 != null) {
                                // Reached only with all six found; the root is cast to
                                // RelativeLayout.
                                return new PhComponentFloatingButtonBinding((RelativeLayout) view2, relativeLayout, cashButtonView, frameLayout, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Throws rather than returning null, so callers never receive a partly bound result.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhComponentFloatingButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PhComponentFloatingButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent gives the root matching LayoutParams while attachToRoot false keeps
        // the returned view the layout root that bind expects. Attaching happens afterwards only
        // when z is true, and then the parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.ph_component_floating_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
