package com.naver.ads.util.xml

import org.xmlpull.v1.XmlPullParser

/**
 * Builds a T from the element the parser is positioned on.
 */
interface XmlUnmarshallable<T> : XmlPullParserHelper {

    fun createFromXmlPullParser(xpp: XmlPullParser): T
}
