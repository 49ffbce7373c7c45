// Stand-in for the FIVE ad SDK: an ad.
package com.five_corp.ad;

public interface FiveAdInterface {
    FiveAdState getState();
}
