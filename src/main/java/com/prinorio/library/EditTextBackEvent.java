/*
 * Edit text that reports the Back key to a listener before the input method handles it: when Back
 * is released, the registered listener gets this view and its current text.
 */
package com.prinorio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBackEvent extends AppCompatEditText {

    public EditTextImeBackListener imeBackListener;

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        imeBackListener = listener;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // user has pressed Back key
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            if (imeBackListener != null) {
                imeBackListener.onImeBack(this, getText().toString());
            }
        }
        // Whether or not a listener ran, the event then goes through the superclass key dispatch,
        // and that result is returned.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }
}
