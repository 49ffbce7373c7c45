/*
 * Maps live-list tab types, which are the integer constants 0 through 8, to the short sport codes
 * used as payload ids. LIVE_LISTS holds every type in ascending order and is filled once in the
 * static initializer. convertTypeToPayloadId turns a type into its code.
 */
package com.prinorio.ui.detail.live;

import java.util.ArrayList;

public class LiveListType {
    private static final String TAG = LiveListType.class.getSimpleName();

    public static final int TYPE_ALL = 0;
    public static final int TYPE_SOCCER = 1;
    public static final int TYPE_BASEBALL = 2;
    public static final int TYPE_BASKETBALL = 3;
    public static final int TYPE_VOLLEYBALL = 4;
    public static final int TYPE_FOOTBALL = 5;
    public static final int TYPE_HOCKEY = 6;
    public static final int TYPE_TENNIS = 7;
    public static final int TYPE_E_SPORTS = 8;

    public static final String PAYLOAD_ID_ALL = "";
    // Soccer : sc
    public static final String PAYLOAD_ID_SOCCER = "sc";
    // Baseball: bs
    public static final String PAYLOAD_ID_BASEBALL = "bs";
    // Basketball : bk
    public static final String PAYLOAD_ID_BASKETBALL = "bk";
    // Volleyball : vl
    public static final String PAYLOAD_ID_VOLLEYBALL = "vl";
    // American/Canadian Football : ft
    public static final String PAYLOAD_ID_FOOTBALL = "ft";
    // Ice hockey : hk
    public static final String PAYLOAD_ID_HOCKEY = "hk";
    // Tennis : tn
    public static final String PAYLOAD_ID_TENNIS = "tn";
    // eSports : es
    public static final String PAYLOAD_ID_E_SPORTS = "es";

    /**
     * A public, mutable list filled once when the class loads. Its order matches the type values,
     * so index i holds type i (index 3 is TYPE_BASKETBALL). Any caller that changes it changes it
     * for every other user.
     */
    public static final ArrayList<Integer> LIVE_LISTS = new ArrayList<>();

    static {
        LIVE_LISTS.add(TYPE_ALL);
        LIVE_LISTS.add(TYPE_SOCCER);
        LIVE_LISTS.add(TYPE_BASEBALL);
        LIVE_LISTS.add(TYPE_BASKETBALL);
        LIVE_LISTS.add(TYPE_VOLLEYBALL);
        LIVE_LISTS.add(TYPE_FOOTBALL);
        LIVE_LISTS.add(TYPE_HOCKEY);
        LIVE_LISTS.add(TYPE_TENNIS);
        LIVE_LISTS.add(TYPE_E_SPORTS);
    }

    /**
     * Returns the code for a type. For example, TYPE_HOCKEY (6) gives "hk" and TYPE_TENNIS (7)
     * gives "tn". Any value outside 0 to 8, such as -1 or 9, reaches the default label and gets
     * the same result as TYPE_ALL.
     */
    public static String convertTypeToPayloadId(int type) {
        switch (type) {
            // The default label sits directly above case TYPE_ALL, so the two labels share one
            // return.
            default:
            case TYPE_ALL: {
                return PAYLOAD_ID_ALL;
            }
            case TYPE_SOCCER: {
                return PAYLOAD_ID_SOCCER;
            }
            case TYPE_BASEBALL: {
                return PAYLOAD_ID_BASEBALL;
            }
            case TYPE_BASKETBALL: {
                return PAYLOAD_ID_BASKETBALL;
            }
            case TYPE_VOLLEYBALL: {
                return PAYLOAD_ID_VOLLEYBALL;
            }
            case TYPE_FOOTBALL: {
                return PAYLOAD_ID_FOOTBALL;
            }
            case TYPE_HOCKEY: {
                return PAYLOAD_ID_HOCKEY;
            }
            case TYPE_TENNIS: {
                return PAYLOAD_ID_TENNIS;
            }
            case TYPE_E_SPORTS: {
                return PAYLOAD_ID_E_SPORTS;
            }
        }
    }
}
