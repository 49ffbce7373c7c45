package com.prinorio.util;

import java.util.Calendar;

/**
 * The calendar of "now" that the date pickers start from; init takes a fresh one.
 */
public class CalendarUtil {
    private static Calendar curCal;

    public static void init() {
        curCal = Calendar.getInstance();
    }

    public static Calendar getCurCal() {
        if (curCal == null) {
            init();
        }
        return curCal;
    }
}
