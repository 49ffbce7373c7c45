/*
 * Binds click listeners on caller-given views so that a click opens the article. setNativeArticle
 * and setClickableViews each rebind, so they can be called in either order. A null article leaves
 * the views with no listener.
 */
package com.zenvitec.buzzad.benefit.presentation.article

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo

/** The frame around an article's views: a click on one of its clickable views opens the article. */
class NativeArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var nativeArticle: NativeArticle? = null
    private var clickableViews: List<View> = emptyList()

    fun setNativeArticle(nativeArticle: NativeArticle?) {
        this.nativeArticle = nativeArticle
        bindClicks()
    }

    fun setClickableViews(clickableViews: List<View>) {
        // The old views lose their listeners before the list is replaced. The list is copied, so
        // later changes to the caller's list are not seen.
        this.clickableViews.forEach { it.setOnClickListener(null) }
        this.clickableViews = ArrayList(clickableViews)
        bindClicks()
    }

    private fun bindClicks() {
        val article = nativeArticle
        clickableViews.forEach { view ->
            view.setOnClickListener(if (article == null) null else View.OnClickListener { open(article) })
        }
    }

    private fun open(nativeArticle: NativeArticle) {
        val article = nativeArticle.article
        // Falls back to the creative's click URL. With neither URL present, the click does nothing
        // and the article is not marked clicked.
        val url = article.clickUrl ?: article.creative?.clickUrl ?: return
        nativeArticle.onClicked()
        BuzzAdBenefitBase.getInstance().launcher
            .launch(context, LaunchInfo.Builder(Uri.parse(url)).unitId(nativeArticle.unitId).build())
    }
}
