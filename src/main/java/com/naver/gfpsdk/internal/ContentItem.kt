/*
 * Turns the JSON asset objects of a native ad into parcelable data classes for images, labels,
 * media and badges, along with their ext and style sub-objects. Each companion parser returns null
 * for a null object and wraps its work in runCatching, so any exception inside yields null instead
 * of propagating. Image, Label, Media and Badge take their clickability and link from
 * parseClickableLink, which uses a parent link when the object has none of its own. Media passes
 * its resolved link to MediaExt.parseWithLink, which in turn passes it to each badge as that
 * badge's parent link. Colors are parsed through ColorUtils, and some of them are combined with an
 * optional alpha value.
 */
package com.naver.gfpsdk.internal

import androidx.annotation.ColorInt
import android.os.Parcelable
import com.naver.ads.util.ColorUtils
import com.naver.ads.util.NumberUtils
import com.naver.ads.util.json.JSONUnmarshallable
import com.naver.gfpsdk.internal.NativeData.Link2
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject

/**
 * 네이티브 광고 asset object 타입 관련 데이터 객체 타입
 *
 */
sealed class ContentItem {
    /**
     * When true, parseClickableLink sets link to null, even if the JSON or a parent link supplies
     * one.
     */
    abstract val unclickable: Boolean
    /**
     * Holds the item's own parsed link, or the parent link handed to the parser when the item has
     * none; it is null for unclickable items.
     */
    abstract val link: Link2?

    @Parcelize
    data class Image(
        override val unclickable: Boolean,
        override val link: Link2?,
        val src: String,
        val width: Int,
        val height: Int,
        val ext: ImageExt?
    ) : ContentItem(), Parcelable {

        // The WithLink variant of the parser also receives the link of the enclosing object, so
        // the image can inherit it.
        companion object : JSONUnmarshallableWithLink<Image?> {
            @JvmStatic
            override fun createFromJSONObject(imageObj: JSONObject?, parentLink: Link2?): Image? {
                // Null input short-circuits before any parsing or link resolution.
                if (imageObj == null) return null

                // Any exception in the constructor or the nested parsers discards the whole image
                // and returns null, never a partial object.
                return runCatching {
                    val (unclickable, link) = parseClickableLink(imageObj, parentLink)

                    // Missing keys do not fail here: optString gives an empty string and optInt
                    // gives 0, so an image without "w" gets width 0. The ext is null when "ext" is
                    // absent or is not an object.
                    Image(
                        unclickable,
                        link,
                        imageObj.optString(KEY_SRC),
                        imageObj.optInt(KEY_WIDTH),
                        imageObj.optInt(KEY_HEIGHT),
                        ImageExt.createFromJSONObject(imageObj.optJSONObject(KEY_EXT))
                    )
                }.getOrNull()
            }
        }
    }

    @Parcelize
    data class ImageExt(
        val alt: String
    ) : Parcelable {
        companion object : JSONUnmarshallable<ImageExt?> {
            override fun createFromJSONObject(imageExtObj: JSONObject?): ImageExt? {
                if (imageExtObj == null) return null

                return runCatching {
                    // A missing "alt" becomes an empty string, not null.
                    ImageExt(
                        alt = imageExtObj.optString(KEY_ALT)
                    )
                }.getOrNull()
            }
        }
    }

    @Parcelize
    data class Label(
        override val unclickable: Boolean,
        override val link: Link2?,
        val text: String,
        val ext: LabelExt?
    ) : ContentItem(), Parcelable {

        /**
         * Label links are resolved the same way as image links, with the given parentLink used as
         * the fallback.
         */
        companion object : JSONUnmarshallableWithLink<Label?> {
            @JvmStatic
            override fun createFromJSONObject(labelObj: JSONObject?, parentLink: Link2?): Label? {
                if (labelObj == null) return null

                return runCatching {
                    val (unclickable, link) = parseClickableLink(labelObj, parentLink)

                    // A missing "text" becomes an empty string, and a missing or non-object "ext"
                    // gives a null ext.
                    Label(
                        unclickable,
                        link,
                        labelObj.optString(KEY_TEXT),
                        LabelExt.createFromJSONObject(labelObj.optJSONObject(KEY_EXT))
                    )
                }.getOrNull()
            }
        }
    }

