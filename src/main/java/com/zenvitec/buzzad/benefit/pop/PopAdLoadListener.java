package com.zenvitec.buzzad.benefit.pop;

/**
 * Told when BuzzAdPop.load has finished preloading, whether or not it found ads.
 */
public interface PopAdLoadListener {
    void onComplete();
}
