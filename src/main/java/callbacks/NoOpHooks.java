/*
 * Holds one static method with an empty body, so calling it does nothing.
 */
package callbacks;

public abstract class NoOpHooks {
    public static void run() {
    }
}
