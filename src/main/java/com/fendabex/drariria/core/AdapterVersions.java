/*
 * Checks ad network adapter version strings in two ways. validateAdapterVersion compares a dotted
 * version against a fixed minimum for each network. It throws InvalidVersionException when the
 * version falls short, the network is unknown, or the string cannot be parsed.
 * warnIfAdapterMismatch compares against exact expected versions held in a shared static map,
 * which initAdapterVersions must fill first, and it only logs. The admob, admobdf and admanager
 * names share the admob entry in both checks.
 */
package com.fendabex.drariria.core;

import android.text.TextUtils;

import com.fendabex.drariria.core.common.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class AdapterVersions {

    /**
     * Raw map from network name to the exact adapter version string expected. It stays empty until
     * initAdapterVersions runs, and warnIfAdapterMismatch reads it.
     */
    static Map adapterVersions = new HashMap();

    public static void initAdapterVersions(){

        // Filling the map only when it is empty makes repeated calls no-ops.
        if(!adapterVersions.isEmpty()) {
            return;
        }

        adapterVersions.put("admob", "24.4.0.0");
        adapterVersions.put("chartboost", "9.8.3.0");
        adapterVersions.put("max", "13.3.1.2");
        adapterVersions.put("pangle", "7.2.0.4.0");
        adapterVersions.put("vungle", "7.5.0.0");

    }

    /**
     * Returns normally only when the network is known and its version passes that network's
     * minimum. For example, "pangle" with "7.2.0.4.0" passes the 4.6.0.3.0 minimum at the first
     * part, since 7 > 4.
     */
    public static void validateAdapterVersion(String currnetVersion, String adnetwork) throws InvalidVersionException {

        boolean isValid;
        switch (adnetwork) {
            case "pangle": {
                isValid = isPangleVersionValid(currnetVersion);
                break;
            }
            case "chartboost": {
                isValid = isChartboostVersionValid(currnetVersion);
                break;
            }
            case "vungle": {
                isValid = isVungleVersionValid(currnetVersion);
                break;
            }
            case "max": {
                isValid = isMaxVersionValid(currnetVersion);
                break;
            }
            case "admob":
            case "admobdf":
            case "admanager":
                isValid = isAdmobVersionValid(currnetVersion);
                break;
            default:
                // An unrecognised network counts as invalid, so it also throws.
                isValid = false;
        }

        if (!isValid) {
            throw new InvalidVersionException(buildVersionErrorMessage(currnetVersion, adnetwork));
        }
    }

    private static String buildVersionErrorMessage(String version, String adapter) {
        return adapter + ":" + version + " is invalid version Please check the version!";
    }

    private static boolean isVersionAtLeast(String currentVersion, String minimumVersion) {
        if (currentVersion == null) {
            return false;
        }
        try {
            int snapshotIndex = currentVersion.indexOf("-snapshot");
            // A suffix is stripped only when it starts after index 0, and "-snapshot" is removed
            // before "-alpha".
            String version = snapshotIndex > 0 ? currentVersion.substring(0, snapshotIndex) : currentVersion;

            int alphaIndex = version.indexOf("-alpha");
            String parsedCurrentVersion = alphaIndex > 0 ? version.substring(0, alphaIndex) : version;

            String[] currentVersionArr = parsedCurrentVersion.split("\\.");
            String[] minimumVersionArr = minimumVersion.split("\\.");

            int maxDepth = Math.max(currentVersionArr.length, minimumVersionArr.length);
            for (int depth = 0; depth < maxDepth; depth++) {

                int currentSubVersion = 0;
                if (depth < currentVersionArr.length) {
                    // A non-numeric part such as the one in "1.x" throws NumberFormatException,
                    // which the catch below turns into false.
                    currentSubVersion = Integer.parseInt(currentVersionArr[depth]);
                }

                int minimumSubVersion = 0;
                if (depth < minimumVersionArr.length) {
                    minimumSubVersion = Integer.parseInt(minimumVersionArr[depth]);
                }

                if (currentSubVersion < minimumSubVersion) {
                    return false;
                }

                if (currentSubVersion > minimumSubVersion) {
                    return true;
                }
            }
        } catch (Exception e) {
            // INVALIDATION
        }

        return false;
    }

    // Validate per adapter version
    /* Minimum Adapter Version check */
    private static boolean isVungleVersionValid(String version) {
        return isVersionAtLeast(version, "6.8.0.2");
    }

    private static boolean isMaxVersionValid(String version) {
        return isVersionAtLeast(version, "9.14.9.0");
    }

    private static boolean isChartboostVersionValid(String version) {
        return isVersionAtLeast(version, "8.2.9.0");
    }

    private static boolean isPangleVersionValid(String version) {
        return isVersionAtLeast(version, "4.6.0.3.0");
    }

    private static boolean isAdmobVersionValid(String version) {
        return isVersionAtLeast(version, "19.4.0.2");
    }

    // INFO: Check Adapter Version
    public static void warnIfAdapterMismatch(String version, String adapter) {
        String expected;

        switch (adapter) {
            case "admob":
            case "admanager":
            case "admobdf":
                expected = (String) adapterVersions.get("admob");
                break;
            case "max":
                expected = (String) adapterVersions.get("max");
                break;
            case "vungle":
                expected = (String) adapterVersions.get("vungle");
                break;
            case "pangle":
                expected = (String) adapterVersions.get("pangle");
                break;
            case "chartboost":
                expected = (String) adapterVersions.get("chartboost");
                break;
            default:
                expected = "";
        }

        // Logs only when an expected version is present and differs by exact string match, so a
        // newer installed version is also reported. A null entry from an uninitialised map, or the
        // empty default, makes TextUtils.isEmpty true and suppresses the log.
        if((expected == null || !expected.equals(version)) && !TextUtils.isEmpty(expected)){
            Logger.error("[Drariria Error]\nPlease install " + adapter + " Adapter " + expected);
        }

    }

    //Custom exception
    public static class InvalidVersionException extends Exception {
        public InvalidVersionException(String message) {
            super(message);
        }
    }
}
