/*
 * A feed adapter that renders native articles in a custom row layout. onCreateViewHolder inflates
 * the row binding. onBindViewHolder fills the row through CustomArticleViewHolder.bindArticle and
 * then hands the holder to the base adapter's own binding. The holder sets the title, the
 * description and an icon loaded with Glide, hides the reward label and decides which text stays
 * visible based on the creative's type. It then registers the media, title and description as the
 * clickable views of the root article view.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowArticleLayoutBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener

internal class CustomArticleAdapter :
    ArticlesAdapter<CustomArticleAdapter.CustomArticleViewHolder>() {

    /**
     * Binding errors, including a failed cast when the holder is not a CustomArticleViewHolder,
     * are logged rather than thrown, so super.onBindViewHolder still runs for every row.
     */
    override fun onBindViewHolder(holder: ArticleViewHolder, nativeArticle: NativeArticle) {
        try {
            (holder as CustomArticleViewHolder).bindArticle(nativeArticle)
        } catch (e: Throwable) {
            LogTracer.e { "ZenviTec#FeedMainFragment -> CustomArticleAdapter::onBindViewHolder::exception # $e #" }
        }
        super.onBindViewHolder(holder, nativeArticle)
    }

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomArticleViewHolder {
        val view = AvtcbLyListRowArticleLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomArticleViewHolder(view)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter instance.
     */
    inner class CustomArticleViewHolder(private val itemBinding: AvtcbLyListRowArticleLayoutBinding) :
        ArticleViewHolder(itemBinding.root) {

        fun bindArticle(nativeArticle: NativeArticle) {
            val article = nativeArticle.article
            // The reward label is hidden on every bind, whatever the article contains.
            itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvReward.setVisibility(View.GONE)

            try {
                // Every callback is empty, so video events are received but cause no action; a
                // failure while registering the listener is logged, and the rest of the bind
                // continues.
                itemBinding.avtcbLyComponentFeedRow.avtCpCbnlMedia.setVideoEventListener(object : VideoEventListener {
                    override fun onPause() {}
                    override fun onResume() {}
                    override fun onReplay() {}
                    override fun onError(videoErrorStatus: VideoErrorStatus, s: String?) {}
                    override fun onVideoStarted() {}
                    override fun onVideoEnded() {}
                    override fun onLanding() {}
                })
            } catch (e: Throwable) {
                LogTracer.e { "ZenviTec#FeedMainFragment -> CustomArticleAdapter::CustomArticleViewHolder::exception # $e #" }
            }

            val description = article.description
            itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvTitle.setText(article.title)
            itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvDescription.setText(article.description)

            Glide.with(itemBinding.root)
                .load(article.iconUrl)
                .into(itemBinding.avtcbLyComponentFeedRow.avtCpCbnlIvIcon)

            // A null creative or a non-image type gives false, so the text rows stay shown.
            val showImageCreative = article.creative?.type == Creative.Type.IMAGE

            // Example: with an IMAGE creative, both the title container and the title are hidden;
            // with any other creative, or none, both are shown.
            ViewExtension.toVisible(
                itemBinding.avtcbLyComponentFeedRow.avtCpCbnlLyTitle, !showImageCreative
            )
            ViewExtension.toVisible(
                itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvTitle, !showImageCreative
            )
            itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvDescription.let {
                // The description is shown only when the creative is not an image and the
                // description is non-empty. For example, a video creative with a null or empty
                // description still hides it.
                if (showImageCreative) {
                    ViewExtension.toVisible(itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvDescription, false)
                } else {
                    ViewExtension.toVisible(
                        itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvDescription,
                        !description.isNullOrEmpty()
                    )
                }
            }

            // The description view is registered as clickable even when it has just been hidden.
            val clickableViews = java.util.ArrayList<View>()
            clickableViews.add(itemBinding.avtcbLyComponentFeedRow.avtCpCbnlMedia)
            clickableViews.add(itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvTitle)
            clickableViews.add(itemBinding.avtcbLyComponentFeedRow.avtCpCbnlTvDescription)

            itemBinding.root.setNativeArticle(nativeArticle)
            itemBinding.root.setClickableViews(clickableViews)
        }
    }
}
