/*
 * Extension functions on XmlPullParserHelper that read typed attribute values, trimmed text and
 * child elements from an XmlPullParser, and test or skip the current event. Readers that take a
 * default use it when the attribute lookup gives null, while the OrNull readers give null for a
 * missing or unparseable value. parseChildren and skipSubtree move the parser forward from a start
 * tag and throw XmlPullParserException if the document ends before the matching end tag.
 */
package xml.attributes

import com.naver.ads.util.StringUtils
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlPullParserHelper

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

fun XmlPullParserHelper.readBooleanOrNull(parser: XmlPullParser, attribute: String): Boolean? {
    val value = parser.getStringAttributeValue(attribute) ?: return null

    // Matching ignores case, so "TRUE" and "True" count too.
    if ("true".equals(value, true))
        return true

    if ("false".equals(value, true))
        return false

    // Numeric fallback: "1" gives true, "0" or "-3" gives false, and "yes" or "1.0" gives null.
    return value.toIntOrNull()?.let { it > 0 }
}

fun XmlPullParserHelper.readBoolean(parser: XmlPullParser, attribute: String, default: Boolean): Boolean {
    return parser.getBooleanAttributeValue(attribute) ?: default
}

fun XmlPullParserHelper.readText(parser: XmlPullParser): String? {
    var result: String? = null
    // If the next event is not text, such as a child start tag, the result is null, yet the parser
    // has still moved one event.
    if (parser.next() == XmlPullParser.TEXT) {
        result = StringUtils.safeTrim(parser.text)
        parser.nextTag()
    }
    return result
}

fun XmlPullParserHelper.readFloat(parser: XmlPullParser, attribute: String, default: Float): Float {
    return parser.getFloatAttributeValue(attribute) ?: default
}

fun XmlPullParserHelper.readFloatOrNull(parser: XmlPullParser, attribute: String): Float? {
    // "1.5" gives 1.5f and "abc" gives null.
    return parser.getStringAttributeValue(attribute)?.toFloatOrNull()
}

fun XmlPullParserHelper.readInt(parser: XmlPullParser, attribute: String, default: Int): Int {
    return parser.getIntegerAttributeValue(attribute) ?: default
}

fun XmlPullParserHelper.readIntOrNull(parser: XmlPullParser, attribute: String): Int? {
    // "12" gives 12, but "12.0" gives null because toIntOrNull accepts only whole numbers.
    return parser.getStringAttributeValue(attribute)?.toIntOrNull()
}

fun XmlPullParserHelper.findAttributeValue(parser: XmlPullParser, attribute: String): String? {
    // Scans attributes in order and returns the first name that matches ignoring case.
    repeat(parser.attributeCount) {
        if (parser.getAttributeName(it).equals(attribute, ignoreCase = true)) {
            val value = parser.getAttributeValue(it)
            return StringUtils.safeTrim(value)
        }
    }

    return null
}

fun XmlPullParserHelper.readStringOr(parser: XmlPullParser, attribute: String, default: String): String {
    return parser.getStringAttributeValue(attribute) ?: default
}

fun XmlPullParserHelper.isDocumentEndEvent(parser: XmlPullParser): Boolean {
    return parser.eventType == XmlPullParser.END_DOCUMENT
}

fun XmlPullParserHelper.isEndTagEvent(parser: XmlPullParser): Boolean {
    return parser.eventType == XmlPullParser.END_TAG
}

fun XmlPullParserHelper.isStartTagEvent(parser: XmlPullParser): Boolean {
    return parser.eventType == XmlPullParser.START_TAG
}

// Runs the handler whose tag name matches each child element (ignoring case); unmatched children are skipped.
fun XmlPullParserHelper.parseChildren(parser: XmlPullParser, vararg children: Pair<String, () -> Unit>) {
    // The loop stops at the first end tag that next() reaches, so each handler must leave the
    // parser on its own child's end tag, or the child's end tag will end the parent's loop.
    while (parser.next() != XmlPullParser.END_TAG) {
        when {
            parser.isEndDocument() -> throw XmlPullParserException("XML END tag is missing.")
            parser.isStartTag() -> {
                // With duplicate names the first matching pair in vararg order wins; text and
                // other events fall through the when and are ignored.
                val pair = children.firstOrNull { parser.name.equals(it.first, true) }
                if (pair != null) {
                    pair.second()
                } else {
                    parser.skip()
                }
            }
        }
    }
}

fun XmlPullParserHelper.skipCurrentTag(parser: XmlPullParser) {
    // The parser must already be on a start tag before any movement.
    Validate.checkState(parser.isStartTag(), "Can't skip. expected start tag.")
    parser.skipToEndTag()
}

// Advances past the end tag matching the current element, tracking nesting depth.
fun XmlPullParserHelper.skipSubtree(parser: XmlPullParser) {
    // Depth 1 counts the already-open element: from <a> over <a><b/></a>, <b> makes 2, </b> makes
    // 1, and </a> makes 0 and stops on </a>.
    var depth = 1
    while (depth != 0) {
        parser.next()

        when {
            parser.isEndDocument() && (depth > 0) -> throw XmlPullParserException("XML END tag is missing.")
            parser.isStartTag() -> depth += 1
            parser.isEndTag() -> depth -= 1
        }
    }
}
