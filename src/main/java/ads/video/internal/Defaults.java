/*
 * Holds one static initialize() whose body is empty, so a call has no effect.
 */
package ads.video.internal;

public abstract class Defaults {
    public static void initialize() {
    }
}
