/*
 * String error codes grouped by area. ETC uses 17 to 21, and Vote uses 06 to 16 plus 99, so no
 * code is shared between the two groups. Interface fields are implicitly public static final
 * constants.
 */
package com.prinorio.constants;

import java.util.Arrays;
import java.util.List;

public class ErrorConst {
    public interface ETC {
        String ACCESS = "20";
        String ALREADY_ = "19";
        String ALREADY_END_REQUEST = "21";
        String ALREADY_REQUEST = "18";
        String NO_MORE_REQUEST = "17";
    }

    public interface Vote {
        String BLOCKED_MEMBER = "09";
        String IMPOSSIBLE_ALREADY_START = "14";
        String IMPOSSIBLE_BEFORE_TIME = "15";
        String NOT_ENOUGH_TIKET = "10";
        String NO_DATA = "16";
        String NO_GAME_DATE = "11";
        String NO_NICK_NAME = "07";
        String PONT = "06";
        String POSSIBLE_ON_WEEK = "13";
        String RECORD = "08";
        String RESULT_PROCESSING = "99";
        String VOTE_BEFORE_THE_GAME = "12";
        /**
         * Holds all twelve Vote codes in ascending order. Arrays.asList returns a fixed-size list,
         * so adding or removing throws UnsupportedOperationException.
         */
        List<String> list = Arrays.asList(PONT, NO_NICK_NAME, RECORD, BLOCKED_MEMBER, NOT_ENOUGH_TIKET, NO_GAME_DATE, VOTE_BEFORE_THE_GAME, POSSIBLE_ON_WEEK, IMPOSSIBLE_ALREADY_START, IMPOSSIBLE_BEFORE_TIME, NO_DATA, RESULT_PROCESSING);
    }
}
