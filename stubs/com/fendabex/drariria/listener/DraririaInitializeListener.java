// Stand-in for the rewarded-ad SDK's initialize callback (its core is absent from the source).
package com.fendabex.drariria.listener;

public interface DraririaInitializeListener {
    void onInitializeSuccess();

    void onInitializeFail(String message);
}
