/*
 * Binds a NativeArticle to the message view. setArticle hands it to the subclass's article view,
 * then redraws with the article's title at the full duration. Countdown ticks reuse the stored
 * article's title.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView;

public abstract class PopArticleMessageView extends PopMessageView {
    public NativeArticle article;

    public void setArticle(@NonNull NativeArticle article) {
        this.article = article;
        // setArticle runs on every article passed to it, so the article view is rebound before the
        // text is redrawn.
        getNativeArticleView().setNativeArticle(this.article);
        updateView(this.article.getArticle().getTitle(), getDurationInSeconds());
    }

    @Override
    public void updateView(int remainingSeconds) {
        // Before setArticle runs, the article is null, so ticks pass a null title rather than
        // dereferencing it.
        updateView(article == null ? null : article.getArticle().getTitle(), remainingSeconds);
    }

    @NonNull
    public abstract NativeArticleView getNativeArticleView();

    public abstract void updateView(String title, int remainingSeconds);

    public PopArticleMessageView(@NonNull Context context) {
        super(context);
    }
}
