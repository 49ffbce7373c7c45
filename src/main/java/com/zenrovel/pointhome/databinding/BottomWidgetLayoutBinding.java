/*
 * Typed view references for the bottom_widget_layout layout: a LinearLayout root whose descendants
 * include a button and two text views for a title and content. inflate builds the layout and
 * passes its root to bind, which resolves each child by ID and throws if one is missing.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;

public final class BottomWidgetLayoutBinding implements ViewBinding {
    @NonNull
    public final Button bottomSheetButton;
    @NonNull
    public final TextView bottomSheetContent;
    @NonNull
    public final TextView bottomSheetTitle;
    @NonNull
    private final LinearLayout rootView;

    private BottomWidgetLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.bottomSheetButton = button;
        this.bottomSheetContent = textView;
        this.bottomSheetTitle = textView2;
    }

    @NonNull
    public static BottomWidgetLayoutBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the error names the first absent child; e.g. with
        // bottom_sheet_content missing, the title lookup never runs and the message names
        // bottom_sheet_content.
        View view2 = view;
        int i = R.id.bottom_sheet_button;
        Button button = (Button) ViewBindings.findChildViewById(view2, i);
        if (button != null) {
            i = R.id.bottom_sheet_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
            if (textView != null) {
                i = R.id.bottom_sheet_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                if (textView2 != null) {
                    // The root is cast to LinearLayout; a root of a different type throws
                    // ClassCastException.
                    return new BottomWidgetLayoutBinding((LinearLayout) view2, button, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BottomWidgetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomWidgetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind receives the LinearLayout root itself; it is added to the
        // parent only when z is true, which then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.bottom_widget_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
