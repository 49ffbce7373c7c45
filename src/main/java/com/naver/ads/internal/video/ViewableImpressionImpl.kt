/*
 * Reads a viewable-impression element from a pull parser, sorts the content of its Viewable,
 * NotViewable and ViewUndetermined child elements into three separate lists, and wraps them in a
 * parcelable value.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.ViewableImpression
import java.io.IOException
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Parcelize
internal data class ViewableImpressionImpl(
    override val viewable: List<String>,
    override val notViewable: List<String>,
    override val viewUndetermined: List<String>
) : ViewableImpression {

    companion object : XmlUnmarshallable<ViewableImpressionImpl> {
        const val VIEWABLE = "Viewable"
        const val NOT_VIEWABLE = "NotViewable"
        const val VIEW_UNDETERMINED = "ViewUndetermined"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): ViewableImpressionImpl {
            val viewableList = mutableListOf<String>()
            val notViewableList = mutableListOf<String>()
            val viewUndeterminedList = mutableListOf<String>()
            // Each pair maps a child tag name to a handler that appends that child's content to
            // the matching list, skipping it when the content is null.
            parseElements(
                xpp,
                VIEWABLE to { viewableList.addIfNotNull(getContent(xpp)) },
                NOT_VIEWABLE to { notViewableList.addIfNotNull(getContent(xpp)) },
                VIEW_UNDETERMINED to { viewUndeterminedList.addIfNotNull(getContent(xpp)) },
            )
            // A list stays empty when no matching child appears.
            return ViewableImpressionImpl(
                viewableList,
                notViewableList,
                viewUndeterminedList
            )
        }
    }
}
