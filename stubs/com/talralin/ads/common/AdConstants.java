// Stand-in for the AD(X) ad SDK: its constants.
package com.talralin.ads.common;

public class AdConstants {
    public enum BANNER_AD_SIZE { BANNER_320x50, BANNER_320x100, BANNER_300x250 }
}
