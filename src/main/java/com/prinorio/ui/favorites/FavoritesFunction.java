/*
 * Adapts five static FavoritesActivity handlers to Kotlin's one-argument Function1, so each can be
 * passed where a lambda is expected; the kind code fixed at construction picks the handler that
 * receives the argument and supplies the return value.
 */
package com.prinorio.ui.favorites;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * [FavoritesActivity] 의 메소드 참조를 위한 Function
 */
public final class FavoritesFunction implements Function1 {

    public final int kind;
    public final FavoritesActivity activity;

    public FavoritesFunction(FavoritesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 to 2 cast the argument to View and kind 3 casts it to ArrayList; any other kind
        // also takes the ArrayList branch, so an argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return FavoritesActivity.handleFirstViewClick(activity, (View) o);
            case 1:
                return FavoritesActivity.handleSecondViewClick(activity, (View) o);
            case 2:
                return FavoritesActivity.handleThirdViewClick(activity, (View) o);
            case 3:
                return FavoritesActivity.handleFirstList(activity, (ArrayList) o);
            default:
                return FavoritesActivity.handleSecondList(activity, (ArrayList) o);
        }
    }
}