    @Parcelize
    data class LabelExt(
        val style: LabelStyle?
    ) : Parcelable {
        companion object : JSONUnmarshallable<LabelExt?> {
            override fun createFromJSONObject(styleObj: JSONObject?): LabelExt? {
                // The object passed in is the label's ext object, and the style sits one level
                // deeper, under its "style" key.
                if (styleObj == null) return null

                return runCatching {
                    LabelExt(LabelStyle.createFromJSONObject(styleObj.optJSONObject(KEY_STYLE)))
                }.getOrNull()
            }
        }
    }

    /**
     * One entry of an rassets array; the key, type and value strings are kept exactly as received.
     */
    @Parcelize
    data class MediaExtAsset(
        val key: String,
        val type: String,
        val value: String,
        val curl: String,
        val trackers: List<NonProgressEventTracker>
    ) : Parcelable {
        companion object : JSONUnmarshallable<MediaExtAsset?> {
            override fun createFromJSONObject(obj: JSONObject?): MediaExtAsset? {
                if (obj == null) return null

                return runCatching {
                    // Each string in "trackers" becomes a NonProgressEventTracker with false as
                    // its second argument; a missing array is passed to toStringList as null.
                    MediaExtAsset(
                        obj.optString(KEY_KEY),
                        obj.optString(KEY_TYPE),
                        obj.optString(KEY_VALUE),
                        obj.optString(KEY_CURL),
                        obj.optJSONArray(KEY_TRACKERS).toStringList().map { NonProgressEventTracker(it, false) }
                    )
                }.getOrNull()
            }

            @JvmStatic
            fun MediaExtAsset.toLink(): Link2? {
                // No link is built only when the curl is blank and there are no trackers. Example:
                // curl "" with one tracker still yields Link2("", "", [tracker]).
                if (curl.isBlank() && trackers.isEmpty()) {
                    return null
                }

                // The second Link2 argument is always an empty string here.
                return Link2(curl, "", trackers)
            }
        }
    }

    @Parcelize
    data class Media(
        override val unclickable: Boolean,
        override val link: Link2?,
        val type: MediaType2,
        val src: String,
        val body: String,
        val tsrc: String,
        val width: Int,
        val height: Int,
        val ext: MediaExt?
    ) : ContentItem(), Parcelable {

        /**
         * The media link is resolved before the ext is parsed, because the ext and its badges
         * reuse it.
         */
        companion object : JSONUnmarshallableWithLink<Media?> {
            @JvmStatic
            override fun createFromJSONObject(mediaObj: JSONObject?, parentLink: Link2?): Media? {
                if (mediaObj == null) return null

                return runCatching {
                    val (unclickable, link) = parseClickableLink(mediaObj, parentLink)

                    // A missing "type" reads as 0, which MediaType2.parse maps to UNKNOWN.
                    Media(
                        unclickable,
                        link,
                        MediaType2.parse(mediaObj.optInt(KEY_TYPE)),
                        mediaObj.optString(KEY_SRC),
                        mediaObj.optString(KEY_BODY),
                        mediaObj.optString(KEY_TSRC),
                        mediaObj.optInt(KEY_WIDTH),
                        mediaObj.optInt(KEY_HEIGHT),
                        MediaExt.parseWithLink(mediaObj.optJSONObject(KEY_EXT), link)
                    )
                }.getOrNull()
            }
        }
    }

    enum class MediaType2(val code: Int) {
        IMAGE(1),
        VIDEO(2),
        UNKNOWN(-1);

        companion object {
            @JvmStatic
            fun parse(type: Int?): MediaType2 {
                // Returns the first constant whose code equals type; null or an unmatched value
                // gives UNKNOWN. Example: 2 gives VIDEO, while 0 and -1 both give UNKNOWN.
                return values().firstOrNull { type != null && it.code == type } ?: UNKNOWN
            }
        }
    }

