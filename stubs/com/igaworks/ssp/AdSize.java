// Stand-in for the IGAW AdPopcorn SSP SDK: banner sizes.
package com.igaworks.ssp;

public enum AdSize { BANNER_320x50, BANNER_320x100, BANNER_300x250 }
