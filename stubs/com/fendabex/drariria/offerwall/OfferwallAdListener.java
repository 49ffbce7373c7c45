// Stand-in for the Drariria ad SDK: the offerwall's listener.
package com.fendabex.drariria.offerwall;

import com.fendabex.drariria.DraririaError;

public interface OfferwallAdListener {
    void onOfferwallAdOpened(String unitId);

    void onOfferwallAdFailedToShow(String unitId, DraririaError error);

    void onOfferwallAdClosed(String unitId);
}
