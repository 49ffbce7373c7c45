/*
 * Base for the feed's article rows. Subclasses create the view holder and may fill it, and the
 * feed sets a session id and launcher for them to read. Unlike AdsAdapter, it is not itself a
 * RecyclerView adapter and keeps no list, so the caller passes each article when binding.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.article;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;


/** Makes and fills the feed's rows for articles. */
public abstract class ArticlesAdapter<VH extends ArticlesAdapter.ArticleViewHolder> {
    @Nullable
    private String sessionId;
    @Nullable
    private Launcher launcher;

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    /** Fills a row; the base has nothing of its own to fill, so subclasses may call it after theirs. */
    public void onBindViewHolder(ArticleViewHolder holder, NativeArticle nativeArticle) {
    }

    /**
     * Empty by default. A subclass can override it to let go of anything tied to the RecyclerView.
     */
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    public Launcher getLauncher() {
        return launcher;
    }

    public void setLauncher(@Nullable Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * A plain RecyclerView.ViewHolder, to which subclasses add their own view references.
     */
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
