/*
 * Wraps an Article with its unit id and a clicked flag, which is set once onClicked runs and is
 * never cleared.
 */
package com.zenvitec.buzzad.benefit.presentation.article

import com.zenvitec.buzzad.benefit.core.models.Article
import java.io.Serializable

class NativeArticle(val unitId: String, val article: Article) : Serializable {
    val id: String?
        get() = article.id

    var isClicked = false
        private set

    fun onClicked() {
        isClicked = true
    }
}
