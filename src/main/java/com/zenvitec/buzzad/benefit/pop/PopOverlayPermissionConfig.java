/*
 * Carries the overlay permission dialog's settings from a Builder into an object whose fields
 * cannot be reassigned. The Builder collects the pop name, request code, settings Intent and both
 * listeners, and build passes the Builder itself to the constructor, which copies each value once.
 * The title, message and allow texts are fixed in the Builder with no setter, so every config
 * carries the same three string resources.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Settings of the overlay permission dialog: the pop's name, the dialog texts, the settings screen
 * to open and the listeners of the user's answer.
 */
public class PopOverlayPermissionConfig {
    public final @StringRes int popName;
    public final @StringRes int title;
    public final @StringRes int message;
    public final @StringRes int messageAllowPermission;
    /**
     * Stays 0 when the Builder's requestCode method is never called.
     */
    public final int requestCode;
    /**
     * Null when settingsIntent was never called on the Builder; otherwise it is the same Intent
     * object the caller passed in.
     */
    public final Intent settingsIntent;
    @Nullable
    public final OnContinueListener onContinueListener;
    @Nullable
    public final OnCancelListener onCancelListener;

    /**
     * Reads the Builder once, so setting the Builder again afterwards leaves this config
     * unchanged.
     */
    public PopOverlayPermissionConfig(Builder builder) {
        popName = builder.popName;
        title = builder.title;
        message = builder.message;
        messageAllowPermission = builder.messageAllowPermission;
        requestCode = builder.requestCode;
        settingsIntent = builder.settingsIntent;
        onContinueListener = builder.onContinueListener;
        onCancelListener = builder.onCancelListener;
    }

    public interface OnContinueListener {
        void onContinue();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public static class Builder {
        private final @StringRes int popName;
        private final @StringRes int title = R.string.bz_pop_overlay_permission_title;
        private final @StringRes int message = R.string.bz_pop_overlay_permission_message;
        private final @StringRes int messageAllowPermission = R.string.bz_pop_overlay_permission_allow;
        private int requestCode;
        private Intent settingsIntent;
        private OnContinueListener onContinueListener;
        private OnCancelListener onCancelListener;

        public Builder(@StringRes int popName) {
            this.popName = popName;
        }

        /**
         * Each setter returns the same Builder so that calls can be chained before build.
         */
        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder settingsIntent(@NonNull Intent settingsIntent) {
            this.settingsIntent = settingsIntent;
            return this;
        }

        public Builder setOnContinueListener(@Nullable OnContinueListener onContinueListener) {
            this.onContinueListener = onContinueListener;
            return this;
        }

        public Builder setOnCancelListener(@Nullable OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        /**
         * Can be called more than once; each call returns a separate config holding the Builder's
         * values at that moment.
         */
        public PopOverlayPermissionConfig build() {
            return new PopOverlayPermissionConfig(this);
        }
    }
}
