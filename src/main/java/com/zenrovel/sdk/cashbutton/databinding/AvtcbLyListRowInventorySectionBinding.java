/*
 * Wraps the avtcb_ly_list_row_inventory_section layout: a LinearLayout root with one TextView and
 * one plain View, each found by id in bind. Either inflate method builds the tree and delegates to
 * bind. bind returns the binding only when both children exist and otherwise throws with the
 * missing id's resource name.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowInventorySectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView avtCpLrislTvName;
    /**
     * Held as a plain View, so a view of any class with this id satisfies the lookup; no narrowing
     * cast can fail for it.
     */
    @NonNull
    public final View avtCpLrislViewLine;

    private AvtcbLyListRowInventorySectionBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView avtCpLrislTvName,
                                                  @NonNull View avtCpLrislViewLine) {
        this.rootView = rootView;
        this.avtCpLrislTvName = avtCpLrislTvName;
        this.avtCpLrislViewLine = avtCpLrislViewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvtcbLyListRowInventorySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvtcbLyListRowInventorySectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflated with attachToRoot false; the optional parent only resolves layout parameters,
        // and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.avtcb_ly_list_row_inventory_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvtcbLyListRowInventorySectionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The TextView is checked first, so if both children are missing the exception names
            // avt_cp_lrisl_tv_name.
            id = R.id.avt_cp_lrisl_tv_name;
            TextView avtCpLrislTvName = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrislTvName == null) {
                break missingId;
            }

            id = R.id.avt_cp_lrisl_view_line;
            View avtCpLrislViewLine = ViewBindings.findChildViewById(rootView, id);
            if (avtCpLrislViewLine == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after both lookups pass, so a root of the
            // wrong class surfaces as ClassCastException, not as the missing-view error.
            return new AvtcbLyListRowInventorySectionBinding((LinearLayout) rootView, avtCpLrislTvName,
                    avtCpLrislViewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
