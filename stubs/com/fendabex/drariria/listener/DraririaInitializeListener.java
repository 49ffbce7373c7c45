// Stand-in for the rewarded-ad SDK's initialize callback (its core is absent from the source), in the form callbacks/CallbackAdapter implements it.
package com.fendabex.drariria.listener;

public interface DraririaInitializeListener {
    void onInitialized(boolean result);
}
