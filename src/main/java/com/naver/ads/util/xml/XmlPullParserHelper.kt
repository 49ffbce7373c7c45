/*
 * Any implementing type, such as XmlUnmarshallable, gets these as members, so inside it the
 * helpers read as calls on the parser.
 */
package com.naver.ads.util.xml

import org.xmlpull.v1.XmlPullParser
import xml.attributes.findAttributeValue
import xml.attributes.isDocumentEndEvent
import xml.attributes.isEndTagEvent
import xml.attributes.isStartTagEvent
import xml.attributes.parseChildren
import xml.attributes.readBoolean
import xml.attributes.readBooleanOrNull
import xml.attributes.readFloatOrNull
import xml.attributes.readIntOrNull
import xml.attributes.readText
import xml.attributes.skipCurrentTag
import xml.attributes.skipSubtree

/**
 * Reading helpers for XmlPullParser, called on the parser. The work is done by the functions of
 * xml.attributes.
 */
interface XmlPullParserHelper {

    fun XmlPullParser.getStringAttributeValue(name: String): String? = findAttributeValue(this, name)

    /**
     * The Int?, Float? and Boolean? results are passed straight through; no default is applied
     * here.
     */
    fun XmlPullParser.getIntegerAttributeValue(name: String): Int? = readIntOrNull(this, name)

    fun XmlPullParser.getFloatAttributeValue(name: String): Float? = readFloatOrNull(this, name)

    fun XmlPullParser.getBooleanAttributeValue(name: String): Boolean? = readBooleanOrNull(this, name)

    /**
     * This overload takes a default and returns a non-null Boolean, where the one-argument form
     * can return null.
     */
    fun XmlPullParser.getBooleanAttributeValue(name: String, default: Boolean): Boolean =
        readBoolean(this, name, default)

    fun XmlPullParser.getContent(): String? = readText(this)

    /**
     * The spread operator passes each name-to-handler pair on as its own argument.
     */
    fun XmlPullParser.parseElements(vararg children: Pair<String, () -> Unit>) =
        parseChildren(this, *children)

    fun XmlPullParser.isStartTag(): Boolean = isStartTagEvent(this)

    fun XmlPullParser.isEndTag(): Boolean = isEndTagEvent(this)

    fun XmlPullParser.isEndDocument(): Boolean = isDocumentEndEvent(this)

    /**
     * These two are not aliases: skip forwards to skipCurrentTag, while skipToEndTag forwards to
     * skipSubtree.
     */
    fun XmlPullParser.skip() = skipCurrentTag(this)

    fun XmlPullParser.skipToEndTag() = skipSubtree(this)
}
