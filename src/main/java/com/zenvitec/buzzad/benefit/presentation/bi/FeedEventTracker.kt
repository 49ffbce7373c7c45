/*
 * Builds analytics events for a feed screen and forwards each one to BenefitBI.trackEvent under
 * the unit id given at construction. Each public send method picks a fixed EventType and EventName
 * pair, fills an attribute map from its arguments and hands both to the private track method.
 * track adds a non-empty session id and, for pairs registered in eventClassInfos, the class id and
 * version, then makes the call. The three enums override toString, so their lowercase keys are the
 * strings that are sent. The instance holds no mutable state: the registry is a read-only map
 * built once at construction.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * The constructor's unitId becomes the unit of every event this tracker sends. Feed unit ids
 * passed to individual senders travel only as the unit_id attribute.
 */
class FeedEventTracker(
    private val unitId: String,
) {
    /**
     * Event types are the first half of an event's identity. Only the key string is sent, so
     * renaming a constant keeps the data the same, but changing a key changes it.
     */
    enum class EventType(private val key: String) {
        INVALID_EVENT_TYPE_FOR_TEST_ONLY("invalid_event_type_for_test_only"),
        FEED("feed"),
        FEED_CREATE("feed_fragment_create"),
        FEED_PAUSE("feed_fragment_pause"),
        FEED_DESTROY("feed_fragment_destroy"),
        FEED_SCROLL_DOWN("feed_scrolldown"),
        FEED_CLICK("feed_click"),
        FEED_SHOW("feed_show"),
        NATIVE_SHOW("native_show"),
        NATIVE_CLICK("native_click"),
        SHOW("show"),
        CUSTOM_SHOW("custom_show"),
        CUSTOM_CLICK("custom_click"),
        PUSH_CLICK("push_click"),
        PUSH_SERVICE_NOTI_CLICK("push_service_noti_click"),
        BRIDGE_PAGE_SHOW("bridge_page_show"),
        BRIDGE_PAGE_CLICK("bridge_page_click"),
        NO_AD("no-ad"),
        RELOAD_BUTTON_CLICK("feed_click_reload_button"),
        RELOAD_BUTTON_SHOW("feed_show_reload_button");

        /**
         * Returns the key instead of the constant name, so FEED_CREATE is sent as
         * "feed_fragment_create". Every track call and every registry lookup depends on this.
         */
        override fun toString(): String {
            return key
        }
    }

    /**
     * Event names are the second half of an event's identity. A type and a name together form an
     * EventClass, which is the key of eventClassInfos.
     */
    enum class EventName(private val key: String) {
        INVALID_EVENT_NAME_FOR_TEST_ONLY("invalid_event_name_for_test_only"),
        SHOW("show"),
        SESSION("session"),
        PROFILE_BANNER("profile_banner"),
        PROFILE_BANNER_CLICK("profile_banner_click"),
        FIRST_OPEN("first_open"),
        STAY_DURATION("stay_duration"),
        TRIGGER_AUTO_LOADING("trigger_autoloading"),
        FEED_ENTRY("feed_entry"),
        LOWEST_PRICE_GUARANTEED("lowest_price_guaranteed"),
        COMPARE_PRICE("compare_price"),
        FAB("fab"),
        ROULETTE("roulette"),
        FEED_ENTRY_CUSTOM_VIEW("feed_entry_custom_view"),
        CUSTOM_TAB("custom_tab"),
        CUSTOM_FILTER("custom_filter"),
        BANNER("banner"),
        RELOAD_BUTTON_SHOW("reload_button_show"),
        RELOAD_ON_ERROR("reload_on_error"),
        ON_VIEW_DURATION("on_view_duration");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Attribute keys are always written through toString. A constant name does not always match
     * its key: BANNER_PLACEMENT_ID is sent as "placement_id".
     */
    enum class EventAttribute(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        UNIT_ID("unit_id"),
        REFERRER("referrer"),
        ENTRY_POINT("entry_point"),
        ENTRY_POINT_UNIT_ID("entry_point_unit_id"),
        ENTRY_POINT_SESSION_ID("entry_point_session_id"),
        DURATION("duration"),
        VISIBILITY("visibility"),
        OPTION("option"),
        SESSION_ID("session_id"),
        CUSTOM_ENTRY_POINT_NAME("custom_entry_point_name"),
        TAB_INDEX("tab_index"),
        TAB_NAME("tab_name"),
        TAB_FILTER_LIST("tab_filter_list"),
        FILTER_INDEX("filter_index"),
        FILTER_NAME("filter_name"),
        BANNER_PLACEMENT_ID("placement_id"),
        IS_BRIDGE_PAGE("is_bridge_page"),
        REFRESH_NTH_CNT( "refresh_nth_cnt");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Version defaults to 1. Every entry in eventClassInfos uses this default, so all registered
     * events currently report version 1.
     */
    data class EventClassInfo(val uuid: String, val version: Int = 1)

    /**
     * As a data class it compares by its type and name, so a new EventClass(FEED, SHOW) built
     * inside track finds the entry registered under the same pair.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    /**
     * Assembly runs in a fixed order: caller attributes first, then session_id, then the class id
     * and version. Each later step overwrites an equal key from an earlier one, so a
     * caller-supplied "session_id" or "event_class_id" never survives when the later value is
     * present.
     */
    private fun track(eventType: EventType, eventName: EventName, attributes: Map<String, Any?>?, sessionId: String?) {
        /**
         * Copies the caller's map, so the additions below never change a map the caller still
         * holds. A null map becomes an empty one.
         */
        val eventAttributesMap = attributes?.toMutableMap() ?: hashMapOf()
        sessionId?.also {
            // Null and empty session ids are both skipped, so senders passing "" send no
            // session_id key at all.
            if (it.isNotEmpty()) {
                eventAttributesMap[EventAttribute.SESSION_ID.toString()] = sessionId
            }
        }

        // Known event classes carry their registered id and version
        val trackedAttributes = mutableMapOf<String, Any?>()
        /**
         * A second copy widens the value type to Any? so that the Int version can be added beside
         * String values.
         */
        trackedAttributes.putAll(eventAttributesMap)
        /**
         * Pairs missing from the registry look up as null and get no class id or version. Every
         * sender in this class uses a registered pair, so each of them adds both keys.
         */
        eventClassInfos[EventClass(eventType, eventName)]?.let {
            trackedAttributes[EventAttribute.EVENT_CLASS_ID.toString()] = it.uuid
            trackedAttributes[EventAttribute.EVENT_CLASS_VERSION.toString()] = it.version
        }

        /**
         * The enums are turned into their key strings here, so BenefitBI receives plain strings
         * for the type and name.
         */
        BenefitBI.trackEvent(
            unitId = unitId,
            eventType = eventType.toString(),
            eventName = eventName.toString(),
            eventAttributes = if (trackedAttributes.isEmpty()) {
                // Null is sent only when there are no attributes, no session id and no registered
                // class, rather than an empty map.
                null
            } else {
                trackedAttributes
            },
        )
    }

    /**
     * Sends feed/show with the shown feed's unit id as an attribute. No session id is attached.
     */
    fun sendFeedShowEvent(feedUnitId: String) {
        track(
            eventType = EventType.FEED,
            eventName = EventName.SHOW,
            attributes = hashMapOf<String, Any>(
                EventAttribute.UNIT_ID.toString() to feedUnitId,
            ),
            sessionId = null,
        )
    }

    /**
     * Sends feed/session with unit_id and duration. The sender passes no session id.
     */
    fun sendFeedSessionEvent(feedUnitId: String, duration: Long, extraAttributes: Map<String, Any>? = null) {
        track(
            eventType = EventType.FEED,
            eventName = EventName.SESSION,
            attributes = hashMapOf<String, Any>(
                EventAttribute.UNIT_ID.toString() to feedUnitId,
                EventAttribute.DURATION.toString() to duration,
                ).apply {
                    // Extras are merged after unit_id and duration, so an extra key "duration"
                    // replaces the measured duration.
                    extraAttributes?.let { putAll(it) }
            },
            sessionId = null,
        )
    }

    /**
     * Sends feed/profile_banner with the banner's visibility as a Boolean attribute, plus any
     * extras and the feed session id.
     */
    fun sendFeedProfileBannerEvent(profileBannerVisibility: Boolean, extraAttributes: Map<String, Any>?, feedSessionId: String?) {
        track(
            eventType = EventType.FEED,
            eventName = EventName.PROFILE_BANNER,
            attributes = hashMapOf<String, Any>(
                EventAttribute.VISIBILITY.toString() to profileBannerVisibility,
                ).apply {
                // Extras are merged after visibility, so an extra "visibility" key replaces the
                // Boolean argument.
                extraAttributes?.let { putAll(it) }
            },
            sessionId = feedSessionId,
        )
    }

    /**
     * Sends feed/profile_banner_click with no arguments. The map passed to BenefitBI holds only
     * the registry's class id and version.
     */
    fun sendFeedProfileBannerClickEvent() {
        track(
            eventType = EventType.FEED,
            eventName = EventName.PROFILE_BANNER_CLICK,
            attributes = null,
            sessionId = null,
        )
    }

    /**
     * Sends feed_fragment_create/first_open. The entry point's name, unit id and session id are
     * attributes, while sessionId is the feed's own session and is added by track.
     */
    fun sendFeedCreateFirstOpenEvent(entryPointName: String, entryPointUnitId: String, entryPointSessionId: String, sessionId: String) {
        track(
            eventType = EventType.FEED_CREATE,
            eventName = EventName.FIRST_OPEN,
            attributes = hashMapOf(
                EventAttribute.ENTRY_POINT.toString() to entryPointName,
                EventAttribute.ENTRY_POINT_UNIT_ID.toString() to entryPointUnitId,
                EventAttribute.ENTRY_POINT_SESSION_ID.toString() to entryPointSessionId,
            ),
            sessionId = sessionId,
        )
    }

    /**
     * Sends the time spent in the feed as a millisecond duration when the fragment is destroyed.
     * Passing "" as sessionId omits session_id.
     */
    fun sendFeedDestroyStayDurationEvent(stayedTimeMillis: Long, sessionId: String) {
        track(
            eventType = EventType.FEED_DESTROY,
            eventName = EventName.STAY_DURATION,
            attributes = hashMapOf(
                EventAttribute.DURATION.toString() to stayedTimeMillis,
            ),
            sessionId = sessionId,
        )
    }

    /**
     * Sends feed_scrolldown/trigger_autoloading. A null sessionId is allowed and simply omits
     * session_id.
     */
    fun sendFeedScrollDownTriggerAutoLoadingEvent(sessionId: String?) {
        track(
            eventType = EventType.FEED_SCROLL_DOWN,
            eventName = EventName.TRIGGER_AUTO_LOADING,
            attributes = null,
            sessionId = sessionId,
        )
    }

    /**
     * Sends native_show/feed_entry, with neither attributes nor a session id.
     */
    fun sendNativeShowFeedEntryEvent() {
        track(
            eventType = EventType.NATIVE_SHOW,
            eventName = EventName.FEED_ENTRY,
            attributes = null,
            sessionId = null,
        )
    }

    fun sendNativeClickFeedEntryEvent() {
        track(
            eventType = EventType.NATIVE_CLICK,
            eventName = EventName.FEED_ENTRY,
            attributes = null,
            sessionId = null,
        )
    }

    /**
     * Sends feed_click/compare_price. No attribute or session id comes from the caller.
     */
    fun sendFeedClickComparePriceEvent() {
        track(
            eventType = EventType.FEED_CLICK,
            eventName = EventName.COMPARE_PRICE,
            attributes = null,
            sessionId = null,
        )
    }

    /**
     * Sends feed_show/fab. The only non-registry attribute is the required session id.
     */
    fun sendFeedShowFabEvent(sessionId: String) {
        track(
            eventType = EventType.FEED_SHOW,
            eventName = EventName.FAB,
            attributes = null,
            sessionId = sessionId,
        )
    }

    fun sendFeedClickFabEvent(sessionId: String) {
        track(
            eventType = EventType.FEED_CLICK,
            eventName = EventName.FAB,
            attributes = null,
            sessionId = sessionId,
        )
    }

    /**
     * Sends show/roulette, with nothing but the registry's class id and version.
     */
    fun sendShowRouletteEvent() {
        track(
            eventType = EventType.SHOW,
            eventName = EventName.ROULETTE,
            attributes = null,
            sessionId = null,
        )
    }

    /**
     * Sends custom_show/feed_entry_custom_view. The entry point name is added only when it is
     * non-null.
     */
    fun sendCustomShowFeedEntryCustomViewEvent(entryPointName: String?) {
        val attributes = hashMapOf<String, Any>()
        // A null name leaves the map empty. track still sends the class id and version.
        entryPointName?.let {
            attributes.put(EventAttribute.CUSTOM_ENTRY_POINT_NAME.toString(), it)
        }
        track(
            eventType = EventType.CUSTOM_SHOW,
            eventName = EventName.FEED_ENTRY_CUSTOM_VIEW,
            attributes = attributes,
            sessionId = null,
        )
    }

    /**
     * Sends the click that pairs with the custom show event above. It builds the same optional
     * custom_entry_point_name and differs only in its event type.
     */
    fun sendCustomClickFeedEntryCustomViewEvent(entryPointName: String?) {
        val attributes = hashMapOf<String, Any>()
        entryPointName?.let {
            attributes.put(EventAttribute.CUSTOM_ENTRY_POINT_NAME.toString(), it)
        }
        track(
            eventType = EventType.CUSTOM_CLICK,
            eventName = EventName.FEED_ENTRY_CUSTOM_VIEW,
            attributes = attributes,
            sessionId = null,
        )
    }

    /**
     * Sends push_click/feed_entry, with no attributes and no session id.
     */
    fun sendPushClickFeedEntryEvent() {
        track(
            eventType = EventType.PUSH_CLICK,
            eventName = EventName.FEED_ENTRY,
            attributes = null,
            sessionId = null,
        )
    }

    /**
     * Sends push_service_noti_click/feed_entry. It differs from the push click sender only in its
     * event type.
     */
    fun sendPushServiceNotiClickFeedEntryEvent() {
        track(
            eventType = EventType.PUSH_SERVICE_NOTI_CLICK,
            eventName = EventName.FEED_ENTRY,
            attributes = null,
            sessionId = null,
        )
    }

    /**
     * Sends feed_click/custom_tab. The tab index is always sent, while the tab's name and filter
     * list come from the optional lists at that same index. For example, position 1 with tabNames
     * ["Home","Deals"] sends tab_index 1 and tab_name "Deals".
     */
    fun sendFeedClickCustomTabEvent(position: Int, tabNames: List<String>?, filterNamesList: List<List<String>>?, sessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.TAB_INDEX.toString()] = position
        // When tabNames is non-null, position must be a valid index into it, or get throws
        // IndexOutOfBoundsException before anything is sent.
        tabNames?.get(position)?.let {
            attributes[EventAttribute.TAB_NAME.toString()] = it
        }
        // Stores the whole filter list of the chosen tab as one value. This has the same index
        // requirement as tabNames.
        filterNamesList?.let {
            attributes[EventAttribute.TAB_FILTER_LIST.toString()] = it[position]
        }
        track(
            eventType = EventType.FEED_CLICK,
            eventName = EventName.CUSTOM_TAB,
            attributes = attributes,
            sessionId = sessionId,
        )
    }

    /**
     * Sends feed_click/custom_filter for a filter chosen within a tab. filter_index is derived
     * from the filter's position in tabFilterList, when that list is given and contains the
     * filter.
     */
    fun sendFeedClickCustomFilterEvent(tabIndex: Int, tabName: String, filterName: String, tabFilterList: List<String>?, sessionId: String?) {
        // A linked map keeps insertion order, so the keys reach track in the order they were put.
        // track's copies then use default maps.
        val attributes = linkedMapOf<String, Any>()
        attributes[EventAttribute.TAB_INDEX.toString()] = tabIndex
        attributes[EventAttribute.TAB_NAME.toString()] = tabName
        attributes[EventAttribute.FILTER_NAME.toString()] = filterName
        tabFilterList?.let {
            attributes[EventAttribute.TAB_FILTER_LIST.toString()] = it
            // A name that is not in the list adds no filter_index. With duplicates, indexOf
            // returns the first match: filter "all" in ["all","sale","all"] gives index 0.
            if (it.contains(filterName)) {
                attributes[EventAttribute.FILTER_INDEX.toString()] = tabFilterList.indexOf(filterName)
            }
        }
        track(
            eventType = EventType.FEED_CLICK,
            eventName = EventName.CUSTOM_FILTER,
            attributes = attributes,
            sessionId = sessionId,
        )
    }

    /**
     * Sends feed_show/banner with the banner placement id under the key "placement_id".
     */
    fun sendFeedShowBannerEvent(placementId: String, sessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.BANNER_PLACEMENT_ID.toString()] = placementId
        track(
            eventType = EventType.FEED_SHOW,
            eventName = EventName.BANNER,
            attributes = attributes,
            sessionId = sessionId,
        )
    }

    /**
     * Sends feed_click/banner with the same placement_id attribute as the show event.
     */
    fun sendFeedClickBannerEvent(placementId: String, sessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.BANNER_PLACEMENT_ID.toString()] = placementId
        track(
            eventType = EventType.FEED_CLICK,
            eventName = EventName.BANNER,
            attributes = attributes,
            sessionId = sessionId,
        )
    }

    /**
     * Sends bridge_page_show/banner. Only the event type tells it apart from the feed banner show
     * event.
     */
    fun sendBridgePageShowBannerEvent(placementId: String, sessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.BANNER_PLACEMENT_ID.toString()] = placementId
        track(
            eventType = EventType.BRIDGE_PAGE_SHOW,
            eventName = EventName.BANNER,
            attributes = attributes,
            sessionId = sessionId,
        )
    }

    /**
     * Sends bridge_page_click/banner with the placement id and session id.
     */
    fun sendBridgePageClickBannerEvent(placementId: String, sessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.BANNER_PLACEMENT_ID.toString()] = placementId
        track(
            eventType = EventType.BRIDGE_PAGE_CLICK,
            eventName = EventName.BANNER,
            attributes = attributes,
            sessionId = sessionId,
        )
    }

    /**
     * Sends no-ad/banner when a placement has no ad. is_bridge_page records whether the placement
     * was on the bridge page or in the feed, since both share one event class.
     */
    fun sendNoAdBannerEvent(placementId: String, isBridgePage: Boolean, sessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.BANNER_PLACEMENT_ID.toString()] = placementId
        attributes[EventAttribute.IS_BRIDGE_PAGE.toString()] = isBridgePage
        track(
            eventType = EventType.NO_AD,
            eventName = EventName.BANNER,
            attributes = attributes,
            sessionId = sessionId,
        )
    }

    /**
     * Sends feed_show_reload_button/reload_button_show. The count is stored under refresh_nth_cnt
     * exactly as passed.
     */
    fun sendReloadButtonShowReloadButtonShowEvent(buttonShowCount: Int, feedSessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.REFRESH_NTH_CNT.toString()] = buttonShowCount
        track(
            eventType = EventType.RELOAD_BUTTON_SHOW,
            eventName = EventName.RELOAD_BUTTON_SHOW,
            attributes = attributes,
            sessionId = feedSessionId,
        )
    }

    /**
     * Sends feed_click_reload_button/reload_on_error with the click count under the same
     * refresh_nth_cnt key the show event uses.
     */
    fun sendReloadButtonClickReloadOnErrorEvent(buttonClickCount: Int, feedSessionId: String) {
        val attributes = hashMapOf<String, Any>()
        attributes[EventAttribute.REFRESH_NTH_CNT.toString()] = buttonClickCount
        track(
            eventType = EventType.RELOAD_BUTTON_CLICK,
            eventName = EventName.RELOAD_ON_ERROR,
            attributes = attributes,
            sessionId = feedSessionId,
        )
    }

    /**
     * Sends feed_fragment_pause/on_view_duration, which gives a millisecond on-view time in the
     * duration attribute.
     */
    fun sendFeedPauseOnViewDurationEvent(onViewTimeMillis: Long, sessionId: String) {
        track(
            eventType = EventType.FEED_PAUSE,
            eventName = EventName.ON_VIEW_DURATION,
            attributes = hashMapOf(
                EventAttribute.DURATION.toString() to onViewTimeMillis,
            ),
            sessionId = sessionId,
        )
    }

    /**
     * Registry mapping each event class to its class id, whose version defaults to 1. It is
     * initialized in the constructor after unitId, so it is ready before any send method can run.
     * A pair left out here is still sent, only without event_class_id and event_class_version.
     */
    val eventClassInfos: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(
            EventType.FEED_DESTROY,
            EventName.STAY_DURATION,
        ) to EventClassInfo("90fb74c0-562d-4da1-ad70-8edbbdd35a00"),
        // Scrolldown
        EventClass(
            EventType.FEED_SCROLL_DOWN,
            EventName.TRIGGER_AUTO_LOADING,
        ) to EventClassInfo("eaec0a4c-d5f1-11ea-87d0-0242ac130003"),
        // feed_fragment_create
        EventClass(
            EventType.FEED_CREATE,
            EventName.FIRST_OPEN,
        ) to EventClassInfo("9fc360ca-cb99-4ec8-96e2-d50ad8867f56"),
        // Show
        EventClass(
            EventType.FEED,
            EventName.SHOW,
        ) to EventClassInfo("6ad0ddc9-760a-4eb6-ae51-81f2738398fc"),
        EventClass(
            EventType.FEED,
            EventName.SESSION,
        ) to EventClassInfo("6c2f740a-d0ee-4d82-94a9-80b026ab2bda"),
        // profile_banner
        EventClass(
            EventType.FEED,
            EventName.PROFILE_BANNER,
        ) to EventClassInfo("af2bf6aa-9956-4fb4-9b07-3954c3aa8b0b"),
        // profile_banner_click
        EventClass(
            EventType.FEED,
            EventName.PROFILE_BANNER_CLICK,
        ) to EventClassInfo("87192bed-9e86-4c65-82aa-5ccd3a05efce"),
        // Entry_Show
        EventClass(
            EventType.NATIVE_SHOW,
            EventName.FEED_ENTRY,
        ) to EventClassInfo("48fda3fe-e8be-4a34-be38-cd8557e30103"),
        // Entry_Click
        EventClass(
            EventType.NATIVE_CLICK,
            EventName.FEED_ENTRY,
        ) to EventClassInfo("7f3e1486-96ab-46cf-92b1-b55be8616468"),
        // Price_Protection_btn_Click
        EventClass(
            EventType.FEED_CLICK,
            EventName.LOWEST_PRICE_GUARANTEED,
        ) to EventClassInfo("6846bf54-3973-4dcd-8623-330e257ee892"),
        // Price_Select_btn_Click
        EventClass(
            EventType.FEED_CLICK,
            EventName.COMPARE_PRICE,
        ) to EventClassInfo("67f3dd36-07c2-4f20-b4fd-62746af0c0d1"),
        // FAB_Show_Log
        EventClass(
            EventType.FEED_SHOW,
            EventName.FAB,
        ) to EventClassInfo("9b13bd6f-30bc-4ede-ab7e-2ebc72324f1b"),
        // FAB_Clicked_Log
        EventClass(
            EventType.FEED_CLICK,
            EventName.FAB,
        ) to EventClassInfo("39360757-2770-4a3b-9d1e-d917b3861fd1"),
        // Roulette
        EventClass(
            EventType.SHOW,
            EventName.ROULETTE,
        ) to EventClassInfo("407ddfe2-d080-45e1-b0db-59d0aafd7617"),
        // Entry_custom_view_Show
        EventClass(
            EventType.CUSTOM_SHOW,
            EventName.FEED_ENTRY_CUSTOM_VIEW,
        ) to EventClassInfo("71979a94-681f-45c4-a7b6-9d463846e451"),
        // Entry_custom_view_click
        EventClass(
            EventType.CUSTOM_CLICK,
            EventName.FEED_ENTRY_CUSTOM_VIEW,
        ) to EventClassInfo("cd2b76da-4daf-4849-b99a-c3ae082f9cb2"),
        EventClass(
            EventType.PUSH_CLICK,
            EventName.FEED_ENTRY,
        ) to EventClassInfo("5c8e3fde-0128-4a12-bc51-759350a212c7"),
        EventClass(
            EventType.PUSH_SERVICE_NOTI_CLICK,
            EventName.FEED_ENTRY,
        ) to EventClassInfo("f0f7c473-1e13-471d-b5e3-5c38f6726575"),
        // Custom_tab_click
        EventClass(
            EventType.FEED_CLICK,
            EventName.CUSTOM_TAB,
        ) to EventClassInfo("7cd02818-cb31-40fc-b70c-f6b7b3585206"),
        // Custom_filter_click
        EventClass(
            EventType.FEED_CLICK,
            EventName.CUSTOM_FILTER,
        ) to EventClassInfo("727c2413-9dee-48e3-acf8-8d051c896364"),
        // show_feed_banner
        EventClass(
            EventType.FEED_SHOW,
            EventName.BANNER,
        ) to EventClassInfo("3c438f2b-96d1-4850-99f9-0a15fdf883e6"),
        // click_feed_banner
        EventClass(
            EventType.FEED_CLICK,
            EventName.BANNER,
        ) to EventClassInfo("fdd4e20b-c372-4251-bab5-5c0e4e515a57"),
        // open_click_bridge_page
        EventClass(
            EventType.BRIDGE_PAGE_SHOW,
            EventName.BANNER,
        ) to EventClassInfo("a4598b03-295c-4da6-b6c1-df63663c737d"),
        // click_bridge_page
        EventClass(
            EventType.BRIDGE_PAGE_CLICK,
            EventName.BANNER,
        ) to EventClassInfo("15498ab8-f819-40af-b41b-a52f3f736718"),
        // no_ad
        EventClass(
            EventType.NO_AD,
            EventName.BANNER,
        ) to EventClassInfo("2964eecd-c784-41d9-b237-4037bb27957f"),
        // reload_button_show
        EventClass(
            EventType.RELOAD_BUTTON_SHOW,
            EventName.RELOAD_BUTTON_SHOW,
        ) to EventClassInfo("02afe22d-b2fe-4ad4-96c4-a497d8c3f397"),
        // reload_on_error
        EventClass(
            EventType.RELOAD_BUTTON_CLICK,
            EventName.RELOAD_ON_ERROR,
        ) to EventClassInfo("58af3026-52f3-4ef7-abb5-155a599b19ff"),
        // on_view_duration
        EventClass(
            EventType.FEED_PAUSE,
            EventName.ON_VIEW_DURATION,
        ) to EventClassInfo("6a2149ad-9e6d-4542-98c5-ba9d719bc02f")
    ).withDefault { null }

}
