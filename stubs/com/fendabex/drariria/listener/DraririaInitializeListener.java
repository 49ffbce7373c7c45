// Stand-in for the Drariria ad SDK: the listener of Drariria.initialize.
package com.fendabex.drariria.listener;

public interface DraririaInitializeListener {
    void onInitialized(boolean result);
}
