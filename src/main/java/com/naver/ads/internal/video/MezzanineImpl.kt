/*
 * Builds an immutable, parcelable Mezzanine value from one VAST Mezzanine XML element. The
 * companion reads each attribute off the parser's current start tag and takes the element's text
 * as the uri. It then checks that the required fields are present before constructing the data
 * class.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Delivery
import com.naver.ads.video.vast.raw.MediaType
import com.naver.ads.video.vast.raw.Mezzanine
import java.io.IOException
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The implementation of Mezzanine interface.
 * @see [Mezzanine]
 */
@Parcelize
internal data class MezzanineImpl(
    override val delivery: Delivery,
    override val type: String,
    override val width: Int,
    override val height: Int,
    override val codec: String?,
    override val id: String?,
    override val fileSize: Int?,
    override val mediaType: MediaType,
    override val uri: String?,
) : Mezzanine {

    /**
     * The companion is the XmlUnmarshallable for this type, and each KEY constant is the exact XML
     * attribute name looked up on the element.
     */
    companion object : XmlUnmarshallable<MezzanineImpl> {
        const val KEY_DELIVERY = "delivery"
        const val KEY_TYPE = "type"
        const val KEY_WIDTH = "width"
        const val KEY_HEIGHT = "height"
        const val KEY_CODEC = "codec"
        const val KEY_ID = "id"
        const val KEY_FILE_SIZE = "fileSize"
        const val KEY_MEDIA_TYPE = "mediaType"

        /**
         * Creates a MezzanineImpl instance from the given XmlPullParser.
         *
         * @param xpp The XmlPullParser instance.
         *
         * @return A MezzanineImpl instance created from the given XmlPullParser.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): MezzanineImpl {
            // Delivery.parse receives the raw attribute string, and its result is not checked
            // until the object is built below.
            val delivery = Delivery.parse(getStringAttributeValue(xpp, KEY_DELIVERY))
            val type = getStringAttributeValue(xpp, KEY_TYPE)
            val width = getIntegerAttributeValue(xpp, KEY_WIDTH)
            val height = getIntegerAttributeValue(xpp, KEY_HEIGHT)
            val codec = getStringAttributeValue(xpp, KEY_CODEC)
            val id = getStringAttributeValue(xpp, KEY_ID)
            // fileSize is optional, so a missing value stays null rather than failing the parse.
            val fileSize = getIntegerAttributeValue(xpp, KEY_FILE_SIZE)
            // Media type falls back to 2D when the attribute is missing or unknown
            val mediaType = MediaType.parse(getStringAttributeValue(xpp, KEY_MEDIA_TYPE)) ?: MediaType.MEDIA_TYPE_2D
            // XmlPullParser exposes attributes only while positioned on the start tag, so every
            // attribute is read before the element's content is consumed.
            val uri = getContent(xpp)
            // delivery, type, width and height go through Validate.checkNotNull with a message
            // naming the attribute, so those four are required while codec, id, fileSize and uri
            // are passed through as read.
            return MezzanineImpl(
                delivery = Validate.checkNotNull(delivery, "delivery is required attribute."),
                type = Validate.checkNotNull(type, "type is required attribute."),
                width = Validate.checkNotNull(width, "width is required attribute."),
                height = Validate.checkNotNull(height, "height is required attribute."),
                codec = codec,
                id = id,
                fileSize = fileSize,
                mediaType = mediaType,
                uri = uri,
            )
        }
    }
}
