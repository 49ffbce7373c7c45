package retrofit2;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.provider.Settings;

/**
 * Builders for notification channels; NotificationChannel needs API 26 or later.
 */
public abstract class b_2 {

    /**
     * Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Each builder uses a fixed channel
     * ID, so registering the same ID again updates the existing channel rather than adding one.
     */
    public static NotificationChannel a(String name) {
        return new NotificationChannel("WChannelChannel", name, 3);
    }

    public static void e(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /**
     * Uses the system default notification sound with the given attributes.
     */
    public static void f(NotificationChannel channel, AudioAttributes audioAttributes) {
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
    }

    public static NotificationChannel i(String name) {
        return new NotificationChannel("VideoContentChannel", name, 3);
    }

    public static void j(NotificationChannel channel) {
        // -16711936 is 0xFF00FF00, opaque green.
        channel.setLightColor(-16711936);
    }

    public static NotificationChannel k(String name) {
        return new NotificationChannel("PickSharingChannel", name, 3);
    }

    public static NotificationChannel l(String name) {
        return new NotificationChannel("EventNotiChannel", name, 3);
    }

    public static NotificationChannel m(String name) {
        return new NotificationChannel("AnalystChannel", name, 3);
    }

    public static void n(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel o(String name) {
        return new NotificationChannel("NoticeChannel", name, 3);
    }

    public static void p(NotificationChannel channel) {
        // 0 is Notification.VISIBILITY_PRIVATE, so the lock screen hides the content.
        channel.setLockscreenVisibility(0);
    }

    public static NotificationChannel q(String name) {
        return new NotificationChannel("OddsRegistration", name, 3);
    }

    public static NotificationChannel r(String name) {
        return new NotificationChannel("ProtoChannel", name, 3);
    }

    public static NotificationChannel s(String name) {
        return new NotificationChannel("OtherDeviceLChannel", name, 3);
    }

    public static NotificationChannel t(String name) {
        return new NotificationChannel("AiChannel", name, 3);
    }

    public static NotificationChannel u(String name) {
        return new NotificationChannel("ChatChannel", name, 3);
    }

    public static NotificationChannel v(String name) {
        return new NotificationChannel("GameChannel", name, 3);
    }
}
