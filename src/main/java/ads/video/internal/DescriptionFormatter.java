/*
 * Builds a display string for an mc item, preferring its i field over the string form of a.
 */
package ads.video.internal;

import com.naver.ads.internal.video.mc;

public abstract class DescriptionFormatter {

    public static String describe(mc item) {
        String text = item.i;
        // A non-null i is returned even when it is empty. Only a null i falls back, and a null a
        // then throws NullPointerException.
        if (text != null) {
            return text;
        }
        return item.a.toString();
    }
}
