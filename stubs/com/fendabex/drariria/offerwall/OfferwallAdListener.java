// Stand-in for the rewarded-ad SDK's OfferwallAdListener (absent from the source), in the form the app implements it.
package com.fendabex.drariria.offerwall;

import com.fendabex.drariria.DraririaError;

public interface OfferwallAdListener {
    void onOfferwallAdOpened(String placement);

    void onOfferwallAdClosed(String placement);

    void onOfferwallAdFailedToShow(String placement, DraririaError error);
}
