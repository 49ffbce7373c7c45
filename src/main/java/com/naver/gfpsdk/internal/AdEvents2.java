/*
 * Defines the event-name constants and the immutable event objects that report adapter and
 * mediation progress. Every event carries a type string, a name and a creation timestamp. The
 * MediationEvent and AdapterEvent constructors fix the type to MEDIATION or ADAPTER, and the
 * subclasses add payloads such as an error, the ad call response or the picked slot. The static
 * factories choose the subclass, and for the ad call and adapter pick steps they also fix the
 * name.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdEvents2 {

    /**
     * These five annotations have no members and SOURCE retention, so nothing of them reaches
     * compiled code and they check nothing on their own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdEventName {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProviderEventName {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface AdCallEventName {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface MediationEventName {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {}

    /**
     * Each name constant's value is the same as its identifier, so a received name string can be
     * matched to its constant by plain string comparison.
     */
    public static final String PAUSED = "PAUSED";
    public static final String RESUMED = "RESUMED";
    public static final String SKIPPED = "SKIPPED";
    public static final String CLOSED = "CLOSED";
    public static final String COMPLETED = "COMPLETED";
    public static final String MUTED = "MUTED";
    public static final String LOADED = "LOADED";

    public static final String OCCURRED_RENDERED_IMPRESSION = "OCCURRED_RENDERED_IMPRESSION";
    public static final String OCCURRED_VIEWABLE_IMPRESSION = "OCCURRED_VIEWABLE_IMPRESSION";
    public static final String OCCURRED_V_IMP_1PX = "OCCURRED_V_IMP_1PX";
    public static final String OCCURRED_V_IMP_100 = "OCCURRED_V_IMP_100";
    public static final String OCCURRED_V_IMP_100P = "OCCURRED_V_IMP_100P";
    public static final String OCCURRED_BOUNCE = "OCCURRED_BOUNCE";
    public static final String OCCURRED_LOAD_ERROR = "OCCURRED_LOAD_ERROR";
    public static final String OCCURRED_START_ERROR = "OCCURRED_START_ERROR";

    public static final String TRACKED_VIEW = "TRACKED_VIEW";
    public static final String UNTRACKED_VIEW = "UNTRACKED_VIEW";
    public static final String CLICKED = "CLICKED";

    public static final String REQUESTED = "REQUESTED";
    public static final String RENDERED = "RENDERED";
    public static final String DESTROYED = "DESTROYED";

    public static final String REQUESTED_TO_PROVIDER = "REQUESTED_TO_PROVIDER";
    public static final String ATTACHED = "ATTACHED";
    public static final String OCCURRED_MEDIATION_ERROR = "OCCURRED_MEDIATION_ERROR";
    public static final String REACHED_TO_EMPTY_RENDER_TYPE = "REACHED_TO_EMPTY_RENDER_TYPE";

    /**
     * Set automatically by createRequestAdCall, so callers never pass this name themselves.
     */
    public static final String REQUESTED_AD_CALL = "REQUESTED_AD_CALL";

    public static final String RECEIVED_AD_CALL_RESPONSE = "RECEIVED_AD_CALL_RESPONSE";

    public static final String TRIED_TO_PICK_ADAPTER = "TRIED_TO_PICK_ADAPTER";

    /**
     * These two are values for BaseEvent.type, not event names; the MediationEvent and
     * AdapterEvent constructors supply them.
     */
    public static final String MEDIATION = "MEDIATION";
    public static final String ADAPTER = "ADAPTER";

    /**
     * The tagId becomes the event's adapterName, and the type is always ADAPTER.
     */
    public static BaseEvent createAdapterEvent(@NonNull String eventName, @NonNull String tagId) {
        return new AdapterEvent(eventName, tagId);
    }

    /**
     * The caller chooses the name, so one error wrapper serves any adapter event name, for example
     * OCCURRED_LOAD_ERROR.
     */
    public static BaseEvent createAdapterError(@NonNull String adapterEventName,
                                               @NonNull String tagId,
                                               @NonNull GfpError error) {
        return new AdapterErrorEvent(adapterEventName, tagId, error);
    }

    /**
     * The adapter classes are turned into their Class.getName strings when the event is built, so
     * the event holds no Class references.
     */
    public static <T> BaseEvent createRequestAdCall(@NonNull Map<String, String> params, @NonNull Set<Class<? extends T>> adapterClasses) {
        return new RequestAdCallEvent(REQUESTED_AD_CALL, params, adapterClasses);
    }

    public static BaseEvent createAdCallResponse(@NonNull AdCallResponse responseData) {
        return new AdCallResponseEvent(RECEIVED_AD_CALL_RESPONSE, responseData);
    }

    public static BaseEvent createPickAdapter(@NonNull Slot adapter) {
        return new PickAdapterEvent(TRIED_TO_PICK_ADAPTER, adapter);
    }

    /**
     * Unlike the other mediation factories, the caller supplies the name here, and the type is
     * MEDIATION.
     */
    public static BaseEvent createMediationError(@NonNull String eventName, @NonNull GfpError error) {
        return new MediationErrorEvent(eventName, error);
    }

    /**
     * Base for every event; subclasses choose the type, and all fields are final, so an event
     * never changes after it is built.
     */
    public static class BaseEvent {
        public final String type;
        public final String name;
        public final long timestamp;

        public BaseEvent(@NonNull String type, @NonNull String eventName) {
            this.type = type;
            this.name = eventName;
            // Wall-clock time taken in the constructor, so it records when the event was created,
            // not when a listener handled it.
            this.timestamp = System.currentTimeMillis();
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public static class AdapterEvent extends BaseEvent {

        public final String adapterName;

        public AdapterEvent(@NonNull String eventName, @NonNull String adapterName) {
            // Pins the type to ADAPTER, so AdapterErrorEvent inherits that type too.
            super(ADAPTER, eventName);
            this.adapterName = adapterName;
        }

        public String getAdapterName() {
            return adapterName;
        }
    }

    public static class AdapterErrorEvent extends AdapterEvent {
        public final GfpError error;

        public AdapterErrorEvent(@NonNull String eventName, @NonNull String adapterName, @NonNull GfpError error) {
            super(eventName, adapterName);
            this.error = error;
        }

        public GfpError getError() {
            return error;
        }
    }

    public static class MediationEvent extends BaseEvent {

        public MediationEvent(@NonNull String eventName) {
            // Pins the type to MEDIATION for the four mediation subclasses below.
            super(MEDIATION, eventName);
        }
    }

    public static class RequestAdCallEvent extends MediationEvent {

        public final Map<String, String> params;
        public final List<String> adapterClasses;

        public <T> RequestAdCallEvent(@NonNull String eventName, @NonNull Map<String, String> params, @NonNull Set<Class<? extends T>> adapterClasses) {
            super(eventName);
            // The map is stored as passed, so later changes to the caller's map are visible
            // through getParams.
            this.params = params;
            // Builds a new list from a copy of the set, so later changes to the set do not affect
            // it; a class whose getName throws or returns null is left out.
            this.adapterClasses = new FilterableList<Class<? extends T>, String>(adapterClasses).transform(Class::getName);
        }

        public List<String> getAdapterClasses() {
            return adapterClasses;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }

    public static class AdCallResponseEvent extends MediationEvent {

        public final AdCallResponse response;

        public AdCallResponseEvent(@NonNull String eventName, @NonNull AdCallResponse response) {
            super(eventName);
            this.response = response;
        }

        public AdCallResponse getResponse() {
            return response;
        }
    }

    public static class PickAdapterEvent extends MediationEvent {

        public final Slot adapter;

        public PickAdapterEvent(@NonNull String eventName, @NonNull Slot adapter) {
            super(eventName);
            this.adapter = adapter;
        }

        public Slot getAdapter() {
            return adapter;
        }
    }

    public static class MediationErrorEvent extends MediationEvent {

        public final GfpError error;

        public MediationErrorEvent(@NonNull String eventName, @NonNull GfpError error) {
            super(eventName);
            this.error = error;
        }

        public GfpError getError() {
            return error;
        }
    }

}
