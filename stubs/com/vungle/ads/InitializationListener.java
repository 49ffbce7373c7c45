// Stand-in for the Vungle SDK (7.x API): init events.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError error);
}
