// Stand-in for the IGAW AdPopcorn SSP SDK: init listener.
package com.igaworks.ssp;

public interface SdkInitListener {
    void onInitializationFinished();
}
