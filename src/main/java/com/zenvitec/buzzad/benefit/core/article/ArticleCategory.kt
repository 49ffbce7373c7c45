/*
 * The categories a caller can pass to ArticlesLoader.loadArticles to narrow the articles fetched.
 */
package com.zenvitec.buzzad.benefit.core.article

enum class ArticleCategory {
    ENTERTAINMENT, SPORTS, LIFESTYLE, FUN, FASHION, BEAUTY, FOOD, HEALTH, TRAVEL, BUSINESS, NEWS, TECHNOLOGY, ANIMAL, AUTOMOTIVE
}
