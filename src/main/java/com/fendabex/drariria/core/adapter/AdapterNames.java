/*
 * Maps a mediation network key to the package and the fully qualified adapter class for that
 * network. Both methods match the key exactly and case-sensitively, so the two switches must be
 * kept in step when a network is added.
 */
package com.fendabex.drariria.core.adapter;

/**
 * 미디에이션 네트워크 이름에 해당하는 어댑터 패키지명과 클래스명을 반환합니다.
 * 알 수 없는 이름이면 빈 문자열을 반환합니다.
 */
public abstract class AdapterNames {

    public static String getAdapterPackage(String adapterName) {
        switch (adapterName) {
            case "admob":
            case "admanager":
            case "admobdf":
                return "com.fendabex.drariria.adapter.admob";
            case "max":
                return "com.fendabex.drariria.adapter.max";
            case "vungle":
                return "com.fendabex.drariria.adapter.vungle";
            case "pangle":
                return "com.fendabex.drariria.adapter.pangle";
            case "chartboost":
                return "com.fendabex.drariria.adapter.chartboost";
            default: return "";
        }
    }

    /**
     * Unlike the package lookup, "admanager" gets its own class here, while "admob" and "admobdf"
     * share one. A null key throws NullPointerException from the string switch.
     */
    public static String getAdapterClassName(String adapterName) {
        switch (adapterName) {
            case "admob":
            case "admobdf":
                return "com.fendabex.drariria.adapter.admob.AdMobAdapter";
            case "admanager":
                return "com.fendabex.drariria.adapter.admob.AdmanagerAdapter";
            case "max":
                return "com.fendabex.drariria.adapter.max.MaxAdapter";
            case "vungle":
                return "com.fendabex.drariria.adapter.vungle.VungleAdapter";
            case "pangle":
                return "com.fendabex.drariria.adapter.pangle.PangleAdapter";
            case "chartboost":
                return "com.fendabex.drariria.adapter.chartboost.ChartboostAdapter";
            default: return "";
        }
    }
}
