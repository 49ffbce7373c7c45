/*
 * Shows the ad variant of the pop message, with a title formatted with the reward amount and a
 * description formatted with the seconds left. The constructor inflates the layout into this view
 * and caches its two text views. updateView rewrites both on each call, and getMessage returns
 * whatever the title currently shows.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.pop.R;

public class DefaultPopAdMessageView extends PopAdMessageView {
    public TextView titleView;
    public TextView descriptionView;

    public DefaultPopAdMessageView(@NonNull Context context) {
        super(context);
        // Passing this as root attaches the layout's children directly under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.bz_view_ad_message, this);
        titleView = findViewById(R.id.textTitle);
        descriptionView = findViewById(R.id.textDescription);
    }

    @Override
    public void updateView(int reward, int remainingSeconds) {
        titleView.setText(getContext().getString(R.string.bz_pop_message_view_title, reward));
        descriptionView.setText(getContext().getString(R.string.bz_pop_message_view_description, remainingSeconds));
    }

    @Override
    public int getDurationInSeconds() {
        return DEFAULT_DURATION_IN_SECOND;
    }

    @NonNull
    @Override
    public String getMessage() {
        return titleView.getText().toString();
    }
}
