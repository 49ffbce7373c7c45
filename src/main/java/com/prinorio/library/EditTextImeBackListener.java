/*
 * Callback for an IME back event, given the source view and a text string.
 */
package com.prinorio.library;

import android.view.View;

public interface EditTextImeBackListener {
    public abstract void onImeBack(View ctrl, String text);
}
