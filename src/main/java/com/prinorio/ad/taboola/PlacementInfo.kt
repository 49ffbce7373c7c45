/*
 * Holds fixed placement settings for four widgets as constant objects, plus one shared publisher
 * id. Each object gives the same five fields: page type, page URL, placement name, target type and
 * mode. The accessor functions return those singleton objects themselves.
 */
package com.prinorio.ad.taboola

object PlacementInfo {
    const val PUBLISHER_ID = "YOUR_PUBLISHER_ID"

    // 타불라 위젯별 고정 배치 정보
    object ClassicWidgetProperties {
        /**
         * Only this set uses "category"; the other three use "article".
         */
        const val pageType = "category"
        const val pageUrl = "https://www.sports-site.example"
        const val placementName = "section front TN"
        const val targetType = "mix"
        const val mode = "thumbs-feed-01"
    }

    object PotentialWidgetProperties {
        const val pageType = "article"
        const val pageUrl = "https://www.sports-site.example"
        const val placementName = "Editorial Thumbnails Match Analysis"
        const val targetType = "mix"
        const val mode = "thumbs-feed-01"
    }

    object RecordWidgetProperties {
        const val pageType = "article"
        const val pageUrl = "https://www.sports-site.example"
        const val placementName = "Match Information"
        const val targetType = "mix"
        const val mode = "thumbs-feed-01"
    }

    object CheerFeedProperties {
        const val pageType = "article"
        const val pageUrl = "https://www.sports-site.example"
        const val placementName = "mid article widget 1x1"
        const val targetType = "mix"
        /**
         * This is the only set whose mode is "thumbs-mid-01".
         */
        const val mode = "thumbs-mid-01"
    }

    /**
     * Each call returns the same object, not a copy.
     */
    fun classicWidgetProperties(): ClassicWidgetProperties = ClassicWidgetProperties
    fun potentialWidgetProperties(): PotentialWidgetProperties = PotentialWidgetProperties
    fun recordWidgetProperties(): RecordWidgetProperties = RecordWidgetProperties
    /**
     * This function shares its name with the nested object. Calling it with parentheses returns
     * that object.
     */
    fun CheerFeedProperties(): CheerFeedProperties = CheerFeedProperties
}
