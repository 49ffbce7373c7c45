// Stand-in for the Vungle SDK (7.x API): ad settings.
package com.vungle.ads;

public class AdConfig {
}
