/*
 * Builds a parcelable Verification from the current XML element. The vendor attribute is read
 * first. Then parseElements walks the child elements and sends each known name to a handler that
 * fills one of three Once-delegated locals. TrackingEvents starts a nested parseElements over its
 * Tracking children. After parsing, these locals and the checked vendor are combined into one
 * VerificationImpl.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.Validate
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.Verification
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser

@Parcelize
internal data class VerificationImpl(
    override val vendor: String,
    override val javaScriptResource: JavaScriptResourceImpl?,
    override val verificationNotExecutedUrl: String?,
    override val verificationParameters: String?
) : Verification {

    companion object : XmlUnmarshallable<VerificationImpl> {
        const val VENDOR_ELEMENT = "vendor"
        const val JAVA_SCRIPT_RESOURCE_ELEMENT = "JavaScriptResource"
        const val TRACKING_EVENTS_ELEMENT = "TrackingEvents"
        const val TRACKING_ELEMENT = "Tracking"
        const val VERIFICATION_PARAMETERS_ELEMENT = "VerificationParameters"

        const val EVENT_ATTRIBUTE = "event"
        const val VERIFICATION_NOT_EXECUTED_VALUE = "verificationNotExecuted"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VerificationImpl {
            val vendor = getStringAttributeValue(xpp, VENDOR_ELEMENT)
            // Each of these optional fields stays null unless its child element appears, since
            // only the handlers below assign them.
            var javaScriptResource by Once<JavaScriptResourceImpl>()
            var verificationNotExecutedUrl by Once<String>()
            var verificationParameters by Once<String>()
            parseElements(
                xpp,
                JAVA_SCRIPT_RESOURCE_ELEMENT to {
                    // JavaScriptResourceImpl reads the nested element itself, using the same
                    // parser at its current position.
                    javaScriptResource = JavaScriptResourceImpl.createFromXmlPullParser(xpp)
                },
                TRACKING_EVENTS_ELEMENT to {
                    // Only the "verificationNotExecuted" tracking event is kept; other events are skipped.
                    parseElements(
                        xpp,
                        TRACKING_ELEMENT to {
                            val event = getStringAttributeValue(xpp, EVENT_ATTRIBUTE)
                            // The comparison ignores case, so an event value of
                            // "VERIFICATIONNOTEXECUTED" is also kept.
                            if (VERIFICATION_NOT_EXECUTED_VALUE.equals(event, ignoreCase = true)) {
                                verificationNotExecutedUrl = getContent(xpp)
                            } else {
                                skip(xpp)
                            }
                        }
                    )
                },
                VERIFICATION_PARAMETERS_ELEMENT to {
                    verificationParameters = getContent(xpp)
                }
            )

            // Only the vendor is required. A null vendor goes to Validate.checkNotNull, while the
            // three fields taken from child elements may stay null.
            return VerificationImpl(
                vendor = Validate.checkNotNull(vendor, "$VENDOR_ELEMENT is required attribute."),
                javaScriptResource = javaScriptResource,
                verificationNotExecutedUrl = verificationNotExecutedUrl,
                verificationParameters = verificationParameters
            )
        }
    }
}
