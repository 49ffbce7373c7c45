/*
 * Lets parsers call the helpers in parser-first form. Each one delegates to an extension on
 * XmlPullParser or to a function in xml.attributes, and the XmlPullParserHelper receiver itself is
 * not used.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.xml.XmlPullParserHelper
import org.xmlpull.v1.XmlPullParser
import xml.attributes.parseChildren
import xml.attributes.readInt
import xml.attributes.readStringOr

/*
 * The helpers of XmlPullParserHelper in the form that takes the parser as first argument.
 */

internal fun XmlPullParserHelper.getStringAttributeValue(xpp: XmlPullParser, name: String): String? =
    xpp.getStringAttributeValue(name)

/**
 * Unlike the overload above, this one has a non-null return type and takes a fallback, which it
 * passes on to readStringOr.
 */
internal fun XmlPullParserHelper.getStringAttributeValue(xpp: XmlPullParser, name: String, default: String): String =
    readStringOr(xpp, name, default)

internal fun XmlPullParserHelper.getIntegerAttributeValue(xpp: XmlPullParser, name: String): Int? =
    xpp.getIntegerAttributeValue(name)

internal fun XmlPullParserHelper.getIntegerAttributeValue(xpp: XmlPullParser, name: String, default: Int): Int =
    readInt(xpp, name, default)

internal fun XmlPullParserHelper.getBooleanAttributeValue(xpp: XmlPullParser, name: String): Boolean? =
    xpp.getBooleanAttributeValue(name)

internal fun XmlPullParserHelper.getBooleanAttributeValue(xpp: XmlPullParser, name: String, default: Boolean): Boolean =
    xpp.getBooleanAttributeValue(name, default)

internal fun XmlPullParserHelper.getContent(xpp: XmlPullParser): String? = xpp.getContent()

/**
 * Each pair names a child element and a no-argument handler, such as a CompanionElementHandler
 * instance; the pairs are spread into parseChildren.
 */
internal fun XmlPullParserHelper.parseElements(xpp: XmlPullParser, vararg children: Pair<String, () -> Unit>) =
    parseChildren(xpp, *children)

internal fun XmlPullParserHelper.skip(xpp: XmlPullParser) = xpp.skip()
