// Stand-in for the Unity Ads SDK (3.x monetization API): player metadata, kept by nobody.
package com.unity3d.ads.metadata;

import android.content.Context;

public class PlayerMetaData {
    public PlayerMetaData(Context context) {
    }

    public void setServerId(String serverId) {
    }

    public void commit() {
    }
}
