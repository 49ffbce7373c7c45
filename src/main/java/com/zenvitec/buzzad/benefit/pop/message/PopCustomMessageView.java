/*
 * Holds a text message and forwards icon loading to subclasses. setMessage stores the text and
 * redraws at the full duration. Countdown ticks reuse the stored text, which stays null until
 * setMessage runs.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class PopCustomMessageView extends PopMessageView {
    public String message;

    public void setMessage(String message) {
        this.message = message;
        updateView(this.message, getDurationInSeconds());
    }

    public void loadIcon(String iconUrl) {
        // Forwards the URL as given, so subclasses decide how it is fetched and what a null URL
        // means.
        updateIcon(iconUrl);
    }

    public abstract void updateIcon(String iconUrl);

    @Override
    public void updateView(int remainingSeconds) {
        updateView(message, remainingSeconds);
    }

    public abstract void updateView(String message, int remainingSeconds);

    public PopCustomMessageView(@NonNull Context context) {
        super(context);
    }
}
