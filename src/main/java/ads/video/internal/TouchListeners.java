/*
 * onTouchEvent ignores its listener and event and always returns false.
 */
package ads.video.internal;

import android.view.MotionEvent;

import com.naver.ads.internal.video.w80;

public abstract class TouchListeners {
    public static boolean onTouchEvent(w80.a_2 listener, MotionEvent event) {
        return false;
    }
}
