/*
 * Companion creative after resolution, with its size, slot, rendering mode, resources and a
 * Required value.
 */
package com.naver.ads.video.vast

interface ResolvedCompanion : ResolvedCreative, ResourcesProvider {
    val required: Required?
    val width: Int
    val height: Int
    val assetWidth: Int?
    val assetHeight: Int?
    val expandedWidth: Int?
    val expandedHeight: Int?
    val adSlotId: String?
    val renderingMode: RenderingMode
    val adParametersXml: Boolean?
    val altText: String?

    enum class Required(val key: String) {
        ALL("all"),
        ANY("any"),
        NONE("none");

        companion object {
            @JvmStatic
            fun parse(key: String?): Required? = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
        }
    }

    enum class RenderingMode(val key: String) {
        DEFAULT("default"),
        END_CARD("end-card"),
        CONCURRENT("concurrent");

        companion object {
            @JvmStatic
            fun parse(key: String?): RenderingMode? = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
        }
    }
}
