package com.prinorio.constants;

/**
 * Key names for Intent extras, shared by the code that puts a value and the code that reads it
 * back. Each key string is distinct, so no two of these extras overwrite one another in one
 * Intent.
 */
public class IntentConstants {
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_ALARM_NO = "alarm_no";
    public static final String EXTRA_GAME_ROUND = "game_round";
    public static final String EXTRA_GAME_YEAR = "game_year";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_NOTICE_NO = "notice_no";
    /**
     * The key text is payload_id, which differs from the constant's name, so search for that text
     * when tracing senders.
     */
    public static final String EXTRA_PLAY_LOAD_ID = "payload_id";
    public static final String EXTRA_RECMD_DATE = "date";
    public static final String EXTRA_RECMD_ROUND = "round";
    public static final String EXTRA_SEQ = "seq";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_USER_IMAGE = "img";
    public static final String EXTRA_USER_KEY = "user_key";
    public static final String EXTRA_USER_NAME = "name";
}
