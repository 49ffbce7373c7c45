/*
 * Creates Android notification channels, each with a fixed id, the caller's visible name and
 * default importance, and offers helpers that switch on lights, set a green light colour, enable
 * vibration, set private lock-screen visibility and attach the default sound to a channel passed
 * in. A caller picks one create method, then applies any helpers in any order. All of this must
 * happen before the channel is registered with NotificationManager, because most behaviour
 * settings can't be changed by the app once the channel exists.
 */
package retrofit2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.provider.Settings;

/**
 * Builders for notification channels; NotificationChannel needs API 26 or later.
 */
public abstract class NotificationChannelBuilders {

    /**
     * Each builder uses a fixed channel ID, so registering the same ID again updates the existing
     * channel rather than adding one.
     */
    public static NotificationChannel createWChannel(String name) {
        // Notifications must be posted with this same id string to land in this channel.
        return new NotificationChannel("WChannelChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Only switches lights on; the colour comes from setLightColor, which is a separate call.
     */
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
        return new NotificationChannel("VideoContentChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The colour is fixed at green, whereas NotificationChannelFactory's helper of the same name
     * uses blue.
     */
    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.GREEN);
    }

    public static NotificationChannel createPickSharingChannel(String name) {
        return new NotificationChannel("PickSharingChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createEventNotiChannel(String name) {
        return new NotificationChannel("EventNotiChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createAnalystChannel(String name) {
        return new NotificationChannel("AnalystChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel createNoticeChannel(String name) {
        return new NotificationChannel("NoticeChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        // The lock screen hides the content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    /**
     * This id is "OddsRegistration", while NotificationChannelFactory uses
     * "OddsRegistrationChannel", so the two classes produce distinct channels for odds
     * registration.
     */
    public static NotificationChannel createOddsRegistrationChannel(String name) {
        return new NotificationChannel("OddsRegistration", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createProtoChannel(String name) {
        return new NotificationChannel("ProtoChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createOtherDeviceLChannel(String name) {
        return new NotificationChannel("OtherDeviceLChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createAiChannel(String name) {
        return new NotificationChannel("AiChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Apart from the odds channel, every id here matches one in NotificationChannelFactory, so a
     * channel built by either class under that id is the same system channel.
     */
    public static NotificationChannel createChatChannel(String name) {
        return new NotificationChannel("ChatChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createGameChannel(String name) {
        return new NotificationChannel("GameChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
