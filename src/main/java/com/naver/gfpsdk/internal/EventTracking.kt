/*
 * Holds one list of trackers per kind of tracking event, and groups them by event in a lookup
 * container. The companion parser reads one JSON array per TrackingEvent key and passes the
 * fifteen lists positionally to the constructor. Only those lists are written to a parcel; the
 * container is rebuilt from them each time an instance is constructed, including when it is
 * restored from a parcel.
 */
package com.naver.gfpsdk.internal

import android.os.Parcelable
import com.naver.ads.util.json.JSONUnmarshallable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class EventTracking(
    val ackImpressions: List<NonProgressEventTracker>,
    val clicks: List<NonProgressEventTracker>,
    val completions: List<NonProgressEventTracker>,
    val mute: List<NonProgressEventTracker>,
    val attached: List<NonProgressEventTracker>,
    val renderedImpressions: List<NonProgressEventTracker>,
    val viewableImpressions: List<NonProgressEventTracker>,
    val loadErrors: List<NonProgressEventTracker>,
    val startErrors: List<NonProgressEventTracker>,
    val lazyRenderMediaFailed: List<NonProgressEventTracker>,
    val closed: List<NonProgressEventTracker>,
    val vImp1px: List<NonProgressEventTracker>,
    val vImp100: List<NonProgressEventTracker>,
    val vImp100p: List<NonProgressEventTracker>,
    val bounce: List<NonProgressEventTracker>
) : Parcelable {

    /**
     * {@link TrackingEvent}와 그와 매핑 된 {@link NonProgressEventTracker}의 목록을 포함한하는 Container.
     */
    @IgnoredOnParcel
    val trackingMap =
        EventTrackerContainer().apply {
            // Each constructor list is paired with exactly one TrackingEvent, so adding a list
            // property needs a matching call here and in the parser, or its trackers will not be
            // found by event.
            addAllTrackers(TrackingEvent.ACK_IMPRESSION, ackImpressions)
            addAllTrackers(TrackingEvent.CLICKED, clicks)
            addAllTrackers(TrackingEvent.COMPLETED, completions)
            addAllTrackers(TrackingEvent.MUTED, mute)
            addAllTrackers(TrackingEvent.ATTACHED, attached)
            addAllTrackers(TrackingEvent.RENDERED_IMPRESSION, renderedImpressions)
            addAllTrackers(TrackingEvent.VIEWABLE_IMPRESSION, viewableImpressions)
            addAllTrackers(TrackingEvent.LOAD_ERROR, loadErrors)
            addAllTrackers(TrackingEvent.START_ERROR, startErrors)
            addAllTrackers(TrackingEvent.LAZY_RENDER_MEDIA_FAILED, lazyRenderMediaFailed)
            addAllTrackers(TrackingEvent.CLOSED, closed)
            addAllTrackers(TrackingEvent.V_IMP_1PX, vImp1px)
            addAllTrackers(TrackingEvent.V_IMP_100, vImp100)
            addAllTrackers(TrackingEvent.V_IMP_100P, vImp100p)
            addAllTrackers(TrackingEvent.BOUNCE, bounce)
        }

    companion object EventTrackingParser : JSONUnmarshallable<EventTracking?> {
        const val KEY_URL = "url"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): EventTracking? {
            // A null object yields null without parsing, and any exception while building the
            // lists is caught by runCatching and also becomes null, so one malformed entry
            // discards the whole result.
            return jsonObject?.run {
                runCatching {
                    // Arguments are positional and must follow the property order, because
                    // swapping two lines would file trackers under the wrong event.
                    EventTracking(
                        parseEventTrackings(TrackingEvent.ACK_IMPRESSION),
                        parseEventTrackings(TrackingEvent.CLICKED),
                        parseEventTrackings(TrackingEvent.COMPLETED),
                        parseEventTrackings(TrackingEvent.MUTED),
                        parseEventTrackings(TrackingEvent.ATTACHED),
                        parseEventTrackings(TrackingEvent.RENDERED_IMPRESSION),
                        parseEventTrackings(TrackingEvent.VIEWABLE_IMPRESSION),
                        parseEventTrackings(TrackingEvent.LOAD_ERROR),
                        parseEventTrackings(TrackingEvent.START_ERROR),
                        parseEventTrackings(TrackingEvent.LAZY_RENDER_MEDIA_FAILED),
                        parseEventTrackings(TrackingEvent.CLOSED),
                        parseEventTrackings(TrackingEvent.V_IMP_1PX),
                        parseEventTrackings(TrackingEvent.V_IMP_100),
                        parseEventTrackings(TrackingEvent.V_IMP_100P),
                        parseEventTrackings(TrackingEvent.BOUNCE)
                    )
                }.getOrNull()
            }
        }

        /**
         * Reads the array named by the event's key and builds one tracker per element from its url
         * field. Each tracker takes isOneTime from the event, so all trackers of one event share
         * that flag.
         */
        fun JSONObject.parseEventTrackings(eventTrackingType: TrackingEvent): List<NonProgressEventTracker> {
            return this.optJSONArray(eventTrackingType.key)
                .toList { NonProgressEventTracker(it.optString(KEY_URL), eventTrackingType.isOneTime) }
        }
    }
}