    /**
     * The assets map never contains empty lists, and badges are keyed by the lowercase BadgeKey
     * name.
     */
    @Parcelize
    data class MediaExt(
        val alt: String,
        val type: Int, // rtype
        val assets: Map<AssetType, List<MediaExtAsset>>,
        val link: Link2?,
        val badges: Map<String, Badge>
    ) : Parcelable {

        // rassets
        enum class AssetType {
            /**
             * Each name is lowercased to find its array under "rassets", so IMAGES reads "images"
             * and TRACKINGS reads "trackings".
             */
            IMAGES, VASTS, TEXTS, PROPERTIES, TRACKINGS;
        }

        enum class BadgeKey {
            /**
             * ELECTION is the only constant, so "election" is the only badge key that is read.
             */
            ELECTION;

            /**
             * Kotlin's lowercase() uses the invariant root locale, so the key does not depend on
             * the device locale.
             */
            val lowerName: String
                get() = this.name.lowercase()
        }

        companion object : JSONUnmarshallable<MediaExt?> {

            /**
             * Without a link, badges parsed through this entry point have no parent link to fall
             * back on.
             */
            override fun createFromJSONObject(obj: JSONObject?): MediaExt? = parseWithLink(obj, null)

            fun parseWithLink(obj: JSONObject?, link: Link2?): MediaExt? {
                if (obj == null) return null

                return runCatching {
                    val alt = obj.optString(KEY_ALT)
                    // Defaults to 0 when "rtype" is absent.
                    val type = obj.optInt(KEY_RTYPE)

                    // A missing "rassets" gives an empty map. Example: if only "vasts" has
                    // elements, the map holds just VASTS, and types with empty or missing arrays
                    // are filtered out.
                    val assets: Map<AssetType, List<MediaExtAsset>> = obj.optJSONObject(KEY_RASSETS)?.let { assetsObj ->
                        AssetType.values()
                            .map { assetType ->
                                val assetName = assetType.name.lowercase(Locale.US)

                                val assetArray: JSONArray? = assetsObj.optJSONArray(assetName)
                                // Array elements are cast to JSONObject before being passed to
                                // MediaExtAsset's parser.
                                val metadataList: List<MediaExtAsset> = assetArray.toList { item ->
                                    (MediaExtAsset.createFromJSONObject(item as JSONObject?))
                                }

                                assetType to metadataList
                            }
                            .filter { it.second.isNotEmpty() }
                            .toMap()
                    } ?: mapOf()

                    // Parse badges from ext.badges.*
                    val badges: Map<String, Badge> = obj.optJSONObject(KEY_BADGES)?.let { badgesObj ->
                        BadgeKey.values()
                            .mapNotNull { badgeKey ->
                                val badgeKeyString = badgeKey.lowerName
                                // A missing badge key gives null here, Badge.createFromJSONObject
                                // then returns null, and mapNotNull drops that entry.
                                val badgeJsonObject: JSONObject? = badgesObj.optJSONObject(badgeKeyString)

                                // The map key is the same lowercase string used in the JSON, so
                                // callers look up "election" rather than the enum constant.
                                Badge.createFromJSONObject(badgeJsonObject, link)?.let { badgeKeyString to it }
                            }
                            .toMap()
                    } ?: mapOf()

                    // The stored link is the one passed in, not a value read from the ext JSON.
                    MediaExt(
                        alt = alt,
                        type = type,
                        assets = assets,
                        link = link,
                        badges = badges
                    )
                }.getOrNull()
            }
        }
    }

    @Parcelize
    data class Badge(
        override val unclickable: Boolean,
        override val link: Link2?,
        val src: String,
        val width: Int,
        val height: Int,
        val ext: BadgeExt?
    ) : ContentItem(), Parcelable {

        companion object : JSONUnmarshallableWithLink<Badge?> {
            @JvmStatic
            override fun createFromJSONObject(obj: JSONObject?, parentLink: Link2?): Badge? {
                if (obj == null) return null

                return runCatching {
                    // A badge may carry its own link; otherwise it falls back to the media link
                    // passed down through parseWithLink.
                    val (unclickable, link) = parseClickableLink(obj, parentLink)

                    Badge(
                        unclickable,
                        link,
                        obj.optString(KEY_SRC),
                        obj.optInt(KEY_WIDTH),
                        obj.optInt(KEY_HEIGHT),
                        BadgeExt.createFromJSONObject(obj.optJSONObject(KEY_EXT))
                    )
                }.getOrNull()
            }
        }
    }

