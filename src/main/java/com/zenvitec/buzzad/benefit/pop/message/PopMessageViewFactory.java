/*
 * Creates message views from a Class by calling its constructor that takes a single Context, using
 * the stored context. Each create method returns the new view. If the constructor is missing,
 * inaccessible, or the class is abstract, the failure is logged and the method returns null, so
 * callers must handle null. If the constructor itself throws, that exception arrives wrapped in
 * InvocationTargetException and is handled the same way. The custom view is built directly rather
 * than by reflection.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zenvitec.lib.BuzzLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class PopMessageViewFactory {
    public final Context context;

    public PopMessageViewFactory(Context context) {
        this.context = context;
    }

    @Nullable
    public PopAdMessageView createAdView(Class<? extends PopAdMessageView> messageViewClass) {
        try {
            // getDeclaredConstructor finds a constructor whose parameters are exactly one Context,
            // whatever its visibility. A class without one lands in the NoSuchMethodException
            // branch.
            Constructor<? extends PopAdMessageView> constructor = messageViewClass.getDeclaredConstructor(Context.class);
            // A non-public constructor fails here with IllegalAccessException, because
            // accessibility is never changed.
            return constructor.newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e("PopMessageViewFactory", "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e("PopMessageViewFactory", "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e("PopMessageViewFactory", "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e("PopMessageViewFactory", "InvocationTargetException", e);
        }

        // Reached only after one of the four logged failures.
        return null;
    }

    @Nullable
    public PopAnonymousMessageView createAnonymousView(Class<? extends PopAnonymousMessageView> messageViewClass) {
        try {
            Constructor<? extends PopAnonymousMessageView> constructor = messageViewClass.getDeclaredConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e("PopMessageViewFactory", "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e("PopMessageViewFactory", "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e("PopMessageViewFactory", "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e("PopMessageViewFactory", "InvocationTargetException", e);
        }

        return null;
    }

    @Nullable
    public PopArticleMessageView createArticleView(Class<? extends PopArticleMessageView> messageViewClass) {
        try {
            Constructor<? extends PopArticleMessageView> constructor = messageViewClass.getDeclaredConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e("PopMessageViewFactory", "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e("PopMessageViewFactory", "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e("PopMessageViewFactory", "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e("PopMessageViewFactory", "InvocationTargetException", e);
        }

        return null;
    }

    /**
     * Not annotated Nullable, because it calls the constructor directly and has no reflective
     * failure path to catch.
     */
    public PopCustomMessageView createCustomMessageView() {
        return new DefaultPopCustomMessageView(context);
    }
}
