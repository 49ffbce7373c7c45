package com.naver.gfpsdk;

/**
 * An ad loaded by the SDK.
 */
public interface GfpAd {
}
