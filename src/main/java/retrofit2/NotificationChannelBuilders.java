package retrofit2;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.provider.Settings;

/**
 * Builders for notification channels; NotificationChannel needs API 26 or later.
 */
public abstract class NotificationChannelBuilders {

    /**
     * Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Each builder uses a fixed channel
     * ID, so registering the same ID again updates the existing channel rather than adding one.
     */
    public static NotificationChannel createWChannel(String name) {
        return new NotificationChannel("WChannelChannel", name, 3);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /**
     * Uses the system default notification sound with the given attributes.
     */
    public static void setSound(NotificationChannel channel, AudioAttributes audioAttributes) {
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
    }

    public static NotificationChannel createVideoContentChannel(String name) {
        return new NotificationChannel("VideoContentChannel", name, 3);
    }

    public static void setLightColor(NotificationChannel channel) {
        // -16711936 is 0xFF00FF00, opaque green.
        channel.setLightColor(-16711936);
    }

    public static NotificationChannel createPickSharingChannel(String name) {
        return new NotificationChannel("PickSharingChannel", name, 3);
    }

    public static NotificationChannel createEventNotiChannel(String name) {
        return new NotificationChannel("EventNotiChannel", name, 3);
    }

    public static NotificationChannel createAnalystChannel(String name) {
        return new NotificationChannel("AnalystChannel", name, 3);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel createNoticeChannel(String name) {
        return new NotificationChannel("NoticeChannel", name, 3);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        // 0 is Notification.VISIBILITY_PRIVATE, so the lock screen hides the content.
        channel.setLockscreenVisibility(0);
    }

    public static NotificationChannel createOddsRegistrationChannel(String name) {
        return new NotificationChannel("OddsRegistration", name, 3);
    }

    public static NotificationChannel createProtoChannel(String name) {
        return new NotificationChannel("ProtoChannel", name, 3);
    }

    public static NotificationChannel createOtherDeviceLChannel(String name) {
        return new NotificationChannel("OtherDeviceLChannel", name, 3);
    }

    public static NotificationChannel createAiChannel(String name) {
        return new NotificationChannel("AiChannel", name, 3);
    }

    public static NotificationChannel createChatChannel(String name) {
        return new NotificationChannel("ChatChannel", name, 3);
    }

    public static NotificationChannel createGameChannel(String name) {
        return new NotificationChannel("GameChannel", name, 3);
    }
}
