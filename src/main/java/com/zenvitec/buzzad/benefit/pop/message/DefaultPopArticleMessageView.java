/*
 * Shows an article pop message. It holds a NativeArticleView from the inflated layout, along with
 * title and description text views. The base class hands the article to getNativeArticleView and
 * passes its title into updateView. The description is formatted with the seconds left, and
 * getMessage returns the displayed title.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView;

public class DefaultPopArticleMessageView extends PopArticleMessageView {
    public TextView titleView;
    public TextView descriptionView;
    public final NativeArticleView nativeArticleView;

    public DefaultPopArticleMessageView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bz_view_article_message, this);
        // This view must exist in the layout, because getNativeArticleView is declared non-null
        // and setArticle calls into it.
        nativeArticleView = findViewById(R.id.bzPopMessageNativeArticle);
        titleView = findViewById(R.id.textTitle);
        descriptionView = findViewById(R.id.textDescription);
    }

    @Override
    public void updateView(@Nullable String title, int remainingSeconds) {
        // Before any article is set, the title is null; TextView shows empty text for null, so
        // getMessage then returns an empty string.
        titleView.setText(title);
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

    @NonNull
    @Override
    public NativeArticleView getNativeArticleView() {
        return nativeArticleView;
    }
}
