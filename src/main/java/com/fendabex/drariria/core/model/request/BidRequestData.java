/*
 * Builds a nested JSON bid request for a single rewarded video impression, once, in the
 * constructor, and keeps it for callers to read back through getBidRequestData or toString. The
 * root holds a bidder-data object, which wraps the request under the FACEBOOK key, next to a
 * waterfall entries array. The string constants are the JSON keys for that tree.
 */
package com.fendabex.drariria.core.model.request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BidRequestData {
    public static final String BIDDER_DATA = "bidder_data";
    public static final String WATERFALL_ENTRIES = "waterfall_entries";
    public static final String NOTIFICATION_DATA = "notification_data";
    public static final String FACEBOOK = "facebook";
    public static final String ID = "id";
    public static final String IMP = "imp";
    public static final String TEST = "test";
    public static final String AT = "at";
    public static final String TMAX = "tmax";
    public static final String REGS = "regs";
    public static final String EXT = "ext";
    public static final String BUNDLE = "bundle";
    public static final String IP = "ip";
    public static final String VIDEO = "video";
    public static final String TAG_ID = "tagid";
    public static final String PLATFORM_ID = "platformid";
    public static final String PUBLISHER = "publisher";
    public static final String COPPA = "coppa";
    public static final String VIDEO_TYPE = "videotype";
    public static final String APP = "app";
    public static final String DEVICE = "device";
    public static final String BUYER_UID = "buyeruid";
    public static final String USER = "user";
    public static final String NAME = "name";
    public static final String AUCTION_ID = "auction_id";
    public static final String CLEARING_PRICE_CENTS = "clearing_price_cents";

    /**
     * Assigned first inside the try, so if a later put throws JSONException this object is kept
     * partly filled and the exception is only printed.
     */
    private JSONObject bidRequestData;

    /**
     * auctionId becomes both the request id and the impression id. tagId goes on the impression,
     * placementId becomes the app publisher id, and buyerUID goes on the user object.
     */
    public BidRequestData(String placementId, String tagId, String buyerUID, String auctionId, boolean testMode) {
        try {
            bidRequestData = new JSONObject();

            JSONObject bidderData = new JSONObject();
            JSONObject fbBidRequestObject = new JSONObject();
            JSONArray imp = new JSONArray();
            JSONObject impObject = new JSONObject();
            JSONObject app = new JSONObject();
            JSONObject device = new JSONObject();
            JSONObject user = new JSONObject();
            JSONObject regs = new JSONObject();
            JSONObject video = new JSONObject();
            JSONObject rootExt = new JSONObject();

            // Child objects are attached before they are filled. This works because JSONObject and
            // JSONArray hold the references they are given, so later puts on app, user, regs and
            // rootExt show up in the tree.
            fbBidRequestObject.put(ID, auctionId);
            fbBidRequestObject.put(IMP, imp);
            fbBidRequestObject.put(APP, app);
            // device is never filled, so it is sent as an empty object.
            fbBidRequestObject.put(DEVICE, device);
            fbBidRequestObject.put(USER, user);
            // For example, testMode true writes test=1 and false writes test=0.
            int isTest = testMode ? 1 : 0;
            fbBidRequestObject.put(TEST, isTest);
            // The auction type 1 and a tmax of 1500 are fixed for every request.
            fbBidRequestObject.put(AT, 1);
            fbBidRequestObject.put(TMAX, 1500);
            fbBidRequestObject.put(REGS, regs);
            fbBidRequestObject.put(EXT, rootExt);

            // The impression's video object carries only an ext whose videotype is rewarded.
            JSONObject videoObject = new JSONObject();
            impObject.put(ID, auctionId);
            impObject.put(VIDEO, videoObject);
            impObject.put(TAG_ID, tagId);

            // The imp array holds exactly one impression.
            imp.put(impObject);

            JSONObject videoExt = new JSONObject();
            videoObject.put(EXT, videoExt);
            videoExt.put(VIDEO_TYPE, "rewarded");

            JSONObject device_ext = new JSONObject();

            JSONObject publisher = new JSONObject();
            publisher.put(ID, placementId);
            // bundle is a fixed literal, not taken from any parameter.
            app.put(BUNDLE, "");
            app.put(PUBLISHER, publisher);

            user.put(BUYER_UID, buyerUID);
            // coppa is fixed at 0 for every request.
            regs.put(COPPA, 0);

            // platformid is written as an empty object.
            rootExt.put(PLATFORM_ID, new JSONObject());

            bidderData.put(FACEBOOK, fbBidRequestObject);

            bidRequestData.put(BIDDER_DATA, bidderData);
            // Waterfall entries start empty, and nothing in this class adds to them.
            bidRequestData.put(WATERFALL_ENTRIES, new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the held object itself, so a caller's changes show in later calls and in toString.
     */
    public JSONObject getBidRequestData() {
        return bidRequestData;
    }

    @Override
    public String toString() {
        return bidRequestData.toString();
    }
}
