/*
 * Each notify method forwards its target and drawable to the matching hook. The hooks are static,
 * so a call always reaches the bodies below.
 */
package image.target.helpers;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public abstract class TargetCallbackHelper {

    /**
     * The body is empty, so this hook and notifyStart have no effect for any arguments, null
     * included.
     */
    public static void onStart(Target target, Drawable drawable) {
    }

    public static void onError(Target target, Drawable drawable) {
    }

    public static void onSuccess(Target target, Drawable drawable) {
    }

    public static void notifyStart(Target target, Drawable drawable) {
        onStart(target, drawable);
    }

    public static void notifyError(Target target, Drawable drawable) {
        onError(target, drawable);
    }

    public static void notifySuccess(Target target, Drawable drawable) {
        onSuccess(target, drawable);
    }
}
