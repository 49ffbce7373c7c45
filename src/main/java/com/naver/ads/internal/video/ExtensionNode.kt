/*
 * Turns one XML element, read from a pull parser, into an immutable tree of nodes that hold the
 * tag name, trimmed attributes, text and child nodes, and turns such a tree back into XML text
 * through toString. Parsing recurses once per nested element. The parser must sit on the element's
 * start tag when called, and it is left on the element's matching end tag.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.StringUtils
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Extension
import java.io.IOException
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Parcelize
internal data class ExtensionNode(
    override val name: String,
    override val value: String?,
    override val attributes: Map<String, String>,
    override val child: List<ExtensionNode>,
) : Extension {
    companion object : XmlUnmarshallable<ExtensionNode> {
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): ExtensionNode {
            var isAddedChildElements = false

            var elementText: String? = null
            val tagName = xpp.name
            val attributes = mutableMapOf<String, String>()

            val child = mutableListOf<ExtensionNode>()

            repeat(xpp.attributeCount) { i ->
                val name: String = xpp.getAttributeName(i)
                val value: String = xpp.getAttributeValue(i)
                attributes[name] = value.trim()
            }

            // Each nested START_TAG is consumed by the recursive call up to that child's own
            // END_TAG, so the first END_TAG seen at this level closes this element.
            while (xpp.next() != XmlPullParser.END_TAG) {
                when (xpp.eventType) {
                    XmlPullParser.END_DOCUMENT -> {
                        throw XmlPullParserException("XML END tag is missing.")
                    }

                    XmlPullParser.START_TAG -> {
                        isAddedChildElements = true
                        child.add(
                            createFromXmlPullParser(
                                xpp
                            )
                        )
                    }

                    XmlPullParser.TEXT -> {
                        // When several text events occur, the last one overwrites the earlier
                        // ones.
                        elementText = StringUtils.safeTrim(xpp.text)
                    }
                }
            }

            // Text content is kept only for elements without child elements
            return ExtensionNode(
                name = tagName,
                value = if (isAddedChildElements.not()) {
                    elementText
                } else {
                    null
                },
                attributes = attributes,
                child = child,
            )
        }
    }

    override fun toString(): String {
        // Each attribute becomes key="value", and these are joined by single spaces; an empty map
        // gives an empty string, so the start tag is just the name.
        val attributesString = buildString {
            attributes
                .map { "${it.key}=\"${it.value}\"" }
                .joinToString(" ")
                .let { append(it) }
        }
        val textContent = when {
            // Children take precedence over value, and each child serializes itself recursively.
            child.isNotEmpty() -> buildString {
                append(child.joinToString(separator = "", transform = { it.toString() }))
            }

            else -> buildString {
                value?.let {
                    append("<![CDATA[$it]]>")
                }
            }
        }
        val startTagContent = when {
            attributesString.isNotBlank() -> {
                listOf(name, attributesString).joinToString(" ")
            }

            else -> name
        }

        // Example: name Tracking, attributes {event=start} and value "x" give <Tracking
        // event="start"><![CDATA[x]]></Tracking>; with no children and a null value the result is
        // <Tracking event="start"/>.
        return when {
            textContent.isNotBlank() -> "<$startTagContent>$textContent</$name>"
            else -> "<$startTagContent/>"
        }
    }
}
