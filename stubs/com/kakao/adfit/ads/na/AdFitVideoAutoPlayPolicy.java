// Stand-in for the Kakao AdFit SDK: when native videos play.
package com.kakao.adfit.ads.na;

public enum AdFitVideoAutoPlayPolicy { NONE, WIFI_ONLY, ALWAYS }
