package com.zenvitec.buzzad.benefit.pop.feedutility;

import android.content.Context;

import com.zenvitec.lib.BuzzLog;

/**
 * Creates the utility layout handler that PopConfig names, through its (Context) constructor.
 */
public class PopUtilityLayoutHandlerFactory {
    private static final String TAG = "PopUtilityLayoutHandlerFactory";
    private final Context context;

    public PopUtilityLayoutHandlerFactory(Context context) {
        this.context = context;
    }

    /**
     * A class that can't be built this way falls back to DefaultPopUtilityLayoutHandler, so the
     * feed always gets a utility bar.
     */
    public PopUtilityLayoutHandler create(Class<? extends PopUtilityLayoutHandler> handlerClass) {
        try {
            return handlerClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            BuzzLog.e(TAG, "Unable to create " + handlerClass.getName(), e);
            return new DefaultPopUtilityLayoutHandler(context);
        }
    }
}
