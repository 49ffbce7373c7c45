// Stand-in for the PubNative library's NativeAdModel (never served by the stand-in).
package net.pubnative.library.model;

import android.content.Context;
import android.view.View;

public class NativeAdModel {
    public String ctaText;
    public String title;
    public String description;
    public String iconUrl;

    public void confirmImpressionAutomatically(Context context, View view) {
    }
}
