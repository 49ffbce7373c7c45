/*
 * Wraps ArticlesLoader and maps each loaded Article to a NativeArticle of the same unit before
 * passing the collection to the caller's listener.
 */
package com.zenvitec.buzzad.benefit.presentation.article

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.article.ArticleCategory
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader
import com.zenvitec.buzzad.benefit.core.models.Article

/** Loads the articles of a unit as NativeArticles. */
class NativeArticleLoader(val unitId: String) {
    /**
     * The loader is created on the first load, and that one instance then serves every later load
     * of this object.
     */
    private val articlesLoader by lazy { ArticlesLoader(unitId) }

    interface OnArticlesLoadedListener {
        fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>)
        fun onLoadError(error: AdError)
    }

    /**
     * JvmOverloads gives Java callers versions without refresh and categories, which default to
     * false and null.
     */
    @JvmOverloads
    fun loadArticles(listener: OnArticlesLoadedListener, size: Int, refresh: Boolean = false, categories: List<ArticleCategory>? = null) {
        articlesLoader.loadArticles(object : ArticlesLoader.OnArticlesLoadedListener {
            override fun onArticlesLoaded(articles: Collection<Article>) =
                listener.onArticlesLoaded(articles.map { NativeArticle(unitId, it) })

            // Errors pass through to the caller's listener unchanged.
            override fun onError(error: AdError) = listener.onLoadError(error)
        }, size, refresh, categories)
    }
}
