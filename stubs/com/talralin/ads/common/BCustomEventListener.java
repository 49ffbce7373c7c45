// Stand-in for the AD(X) ad SDK: what a banner custom event reports.
package com.talralin.ads.common;

public interface BCustomEventListener extends CustomEventListener {
}
