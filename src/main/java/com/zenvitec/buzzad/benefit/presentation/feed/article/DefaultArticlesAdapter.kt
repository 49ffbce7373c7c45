/*
 * Builds article rows in code as a vertical LinearLayout with two tagged TextViews; binding fills
 * them from the article's creative and sets a tap handler that reports the click, then opens the
 * URL with the adapter's launcher or, when that is null, the one from BuzzAdBenefitBase.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.article

import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle

/** The feed's row for an article: its title and description; a tap opens the article. */
class DefaultArticlesAdapter : ArticlesAdapter<ArticlesAdapter.ArticleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The tags let binding find these views without ids; the title is added first, so it
            // sits on top.
            addView(TextView(context).apply { tag = TAG_TITLE })
            addView(TextView(context).apply { tag = TAG_DESCRIPTION })
        }
        return ArticleViewHolder(row)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, nativeArticle: NativeArticle) {
        val view = holder.itemView
        val creative = nativeArticle.article.creative
        // With no creative both texts become null, which blanks whatever a recycled row showed
        // before.
        view.findViewWithTag<TextView>(TAG_TITLE).text = creative?.title
        view.findViewWithTag<TextView>(TAG_DESCRIPTION).text = creative?.description
        view.setOnClickListener {
            // The article's clickUrl wins over the creative's; with neither, the tap is ignored
            // and no click is reported.
            val url = nativeArticle.article.clickUrl ?: creative?.clickUrl ?: return@setOnClickListener
            nativeArticle.onClicked()
            (launcher ?: BuzzAdBenefitBase.getInstance().launcher)
                .launch(it.context, LaunchInfo.Builder(Uri.parse(url)).unitId(nativeArticle.unitId).build())
        }
    }

    companion object {
        private const val TAG_TITLE = "title"
        private const val TAG_DESCRIPTION = "description"
    }
}
