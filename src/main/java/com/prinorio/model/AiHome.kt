package com.prinorio.model

/**
 * Holds the list of AI recommendations shown on the AI home.
 */
data class AiHome(
    val list: List<AiRecommend>
)
