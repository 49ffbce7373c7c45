/*
 * Builds notification channels through one private helper at high importance. Apart from the odds
 * registration channel, it uses the same ids as NotificationChannelBuilders. Each public create
 * method passes its fixed id and the caller's name to create. The static helpers change a channel
 * passed in: lights on, blue light colour, vibration, public lock-screen visibility and the
 * default sound. They must run before the channel is registered with NotificationManager to have
 * effect.
 */
package retrofit2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.provider.Settings;

/**
 * Builds the app's notification channels; the ids are the ones the push workers post to.
 */
public final class NotificationChannelFactory {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private NotificationChannelFactory() {
    }

    /**
     * Every public create method goes through here, so the importance set here applies to all
     * twelve channels.
     */
    private static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createAiChannel(String name) { return create("AiChannel", name); }

    public static NotificationChannel createAnalystChannel(String name) { return create("AnalystChannel", name); }

    public static NotificationChannel createChatChannel(String name) { return create("ChatChannel", name); }

    public static NotificationChannel createEventNotiChannel(String name) { return create("EventNotiChannel", name); }

    public static NotificationChannel createGameChannel(String name) { return create("GameChannel", name); }

    public static NotificationChannel createNoticeChannel(String name) { return create("NoticeChannel", name); }

    /**
     * The id here is "OddsRegistrationChannel", unlike "OddsRegistration" in
     * NotificationChannelBuilders, so the two classes create separate channels for it.
     */
    public static NotificationChannel createOddsRegistrationChannel(String name) { return create("OddsRegistrationChannel", name); }

    public static NotificationChannel createOtherDeviceLChannel(String name) { return create("OtherDeviceLChannel", name); }

    public static NotificationChannel createPickSharingChannel(String name) { return create("PickSharingChannel", name); }

    public static NotificationChannel createProtoChannel(String name) { return create("ProtoChannel", name); }

    public static NotificationChannel createVideoContentChannel(String name) { return create("VideoContentChannel", name); }

    public static NotificationChannel createWChannel(String name) { return create("WChannelChannel", name); }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightColor(NotificationChannel channel) {
        // Blue here, versus green in NotificationChannelBuilders; the colour matters only if
        // enableLights was also applied.
        channel.setLightColor(Color.BLUE);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        // Public visibility shows the full notification content on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * Attaches the system default notification sound, using the caller's audio attributes.
     */
    public static void setSound(NotificationChannel channel, AudioAttributes attributes) {
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, attributes);
    }
}
