// Stand-in for xLog: tagged messages go to android.util.Log.
package com.elvishew.xlog;

import android.util.Log;

public class XLog {
    /**
     * Needs no XLog.init here, unlike xLog, which requires it.
     */
    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void e(String message) {
            Log.e(tag, message);
        }

        public void d(String message) {
            Log.d(tag, message);
        }
    }
}