    @Parcelize
    data class BadgeExt(
        val alt: String?,
        val style: AdStyle2?
    ) : Parcelable {
        companion object : JSONUnmarshallable<BadgeExt?> {
            override fun createFromJSONObject(obj: JSONObject?): BadgeExt? {
                // alt is declared nullable, but optString yields an empty string rather than null
                // when the key is missing.
                if (obj == null) return null

                return runCatching {
                    BadgeExt(
                        alt = obj.optString(KEY_ALT),
                        style = AdStyle2.createFromJSONObject(obj.optJSONObject(KEY_STYLE))
                    )
                }.getOrNull()
            }
        }
    }

    // MARK: - Common Models
    @Parcelize
    data class LabelStyle(
        val default: LabelStyleProperties?,
        val dark: LabelStyleProperties?
    ) : Parcelable {
        companion object : JSONUnmarshallable<LabelStyle?> {
            override fun createFromJSONObject(styleObj: JSONObject?): LabelStyle? {
                if (styleObj == null) return null

                // The default and dark variants are parsed independently, so either one can be
                // null while the other is present.
                return runCatching {
                    LabelStyle(
                        LabelStyleProperties.createFromJSONObject(styleObj.optJSONObject(KEY_DEFAULT)),
                        LabelStyleProperties.createFromJSONObject(styleObj.optJSONObject(KEY_DARK))
                    )
                }.getOrNull()
            }
        }
    }

    @Parcelize
    data class LabelStyleProperties(
        val isBold: Boolean,
        @ColorInt val defaultBgColor: Int?,
        @ColorInt val bgColor: Int?,
        @ColorInt val textColor: Int?,
        @ColorInt val borderColor: Int?,
        val labelSpans: List<LabelSpan>?
    ) : Parcelable {
        companion object : JSONUnmarshallable<LabelStyleProperties?> {
            override fun createFromJSONObject(styleObj: JSONObject?): LabelStyleProperties? {
                if (styleObj == null) return null

                return runCatching {
                    // bold comes from an integer (0 when absent). The text color has no alpha
                    // pairing and is null when blank, while the other three colors each pair with
                    // their own alpha key.
                    LabelStyleProperties(
                        NumberUtils.toTrueOrFalseBoolean(styleObj.optInt(KEY_BOLD)),
                        parseColorWithAlpha(
                            styleObj.optString(KEY_DEFAULT_BG_COLOR),
                            styleObj.optDouble(KEY_DEFAULT_BG_ALPHA)
                        ),
                        parseColorWithAlpha(
                            styleObj.optString(KEY_BG_COLOR),
                            styleObj.optDouble(KEY_BG_COLOR_ALPHA)
                        ),
                        styleObj.optString(KEY_TEXT_COLOR).takeIf { it.isNotBlank() }
                            ?.let { ColorUtils.parseRGBAColor(it) },
                        parseColorWithAlpha(
                            styleObj.optString(KEY_BORDER_COLOR),
                            styleObj.optDouble(KEY_BORDER_ALPHA)
                        ),
                        styleObj.optJSONArray(KEY_SPANNABLE).toList { spannableObj ->
                            LabelSpan.createFromJSONObject(spannableObj as JSONObject?)
                        }
                    )
                }.getOrNull()
            }

            // A blank color or a NaN alpha (missing value from optDouble) is treated as absent
            fun parseColorWithAlpha(colorResponse: String, alphaResponse: Double): Int? {
                // A blank color makes the result null whatever the alpha is.
                val color: String? = colorResponse.takeIf { it.isNotBlank() }
                val colorInt: Int? = color?.let { ColorUtils.parseRGBAColor(it) }

                val alpha: Double? = alphaResponse.takeIf { !it.isNaN() }
                val floatAlpha: Float? = alpha?.toFloat()

                // Alpha is applied only when both values are present. Example: a parsed color with
                // alpha 0.5 gives setAlphaComponent(color, 0.5f); with no alpha the color is
                // returned as parsed; with no color but alpha 0.5 the result is null.
                return if (colorInt != null) {
                    if (floatAlpha != null) {
                        ColorUtils.setAlphaComponent(colorInt, floatAlpha)
                    } else {
                        colorInt
                    }
                } else {
                    null
                }
            }
        }
    }

