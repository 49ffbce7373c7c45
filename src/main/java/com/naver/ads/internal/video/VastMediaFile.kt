/*
 * Turns one VAST media file element read from an XmlPullParser into an immutable, Parcelable
 * record that implements MediaFile. The companion's createFromXmlPullParser looks up each
 * attribute by its KEY_ name, reads the element content as the uri, and builds the instance. Type,
 * width, height and uri are required and go through Validate.checkNotNull. Optional attributes
 * stay null, except bitrate, which falls back to -1, and mediaType, which falls back to
 * MEDIA_TYPE_2D. isVpaid is recomputed from apiFramework on each access.
 */
package com.naver.ads.internal.video

import android.os.Parcelable
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.MediaType
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so any property
 * added there is also written to and read from the parcel.
 */
@Parcelize
data class VastMediaFile(
    override val delivery: Delivery?,
    override val type: String,
    override val width: Int,
    override val height: Int,
    override val codec: String?,
    override val id: String?,
    override val bitrate: Int,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
    override val scalable: Boolean?,
    override val maintainAspectRatio: Boolean?,
    override val apiFramework: String?,
    override val fileSize: Int?,
    override val mediaType: MediaType,
    override val uri: String,
) : MediaFile, Parcelable {

    /**
     * The comparison ignores case, so an apiFramework of "VPAID" also yields true, and a null
     * apiFramework yields false.
     */
    val isVpaid: Boolean
        get() = KEY_VPAID.equals(apiFramework, ignoreCase = true)

    /**
     * Replaces the data class toString, so log output uses the MediaFileImpl prefix rather than
     * this class name.
     */
    override fun toString(): String {
        return "MediaFileImpl(delivery=$delivery, type=$type, width=$width, height=$height, codec=$codec, " +
            "id=$id, bitrate=$bitrate, minBitrate=$minBitrate, maxBitrate=$maxBitrate, scalable=$scalable, " +
            "maintainAspectRatio=$maintainAspectRatio, apiFramework=$apiFramework, fileSize=$fileSize, " +
            "mediaType=$mediaType, uri=$uri)"
    }

    /**
     * The companion implements XmlUnmarshallable, so the class name itself can be passed wherever
     * a parser factory for this type is expected.
     */
    companion object : XmlUnmarshallable<VastMediaFile> {
        const val KEY_DELIVERY = "delivery"
        const val KEY_TYPE = "type"
        const val KEY_WIDTH = "width"
        const val KEY_HEIGHT = "height"
        const val KEY_CODEC = "codec"
        const val KEY_ID = "id"
        const val KEY_BITRATE = "bitrate"
        const val KEY_MIN_BITRATE = "minBitrate"
        const val KEY_MAX_BITRATE = "maxBitrate"
        const val KEY_SCALABLE = "scalable"
        const val KEY_MAINTAIN_ASPECT_RATIO = "maintainAspectRatio"
        const val KEY_API_FRAMEWORK = "apiFramework"
        const val KEY_FILE_SIZE = "fileSize"
        const val KEY_MEDIA_TYPE = "mediaType"
        /**
         * Unlike the other keys, this one is not an attribute name; it is the apiFramework value
         * that isVpaid tests against.
         */
        const val KEY_VPAID = "vpaid"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastMediaFile {
            // All attributes and the content are read before the required values are validated.
            val delivery = Delivery.parse(getStringAttributeValue(xpp, KEY_DELIVERY))
            val type = getStringAttributeValue(xpp, KEY_TYPE)
            val width = getIntegerAttributeValue(xpp, KEY_WIDTH)
            val height = getIntegerAttributeValue(xpp, KEY_HEIGHT)
            val codec = getStringAttributeValue(xpp, KEY_CODEC)
            val id = getStringAttributeValue(xpp, KEY_ID)
            // The -1 passed here is the fallback for a missing bitrate, which keeps bitrate a
            // non-null Int even when the attribute is absent.
            val bitrate = getIntegerAttributeValue(xpp, KEY_BITRATE, -1)
            val minBitrate = getIntegerAttributeValue(xpp, KEY_MIN_BITRATE)
            val maxBitrate = getIntegerAttributeValue(xpp, KEY_MAX_BITRATE)
            val scalable = getBooleanAttributeValue(xpp, KEY_SCALABLE)
            val maintainAspectRatio = getBooleanAttributeValue(xpp, KEY_MAINTAIN_ASPECT_RATIO)
            val apiFramework = getStringAttributeValue(xpp, KEY_API_FRAMEWORK)
            val fileSize = getIntegerAttributeValue(xpp, KEY_FILE_SIZE)
            // A mediaType that is missing, or that MediaType.parse cannot map and so returns null,
            // becomes MEDIA_TYPE_2D.
            val mediaType = MediaType.parse(getStringAttributeValue(xpp, KEY_MEDIA_TYPE)) ?: MediaType.MEDIA_TYPE_2D
            // This read comes after all attribute lookups because XmlPullParser exposes attributes
            // only while it is positioned on the start tag.
            val uri = getContent(xpp)
            // Only type, width, height and uri are checked here. The other nullable values are
            // passed on exactly as they were read.
            return VastMediaFile(
                delivery = delivery,
                type = Validate.checkNotNull(type, "type is required attribute."),
                width = Validate.checkNotNull(width, "width is required attribute."),
                height = Validate.checkNotNull(height, "height is required attribute."),
                codec = codec,
                id = id,
                bitrate = bitrate,
                minBitrate = minBitrate,
                maxBitrate = maxBitrate,
                scalable = scalable,
                maintainAspectRatio = maintainAspectRatio,
                apiFramework = apiFramework,
                fileSize = fileSize,
                mediaType = mediaType,
                uri = Validate.checkNotNull(uri, "uri is required value.")
            )
        }
    }
}
