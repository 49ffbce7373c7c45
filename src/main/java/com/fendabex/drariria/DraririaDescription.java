/*
 * Defines the text of the error and status messages for ad loading, showing, mediation and server
 * responses, and two helpers that build messages for network errors and client timeouts. The
 * fields are public static and not final, so any class can reassign one at runtime, and every
 * later reader then sees the new text.
 */
package com.fendabex.drariria;

import android.text.TextUtils;

public class DraririaDescription {

    public static String INVALID_REQUEST                   = "The request is invalid";
    public static String MEDIATION_ERROR                   = "3rd party mediation network error";
    public static String INTERNAL_ERROR                    = "Internal error";
    public static String NETWORK_ERROR                     = "There is a network problem";
    public static String SERVER_SETTING_ERROR              = "Server settings are incorrect";
    public static String LOAD_FAILED                       = "Ad wasn't ready";
    public static String NO_MORE_ITEM                      = "No More Items To Load";
    public static String NO_FILL                           = "no more to ads show";
    public static String TIME_LIMIT                        = "It was time-limited";

    /**
     * Constants that end in a colon and a space are prefixes: a caller appends a detail such as an
     * exception message, a zone id or a network name to get a label followed by its value.
     */
    public static String DRARIRIA_LOAD_EXCEPTION            = "Drariria Load Exception : ";
    public static String DRARIRIA_SHOW_EXCEPTION            = "Drariria Show Exception : ";
    public static String TIME_OUT                          = "time_out";
    public static String ADCOLONY_LOAD_FAILED              = "adcolony onRequestNotFilled zone id : ";
    public static String IRONSOURCE_LOAD_FAILED            = "IronSource Video Load Fail";
    public static String TAPJOY_NOT_AVAILABLE              = "TapJoy Content Not Available";
    public static String TAPJOY_NOT_READY_CONTENT          = "TapJoy Content Not Ready Content";
    public static String NOT_EXIST_IDFA                    = "IDFA value is invalid";
    public static String INVALID_ADID                      = "ADID value is invalid";
    public static String INITIALIZE_ERROR                  = "mediaId/mediaSecret must be valid";
    public static String NETWORK_NOT_FOUND                 = "Not Found Drariria Network Adapter";
    public static String NETWORK_TIME_OUT                  = "Network Time out";
    public static String NETWORK_INITIALIZATION_FAILED     = "network initialization failed : ";

    public static String MEDIA_INFO_BODY_EMPTY             = "MediaInfo body empty";
    public static String MEDIA_INFO_CLIENT_ERROR           = "MediaInfo client error";
    public static String MEDIA_INFO_SERVER_ERROR           = "MediaInfo server error";
    public static String MEDIA_INFO_FAILURE                = "MediaInfo response onFailure : ";
    public static String BID_REQUEST_BODY_EMPTY            = "bid list empty";
	public static String PRELOAD_UNIT_INFO_BODY_EMPTY      = "MediaInfo/Preload UnitInfo body empty";
    public static String PRELOAD_UNIT_INFO_CLIENT_ERROR    = "MediaInfo/Preload UnitInfo client error";
    public static String PRELOAD_UNIT_INFO_SERVER_ERROR    = "MediaInfo/Preload UnitInfo server error";
    public static String PRELOAD_UNIT_INFO_FAILURE         = "MediaInfo/Preload UnitInfo response onFailure : ";   
    public static String UNIT_INFO_CLIENT_ERROR            = "UnitInfo client error";
    public static String UNIT_INFO_SERVER_ERROR            = "UnitInfo server error";
    public static String UNIT_INFO_FAILURE                 = "UnitInfo response failure : ";

    public static String NETWORK_LOAD_PLACEMENT_EMPTY      = "network load placement empty";
    public static String GOOGLE_FAMILY_ERROR               = "It is not available because of Google Family Policy";

    /**
     * This holds the same text as NOT_LOADED_TO_SHOW, so a reader of the message alone cannot tell
     * which of the two constants produced it.
     */
    public static String SHOW_CALLED_BEFORE_LOAD           = "Show called before load";
    public static String ALREADY_LOADING                   = "Load api called while performing an load process";
    public static String ALREADY_LOADING_LOAD              = "Request are Duplicated(Preload while Loading)";
    public static String ALREADY_LOADING_PRELOAD           = "Request are Duplicated(Load while PreLoading)";
    public static String NOT_LOADED_TO_SHOW                = "Show called before load";
    public static String NOT_LOADED_ITEM                   = "not loaded item or expired loaded item";
    public static String UNIT_INFO_INACTIVE                = "UnitInfo Inactive";
    public static String UNIT_INFO_IS_NOT_LIVE             = "UnitInfo is not live";

    /**
     * Builds a single line with the message first and the error code second, for example message
     * "timeout" and code "42" give "Error Message : timeout, errorCode : 42". A missing part is
     * written as the literal word null, so the result never omits either label.
     */
    public static String getNetworkDescription(String message, String errorCode) {
        StringBuilder sb = new StringBuilder();
        // TextUtils.isEmpty is true for both null and the empty string, so the two cases take the
        // same branch and both print as null.
        if(!TextUtils.isEmpty(message)) {
            sb.append("Error Message : ").append(message);
        } else {
            sb.append("Error Message : null ,");
        }
        // The error code is checked on its own, so a present message with a missing code still
        // gives a full line, for example "Error Message : timeout, errorCode : null".
        if(!TextUtils.isEmpty(errorCode)) {
            sb.append(", errorCode : ").append(errorCode);
        } else {
            sb.append(", errorCode : null");
        }
        return sb.toString();
    }

    /**
     * Joins the label and the number with no unit, for example 3000 gives "clientTimeout : 3000".
     */
    public static String getTimeOutDescription(int clientTimeout) {
        return "clientTimeout : " + clientTimeout;
    }
}
