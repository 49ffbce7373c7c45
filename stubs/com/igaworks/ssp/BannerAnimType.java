// Stand-in for the IGAW AdPopcorn SSP SDK: banner animations.
package com.igaworks.ssp;

public enum BannerAnimType { NONE, FADE_IN }
