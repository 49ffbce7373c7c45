package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser

/**
 * Parses the Companion element the parser is on and adds it to the list.
 */
internal class CompanionElementHandler(
    private val companions: MutableList<CompanionAdImpl>,
    private val xpp: XmlPullParser,
) : () -> Unit {
    override fun invoke() {
        companions.add(CompanionAdImpl.parse(xpp))
    }
}