    @Parcelize
    data class LabelSpan(
        val startPos: Int,
        val endPos: Int,
        val isBold: Boolean,
        @ColorInt val textColor: Int?
    ) : Parcelable {
        companion object : JSONUnmarshallable<LabelSpan?> {
            override fun createFromJSONObject(spannableObj: JSONObject?): LabelSpan? {
                if (spannableObj == null) return null

                return runCatching {
                    // startPos is shifted down by one while endPos is kept, so a JSON span with
                    // startPos 1 and endPos 3 becomes 0 and 3. A missing startPos becomes -1.
                    LabelSpan(
                        spannableObj.optInt(KEY_START_POS) - 1,
                        spannableObj.optInt(KEY_END_POS),
                        NumberUtils.toTrueOrFalseBoolean(spannableObj.optInt(KEY_BOLD)),
                        spannableObj.optString(KEY_TEXT_COLOR).takeIf { it.isNotBlank() }
                            ?.let { ColorUtils.parseRGBAColor(it) }
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * These JSON field names are shared by every parser in this sealed hierarchy.
     */
    companion object {
        const val KEY_BORDER_COLOR = "borderColor"
        const val KEY_BORDER_ALPHA = "borderAlpha"
        const val KEY_TEXT_COLOR = "textColor"
        const val KEY_BOLD = "bold"
        const val KEY_SPANNABLE = "spannable"
        const val KEY_START_POS = "startPos"
        const val KEY_END_POS = "endPos"
        const val KEY_UNCLICKABLE = "unclickable"
        const val KEY_LINK = "link"
        const val KEY_TEXT = "text"
        /**
         * Width and height are read from the short keys "w" and "h".
         */
        const val KEY_WIDTH = "w"
        const val KEY_HEIGHT = "h"
        const val KEY_KEY = "key"
        const val KEY_VALUE = "value"
        const val KEY_CURL = "curl"
        const val KEY_TRACKERS = "trackers"
        const val KEY_BODY = "body"
        const val KEY_SRC = "src"
        const val KEY_TSRC = "tsrc"
        /**
         * "type" is read as a string for MediaExtAsset and as an integer for Media.
         */
        const val KEY_TYPE = "type"
        const val KEY_EXT = "ext"
        const val KEY_RTYPE = "rtype"
        const val KEY_ALT = "alt"
        const val KEY_RASSETS = "rassets"
        const val KEY_BADGES = "badges"
        const val KEY_STYLE = "style"
        const val KEY_DEFAULT = "default"
        const val KEY_DARK = "dark"
        const val KEY_DEFAULT_BG_COLOR = "defaultBgColor"
        const val KEY_DEFAULT_BG_ALPHA = "defaultBgAlpha"
        const val KEY_BG_COLOR = "bgColor"
        const val KEY_BG_COLOR_ALPHA = "bgColorAlpha"

        // Helper to extract clickable link values
        private fun parseClickableLink(obj: JSONObject, parentLink: Link2?): Pair<Boolean, Link2?> {
            // If parsing throws, the result is clickable with no link, and the parent link is not
            // used in that case.
            return runCatching {
                val unclickable = obj.optBoolean(KEY_UNCLICKABLE)
                // An unclickable item never inherits the parent link.
                val link = if (unclickable) {
                    null
                } else {
                    // The item's own link takes precedence; the parent link is used when "link" is
                    // absent or Link2.PARSER returns null.
                    Link2.PARSER.createFromJSONObject(obj.optJSONObject(KEY_LINK))
                        ?: parentLink
                }

                unclickable to link
            }.getOrElse {
                false to null
            }
        }
    }
}
