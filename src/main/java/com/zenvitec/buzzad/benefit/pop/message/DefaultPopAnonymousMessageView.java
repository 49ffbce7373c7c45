/*
 * Shows the message for an anonymous pop. The title is a fixed string, and only the description
 * changes, formatted with the seconds left. The constructor inflates the layout into this view and
 * caches both text views, and getMessage returns the current title text.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.pop.R;

public class DefaultPopAnonymousMessageView extends PopAnonymousMessageView {
    public TextView titleView;
    public TextView descriptionView;

    public DefaultPopAnonymousMessageView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bz_view_anonymous_message, this);
        titleView = findViewById(R.id.textTitle);
        descriptionView = findViewById(R.id.textDescription);
    }

    @Override
    public void updateView(int remainingSeconds) {
        // The title does not depend on any argument, yet it is reset on each tick along with the
        // description.
        titleView.setText(getContext().getString(R.string.bz_pop_anonymous_message_view_title));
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
