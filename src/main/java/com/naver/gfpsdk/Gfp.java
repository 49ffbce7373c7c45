/*
 * Holds build settings and network defaults. Build fixes the phase, which Api.selectGfpServerUrl
 * maps to a server URL when Api initializes. Api also holds the default connect, read and
 * ad-request timeouts.
 */
package com.naver.gfpsdk;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Gfp {
    /** 개발 버전 */
    public static final String PHASE_DEV = "dev";
    /** 테스트 버전 */
    public static final String PHASE_TEST = "test";

    public static final class Api {
        /**
         * 서버 url
         */
        @VisibleForTesting
        public static final String PRODUCTION_SERVER_URL = "https://api.example/";
        @VisibleForTesting
        public static final String BETA_SERVER_URL = "https://beta-api.example/";
        @VisibleForTesting
        public static final String ALPHA_SERVER_URL = "https://alpha-api.example/";

        /**
         * Evaluated once when the class is initialized. The system property gfp.server.url, when
         * set, names the server; otherwise, with PHASE "real", neither case matches, so the
         * production URL is used.
         */
        public static final String GFP_SERVER_URL = System.getProperty("gfp.server.url", selectGfpServerUrl(Build.PHASE));

        public static final int DEFAULT_READ_TIMEOUT = 10000;
        /**
         * Defined as the read timeout, 10000, so changing that value changes both.
         */
        public static final int DEFAULT_CONNECT_TIMEOUT = DEFAULT_READ_TIMEOUT;
        public static final int NELO2_CONNECT_TIMEOUT = 3000;

        /**
         * All five ad-request timeouts share the same default of 60000.
         */
        public static final long VIDEO_AD_REQUEST_TIMEOUT = 60000;
        public static final long BANNER_AD_REQUEST_TIMEOUT = 60000;
        public static final long UNIFIED_AD_REQUEST_TIMEOUT = 60000;
        public static final long REWARDED_AD_REQUEST_TIMEOUT = 60000;
        public static final long INTERSTITIAL_AD_REQUEST_TIMEOUT = 60000;

        /**
         * The URL fields returned here are compile-time constants, so they already hold their
         * values when GFP_SERVER_URL's initializer calls this during class initialization.
         */
        public static String selectGfpServerUrl(String phase) {
            // A Java switch on a String throws NullPointerException for a null phase.
            switch (phase) {
                case Gfp.PHASE_TEST:
                    return BETA_SERVER_URL;
                case Gfp.PHASE_DEV:
                    return ALPHA_SERVER_URL;
                default:
                    return PRODUCTION_SERVER_URL;
            }
        }
    }

    public static final class Build {
        /**
         * Lowercased with Locale.ROOT so the match against the lowercase PHASE_TEST and PHASE_DEV
         * constants does not depend on the device locale.
         */
        public static final String PHASE = "real".toLowerCase(Locale.ROOT);
        public static final String VERSION_NAME = "7.8.1";
        public static final boolean DEBUG = false;
        public static final boolean RELEASE = true;
    }

}
