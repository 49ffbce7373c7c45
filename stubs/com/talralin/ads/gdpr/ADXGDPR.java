// Stand-in for the AD(X) ad SDK: consent states.
package com.talralin.ads.gdpr;

public class ADXGDPR {
    public enum ADXConsentState { ADXConsentStateUnknown, ADXConsentStateConfirm, ADXConsentStateDenied, ADXConsentStateNotRequired }
}
