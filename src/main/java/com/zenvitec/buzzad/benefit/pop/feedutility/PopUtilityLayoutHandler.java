package com.zenvitec.buzzad.benefit.pop.feedutility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the utility bar under the pop feed. PopConfig names the subclass to use; the pop content
 * activity creates it through PopUtilityLayoutHandlerFactory, so a subclass needs a public
 * constructor taking a Context.
 */
public abstract class PopUtilityLayoutHandler {
    public PopUtilityLayoutHandler(Context context) {
    }

    /**
     * Returns the bar's view without attaching it; the caller adds it to parent.
     */
    public abstract View onCreateView(ViewGroup parent);
}
