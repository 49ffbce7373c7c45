/*
 * Picks one displayable resource from a companion and turns it into a fit score for a container,
 * so companions can be ranked against a slot. A larger score means a closer size and aspect-ratio
 * match.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResourcesProvider
import kotlin.math.abs

@JvmField
internal val IMAGE_MIME_TYPES =
    listOf("image/jpeg", "image/jpg", "image/png", "image/bmp", "image/gif")

internal fun <T : Any> MutableCollection<T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

// Prefers HTML, then iframe, then supported static images; blank resources are skipped.
internal fun ResourcesProvider.pickResource(): ResourcesProvider.Resource? {
    val html = htmlResources.mapNotNull { if (it.isBlank()) null else ResourcesProvider.Resource.Html(it) }
    html.getOrNull(0)?.let { return it }

    val iframe = iFrameResources.mapNotNull { if (it.isBlank()) null else ResourcesProvider.Resource.IFrame(it) }
    iframe.getOrNull(0)?.let { return it }

    val image = staticResources.mapNotNull {
        val type = it.creativeType
        val content = it.content
        // The creativeType is lowercased before lookup, so matching ignores case; entries with
        // null content are skipped.
        if (content != null && IMAGE_MIME_TYPES.contains(type.lowercase())) {
            ResourcesProvider.Resource.Image(content)
        } else {
            null
        }
    }

    return image.getOrNull(0)
}

internal fun ResolvedCompanion.scoreForSize(containerWidth: Int, containerHeight: Int): Double {
    val resource = pickResource()
    // A missing resource or a zero height scores 0.0, which also keeps the ratio divisions below
    // off zero.
    if (resource == null || containerHeight == 0 || height == 0) return 0.0

    val slotRatio = containerWidth / containerHeight.toDouble()
    val companionRatio = width / height.toDouble()
    val ratioDiff = abs(slotRatio - companionRatio)
    val sizeDiff = abs((containerWidth.toDouble() - width) / containerWidth)
    // For example, a 320x50 companion in a 300x250 slot has ratioDiff |1.2 - 6.4| = 5.2 and
    // sizeDiff 20/300 ≈ 0.067, so the result is score / 6.27, while an exact match keeps the full
    // score.
    return resource.score / (1 + (sizeDiff + ratioDiff))
}
