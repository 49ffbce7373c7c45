/*
 * Parses a JSON native-ad payload into a Parcelable NativeData record. The record holds optional
 * title, media, description, icon, sponsor, call-to-action and notice assets, keyed extra text and
 * image maps, a link and an extension. The Parser reads the link first and passes it to every
 * asset factory, so all assets are built with the same link. parseWithLink uses a caller-supplied
 * link when the payload has none. Link2 and Extension2 are nested Parcelable records, each with
 * its own parser, and an exception in a top-level parse yields null for the whole record rather
 * than for one field.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import com.naver.gfpsdk.internal.ContentItem.Image
import com.naver.gfpsdk.internal.ContentItem.Label
import com.naver.gfpsdk.internal.ContentItem.Media
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Every asset field is nullable, but the parser always fills the two maps, possibly as empty maps.
 */
@Parcelize
data class NativeData(
    val link: Link2?,
    val title: Label?,
    val media: Media?,
    val desc: Label?,
    val icon: Image?,
    val sponsor: Label?,
    val cta: Label?,
    val notice: Label?,
    val extraText: Map<String, Label?>,
    val extraImage: Map<String, Image?>,
    val ext: Extension2?,
) : Parcelable {
    companion object {
        const val KEY_LINK = "link"
        const val KEY_TITLE = "title"
        const val KEY_MEDIA = "media"
        const val KEY_DESC = "desc"
        const val KEY_ICON = "icon"
        const val KEY_SPONSOR = "sponsor"
        const val KEY_CTA = "cta"
        const val KEY_NOTICE = "notice"
        const val KEY_EXT = "ext"
        const val KEY_EXTRA_TEXT = "extraText"
        const val KEY_EXTRA_IMAGE = "extraImage"

        /**
         * A single shared parser that both parse overloads use; it holds no state between calls.
         */
        val PARSER = Parser()
        /**
         * Top-level keys that are read as labels and merged into extraText, in addition to the
         * entries of the extraText object.
         */
        private val extraKeys = arrayOf("desc2", "desc3")

        @JvmStatic
        fun parse(jsonObject: JSONObject?): NativeData? {
            return PARSER.createFromJSONObject(jsonObject)
        }

        @JvmStatic
        fun parse(jsonObject: JSONObject?, link: Link2?): NativeData? {
            return PARSER.parseWithLink(jsonObject, link)
        }
    }

    class Parser : JSONUnmarshallable<NativeData> {
        /**
         * Returns null for null input. Because runCatching wraps every step, a throw from any
         * asset factory discards the whole record rather than just that asset.
         */
        override fun createFromJSONObject(jsonObject: JSONObject?): NativeData? {
            if (jsonObject == null) return null
            return runCatching {
                // optJSONObject gives null when the key is missing or is not an object, so link
                // can be null here, and that null is passed on to each factory.
                val link = Link2.PARSER.createFromJSONObject(jsonObject.optJSONObject(KEY_LINK))
                val title = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_TITLE), link)
                val media = Media.createFromJSONObject(jsonObject.optJSONObject(KEY_MEDIA), link)
                val desc = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_DESC), link)
                val icon = Image.createFromJSONObject(jsonObject.optJSONObject(KEY_ICON), link)
                val sponsor = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_SPONSOR), link)
                val cta = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_CTA), link)
                val notice = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_NOTICE), link)
                val extraText = parseExtraTexts(jsonObject, link)
                val extraImage = parseExtraImages(jsonObject, link)
                val extension = Extension2.PARSER.createFromJSONObject(jsonObject.optJSONObject(KEY_EXT))
                NativeData(link, title, media, desc, icon, sponsor, cta, notice, extraText, extraImage, extension)
            }.getOrNull()
        }

        /**
         * Example: if the payload has no "link" object and the caller passes L, every asset is
         * built with L and the record's link is L. If the payload has its own link, that link wins
         * and L is ignored.
         */
        fun parseWithLink(jsonObject: JSONObject?, link: Link2?): NativeData? {
            if (jsonObject == null) return null
            return runCatching {
                val updatedLink = Link2.PARSER.createFromJSONObject(jsonObject.optJSONObject(KEY_LINK)) ?: link
                val title = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_TITLE), updatedLink)
                val media = Media.createFromJSONObject(jsonObject.optJSONObject(KEY_MEDIA), updatedLink)
                val desc = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_DESC), updatedLink)
                val icon = Image.createFromJSONObject(jsonObject.optJSONObject(KEY_ICON), updatedLink)
                val sponsor = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_SPONSOR), updatedLink)
                val cta = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_CTA), updatedLink)
                val notice = Label.createFromJSONObject(jsonObject.optJSONObject(KEY_NOTICE), updatedLink)
                val extraText = parseExtraTexts(jsonObject, updatedLink)
                val extraImage = parseExtraImages(jsonObject, updatedLink)
                val extension = Extension2.PARSER.createFromJSONObject(jsonObject.optJSONObject(KEY_EXT))
                NativeData(updatedLink, title, media, desc, icon, sponsor, cta, notice, extraText, extraImage, extension)
            }.getOrNull()
        }

        /**
         * Adds one entry per key of the extraImage object, but only where the factory returned
         * non-null. If a step throws, iteration stops and the entries added so far are still
         * returned, as a read-only copy.
         */
        fun parseExtraImages(jsonObject: JSONObject?, link: Link2?): Map<String, Image?> {
            val imageMap = mutableMapOf<String, Image?>()
            jsonObject?.let {
                runCatching {
                    val extraImgObj = jsonObject.optJSONObject(KEY_EXTRA_IMAGE)
                    extraImgObj?.let {
                        val iter = it.keys()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            val image = Image.createFromJSONObject(extraImgObj.optJSONObject(key), link)
                            image?.let { imageMap[key] = it }
                        }
                    }
                }
            }
            return imageMap.toMap()
        }

        /**
         * Reads desc2 and desc3 first, then the extraText entries, so a key that appears in both
         * places ends up with the extraText value. For example, a top-level desc2 is replaced by
         * extraText.desc2 when the latter parses to non-null.
         */
        fun parseExtraTexts(jsonObject: JSONObject?, link: Link2?): Map<String, Label?> {
            val textMap = mutableMapOf<String, Label?>()
            jsonObject?.let {
                runCatching {
                    // desc2, desc3 -> extraText
                    extraKeys.iterator().forEach { key ->
                        val text = Label.createFromJSONObject(jsonObject.optJSONObject(key), link)
                        // Null labels are skipped, so an absent desc2 leaves no key in the map.
                        text?.let { textMap[key] = it }
                    }
                    // extraText
                    val extraTextObj = jsonObject.optJSONObject(KEY_EXTRA_TEXT)
                    extraTextObj?.let {
                        val iter = it.keys()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            val text = Label.createFromJSONObject(extraTextObj.optJSONObject(key), link)
                            text?.let { textMap[key] = it }
                        }
                    }
                }
            }
            return textMap.toMap()
        }

    }

    /**
     * The link's two URL strings and its trackers; both strings are non-null because optString
     * returns a default rather than null.
     */
    @Parcelize
    data class Link2(
        val curl: String,
        val furl: String,
        val trackers: List<NonProgressEventTracker>,
    ) : Parcelable {
        companion object {
            const val KEY_CURL = "curl"
            const val KEY_FURL = "furl"
            const val KEY_TRACKERS = "trackers"

            val PARSER = LinkParser()
        }

        /**
         * Prints the name "Link" rather than Link2.
         */
        override fun toString(): String = "Link(curl=$curl, furl=$furl, trackers=$trackers)"

        class LinkParser : JSONUnmarshallable<Link2> {
            override fun createFromJSONObject(jsonObject: JSONObject?): Link2? {
                if (jsonObject == null) return null
                return runCatching {
                    val curl = jsonObject.optString(KEY_CURL)
                    val furl = jsonObject.optString(KEY_FURL)
                    // optJSONArray gives null when the key is missing; if the conversion below
                    // throws, the whole link becomes null.
                    val trackerArray = jsonObject.optJSONArray(KEY_TRACKERS)
                    val trackerUrls = trackerArray.toStringList()

                    Link2(
                        curl = curl,
                        furl = furl,
                        trackers = trackerUrls.map { NonProgressEventTracker(it, false) }.toList(),
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Carries only the optional style read from the "style" object.
     */
    @Parcelize
    data class Extension2(
        val style: AdStyle2?,
    ) : Parcelable {
        companion object {
            const val KEY_STYLE = "style"

            val PARSER = ExtensionParser()

            @JvmStatic
            fun parse(jsonObject: JSONObject?): Extension2? {
                return PARSER.createFromJSONObject(jsonObject)
            }
        }

        override fun toString(): String = "Extension(style=$style)"

        class ExtensionParser : JSONUnmarshallable<Extension2> {
            /**
             * Returns null for null input or when reading the style throws; a missing style key
             * still produces an Extension2 record.
             */
            override fun createFromJSONObject(jsonObject: JSONObject?): Extension2? {
                if (jsonObject == null) return null
                return runCatching {
                    Extension2(
                        style = AdStyle2.createFromJSONObject(jsonObject.optJSONObject(KEY_STYLE)),
                    )
                }.getOrNull()
            }
        }
    }
}
