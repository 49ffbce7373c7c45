// Stand-in for the hover overlay library's listener of the icon's appear animation.
package io.eldavik.hover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class w extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeAllListeners();
    }
}
