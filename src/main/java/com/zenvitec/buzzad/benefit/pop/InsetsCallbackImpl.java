package com.zenvitec.buzzad.benefit.pop;

/**
 * The window-inset callback of the pop feed: SystemWindowInsetHandler lays out this activity again
 * when the insets change.
 */
public class InsetsCallbackImpl implements PopContentActivity.WindowInsetsCallback {
    public final PopContentActivity activity;

    public InsetsCallbackImpl(PopContentActivity activity) {
        this.activity = activity;
    }
}
