/*
 * Wraps a closed caption file entry's type, language and uri so it can be read from VAST XML or
 * passed through an Android Parcel. The companion reads the type and language attributes and the
 * element content from an XmlPullParser. CREATOR rebuilds instances from a Parcel in the same
 * field order that writeToParcel uses.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.ClosedCaptionFile
import org.xmlpull.v1.XmlPullParser

internal data class ClosedCaptionFileImpl(
    override val type: String?,
    override val language: String?,
    override val uri: String?
) : ClosedCaptionFile, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes type, language, then uri; createFromParcel reads three strings in this same order, so
     * reordering either side silently swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(language)
        writeString(uri)
    }

    companion object : XmlUnmarshallable<ClosedCaptionFileImpl> {

        internal const val TYPE_ATTRIBUTE = "type"
        internal const val LANGUAGE_ATTRIBUTE = "language"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): ClosedCaptionFileImpl {
            return ClosedCaptionFileImpl(
                getStringAttributeValue(xpp, TYPE_ATTRIBUTE),
                getStringAttributeValue(xpp, LANGUAGE_ATTRIBUTE),
                getContent(xpp)
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ClosedCaptionFileImpl> = ClosedCaptionParcelCreator()
    }

    internal class ClosedCaptionParcelCreator : Parcelable.Creator<ClosedCaptionFileImpl> {
        /**
         * Reads the strings back in the writeToParcel order: type, language, uri.
         */
        override fun createFromParcel(source: Parcel): ClosedCaptionFileImpl {
            return ClosedCaptionFileImpl(
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ClosedCaptionFileImpl?> = arrayOfNulls(size)
    }
}
