// Stand-in for the MoPub SDK (AD(X) build): the view ids a custom renderer fills.
package com.mopub.nativeads;

public class ADXViewBinder {
    public int layoutId;
    public int titleId;
    public int textId;
    public int callToActionId;
    public int mediaViewContainerId;
    public int adIconViewContainerId;
    public int adChoiceContainerId;
}
