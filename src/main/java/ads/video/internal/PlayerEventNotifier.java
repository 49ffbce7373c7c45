/*
 * Static listener hooks, each taking a d00.g listener and an event payload such as a flag, an int,
 * a long, a float, a list, a position pair or one of the player's value types. Every method body
 * is empty, so a call has no effect on the listener or its arguments, and none returns a value.
 * The methods differ only by name and parameter list, so overload resolution picks the target from
 * the static argument types.
 */
package ads.video.internal;

import com.naver.ads.internal.video.bc;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.i90;
import com.naver.ads.internal.video.kc0;
import com.naver.ads.internal.video.l5;
import com.naver.ads.internal.video.m90;
import com.naver.ads.internal.video.mv;
import com.naver.ads.internal.video.oe;
import com.naver.ads.internal.video.q80;
import com.naver.ads.internal.video.qu;
import com.naver.ads.internal.video.su;
import com.naver.ads.internal.video.xz;
import com.naver.ads.internal.video.zz;

import java.util.List;

public abstract class PlayerEventNotifier {
    /**
     * onEvent is overloaded many times; a call with an int literal resolves to the int version
     * rather than the long or float one.
     */
    public static void onEvent(d00.g listener, xz value) {
    }

    public static void onEvent(d00.g listener, boolean flag) {
    }

    public static void onEvent(d00.g listener, boolean flag, int value) {
    }

    public static void onEvent(d00.g listener) {
    }

    public static void onEvent(d00.g listener, int value) {
    }

    public static void onEvent(d00.g listener, long value) {
    }

    public static void onChanged(d00.g listener, boolean flag) {
    }

    public static void onChanged(d00.g listener, int value) {
    }

    public static void onChanged(d00.g listener, long value) {
    }

    public static void onUpdated(d00.g listener, boolean flag) {
    }

    public static void onUpdated(d00.g listener, int value) {
    }

    public static void onReported(d00.g listener, boolean flag) {
    }

    public static void onEvent(d00.g listener, float f) {
    }

    public static void onReported(d00.g listener, int value) {
    }

    public static void onEvent(d00.g listener, int first, int second) {
    }

    public static void onEvent(d00.g listener, int value, boolean flag) {
    }

    public static void onEvent(d00.g listener, bc value) {
    }

    public static void onEvent(d00.g listener, d00.c value) {
    }

    /**
     * Takes two d00.k positions and an int reason; the body reads none of them.
     */
    public static void onEvent(d00.g listener, d00.k oldPosition, d00.k newPosition, int reason) {
    }

    /**
     * Receives the player itself and a d00.f_2 event set, and does nothing with either.
     */
    public static void onEvent(d00.g listener, d00 player, d00.f_2 events) {
    }

    public static void onEvent(d00.g listener, i90 value) {
    }

    public static void onEvent(d00.g listener, kc0 value) {
    }

    public static void onEvent(d00.g listener, l5 value) {
    }

    public static void onEvent(d00.g listener, m90 value) {
    }

    public static void onEvent(d00.g listener, mv value) {
    }

    public static void onEvent(d00.g listener, oe value) {
    }

    public static void onEvent(d00.g listener, q80 value, int reason) {
    }

    public static void onEvent(d00.g listener, qu value, int reason) {
    }

    public static void onEvent(d00.g listener, su value) {
    }

    public static void onChanged(d00.g listener, xz value) {
    }

    public static void onEvent(d00.g listener, zz value) {
    }

    /**
     * The List is raw, so a list of any element type compiles here.
     */
    public static void onEvent(d00.g listener, List values) {
    }

    public static void onNotified(d00.g listener, boolean flag) {
    }

    public static void onChanged(d00.g listener, boolean flag, int value) {
    }

    public static void onChanged(d00.g listener) {
    }

    public static void onNotified(d00.g listener, int value) {
    }

    public static void onUpdated(d00.g listener, long value) {
    }

    /**
     * Shares the su parameter type with the onEvent overload above; only the name tells them
     * apart.
     */
    public static void onChanged(d00.g listener, su value) {
    }
}
