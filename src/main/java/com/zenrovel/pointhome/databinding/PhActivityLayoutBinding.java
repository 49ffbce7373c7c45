/*
 * Binding for ph_activity_layout, whose root FrameLayout has no bound children, so both getRoot
 * and main give the same view.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.pointhome.R;

public final class PhActivityLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout main;
    @NonNull
    private final FrameLayout rootView;

    private PhActivityLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.main = frameLayout2;
    }

    @NonNull
    public static PhActivityLayoutBinding bind(@NonNull View view) {
        // No child lookup happens here; the only check is for a null root, reported as a
        // NullPointerException naming rootView.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // The same FrameLayout fills both fields, so main == getRoot() always holds.
            return new PhActivityLayoutBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PhActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PhActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ph_activity_layout, viewGroup, false);
        // z true needs a non-null parent, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
