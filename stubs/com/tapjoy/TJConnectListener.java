// Stand-in for the Tapjoy SDK: connect events.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
