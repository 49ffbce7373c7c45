// Stand-in for the TNK ad SDK: ad events.
package com.tnkfactory.ad;

public abstract class AdListener {
    public void onClick(AdItem adItem) {
    }

    public void onClose(AdItem adItem, int type) {
    }

    public void onError(AdItem adItem, AdError error) {
    }

    public void onLoad(AdItem adItem) {
    }

    public void onShow(AdItem adItem) {
    }

    public void onVideoCompletion(AdItem adItem, int verifyCode) {
    }
}
