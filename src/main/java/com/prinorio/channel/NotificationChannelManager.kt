/*
 * Registers the app's Android notification channels when an instance is built through
 * createChannel. The constructor fetches the system NotificationManager, then init calls
 * createNotificationChannel. That method asks one private builder per channel for a
 * NotificationChannel and hands each result to the manager. Every builder follows the same
 * pattern: NotificationChannelFactory creates the channel from a localized name, then the builder
 * sets the description, calls the factory's light, light-colour, vibration, lock-screen and sound
 * helpers, and sets a fixed vibration pattern. Four channels are requested for every user, and
 * eight more only when CommonUtils.isKorea reports true.
 */
package com.prinorio.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.annotation.RequiresApi
import com.prinorio.R
import com.prinorio.util.CommonUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.NotificationChannelFactory

/**
 * NotificationChannel and NotificationManager.createNotificationChannel only exist from API 26, so
 * callers must check the SDK level before building this class.
 */
@RequiresApi(Build.VERSION_CODES.O)
class NotificationChannelManager private constructor(@ApplicationContext private val context: Context) {

    /**
     * Set once in init and read only by createNotificationChannel, which uses it to register every
     * built channel.
     */
    private val notificationManager: NotificationManager

    /**
     * This assignment has to run before createNotificationChannel, because that call reads
     * notificationManager; swapping the two statements would read the property before it is set.
     */
    init {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Registration is a side effect of construction, so every createChannel call repeats it.
        // On Android, registering a channel whose ID already exists keeps the sound and vibration
        // settings the user has changed.
        createNotificationChannel()
    }

    /**
     * Builds the AI channel. apply runs the setup with the new channel as its receiver, so this is
     * passed to each factory helper, and description and vibrationPattern are set on the channel
     * itself.
     */
    private fun createAiNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createAiChannel(
                context.getString(R.string.noti_ai)
            ).apply {
                description = context.getString(R.string.noti_description_ai)
                NotificationChannelFactory.enableLights(this)
                NotificationChannelFactory.setLightColor(this)
                NotificationChannelFactory.enableVibration(this)
                NotificationChannelFactory.setLockscreenVisibility(this)
                // In an Android vibration pattern the first value is the delay and the rest
                // alternate between on and off, in milliseconds: start at once, buzz 1000, pause
                // 50, buzz 1000, about 2050 ms in all.
                vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                // The sound helper receives the channel together with attributes that mark the
                // sound as a sonification with notification usage, which the system uses for
                // volume and routing.
                NotificationChannelFactory.setSound(
                    this,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
        return channel
    }

    /**
     * Builds the chat channel with the same settings as the AI channel; only the factory call and
     * the name and description strings differ.
     */
    private fun createChatNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createChatChannel(
                context.getString(R.string.noti_chat)
            ).apply {
                description = context.getString(R.string.noti_description_chat)
                NotificationChannelFactory.enableLights(this)
                NotificationChannelFactory.setLightColor(this)
                NotificationChannelFactory.enableVibration(this)
                NotificationChannelFactory.setLockscreenVisibility(this)
                vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                NotificationChannelFactory.setSound(
                    this,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
        return channel
    }

    /**
     * Builds the event channel. It is registered only on the isKorea branch, just before the AI
     * channel.
     */
    private fun createEventNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createEventNotiChannel(
                context.getString(R.string.noti_event_noti)
            ).apply {
                description = context.getString(R.string.noti_description_event_noti)
                NotificationChannelFactory.enableLights(this)
                NotificationChannelFactory.setLightColor(this)
                NotificationChannelFactory.enableVibration(this)
                NotificationChannelFactory.setLockscreenVisibility(this)
                vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                NotificationChannelFactory.setSound(
                    this,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
        return channel
    }

    /**
     * Builds the game channel, which is the first one registered and is requested whatever the
     * region check returns.
     */
    private fun createGameNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createGameChannel(context.getString(R.string.noti_name_game))
                .apply {
                    description = context.getString(R.string.noti_description_game)
                    NotificationChannelFactory.enableLights(this)
                    NotificationChannelFactory.setLightColor(this)
                    NotificationChannelFactory.enableVibration(this)
                    NotificationChannelFactory.setLockscreenVisibility(this)
                    vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                    val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    NotificationChannelFactory.setSound(
                        this,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )
                }
        return channel
    }

    /**
     * Builds the notice channel from the noti_name_noti and noti_description_noti strings; it is
     * the second channel registered for every user.
     */
    private fun createNoticeNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createNoticeChannel(context.getString(R.string.noti_name_noti))
                .apply {
                    description = context.getString(R.string.noti_description_noti)
                    NotificationChannelFactory.enableLights(this)
                    NotificationChannelFactory.setLightColor(this)
                    NotificationChannelFactory.enableVibration(this)
                    NotificationChannelFactory.setLockscreenVisibility(this)
                    vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                    val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    NotificationChannelFactory.setSound(
                        this,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )
                }
        return channel
    }

    /**
     * Registers channels in a fixed order: the four shared channels first, then the
     * region-specific ones. Each builder runs only when its line is reached, so a
     * NullPointerException while building or registering one channel skips every later one.
     * Channels that were already registered stay registered, and the exception is logged instead
     * of escaping the constructor.
     */
    private fun createNotificationChannel() {
        try {
            notificationManager.createNotificationChannel(createGameNotificationChannel())
            notificationManager.createNotificationChannel(createNoticeNotificationChannel())
            notificationManager.createNotificationChannel(createOtherDeviceNotificationChannel())
            notificationManager.createNotificationChannel(createChatNotificationChannel())

            // When isKorea returns true, eight more channels are added, for twelve in total. When
            // it returns false, they are not registered here, and nothing in this class deletes
            // channels that an earlier run created.
            if (CommonUtils.isKorea(context)) {
                notificationManager.createNotificationChannel(createProtoNotificationChannel())
                notificationManager.createNotificationChannel(createPreviewNotificationChannel())
                notificationManager.createNotificationChannel(createWChannelNotificationChannel())
                notificationManager.createNotificationChannel(createVideoContentNotificationChannel())
                notificationManager.createNotificationChannel(createOddsRegistrationNotificationChannel())
                notificationManager.createNotificationChannel(createEventNotificationChannel())
                notificationManager.createNotificationChannel(createAiNotificationChannel())
                notificationManager.createNotificationChannel(createPickSharingNotificationChannel())
            }
        } catch (e: NullPointerException) {
            // Only the message is logged; the exception object is not passed to Log.e, so no stack
            // trace is printed.
            Log.e(TAG, "NotificationChannel is null")
        }
    }

    /**
     * Builds the odds-registration channel, one of the eight requested only on the isKorea branch.
     */
    private fun createOddsRegistrationNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createOddsRegistrationChannel(
                context.getString(R.string.noti_odds_registration)
            ).apply {
                description = context.getString(R.string.noti_description_odds_registration)
                NotificationChannelFactory.enableLights(this)
                NotificationChannelFactory.setLightColor(this)
                NotificationChannelFactory.enableVibration(this)
                NotificationChannelFactory.setLockscreenVisibility(this)
                vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동

                val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                NotificationChannelFactory.setSound(
                    this,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
        return channel
    }

    /**
     * Builds the channel named from the login strings through createOtherDeviceLChannel; it is
     * among the four channels requested regardless of region.
     */
    private fun createOtherDeviceNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createOtherDeviceLChannel(context.getString(R.string.noti_name_login))
                .apply {
                    description = context.getString(R.string.noti_description_login)
                    NotificationChannelFactory.enableLights(this)
                    NotificationChannelFactory.setLightColor(this)
                    NotificationChannelFactory.enableVibration(this)
                    NotificationChannelFactory.setLockscreenVisibility(this)
                    vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                    val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    NotificationChannelFactory.setSound(
                        this,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )
                }
        return channel
    }

    /**
     * Builds the pick-sharing channel, the last one registered on the isKorea branch.
     */
    private fun createPickSharingNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createPickSharingChannel(
                context.getString(R.string.noti_pick_sharing)
            ).apply {
                description = context.getString(R.string.noti_description_pick_sharing)
                NotificationChannelFactory.enableLights(this)
                NotificationChannelFactory.setLightColor(this)
                NotificationChannelFactory.enableVibration(this)
                NotificationChannelFactory.setLockscreenVisibility(this)
                vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                NotificationChannelFactory.setSound(
                    this,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
        return channel
    }

    /**
     * The preview channel is created by createAnalystChannel, but it is named and described with
     * the preview strings.
     */
    private fun createPreviewNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createAnalystChannel(context.getString(R.string.noti_name_preview))
                .apply {
                    description = context.getString(R.string.noti_description_preview)
                    NotificationChannelFactory.enableLights(this)
                    NotificationChannelFactory.setLightColor(this)
                    NotificationChannelFactory.enableVibration(this)
                    NotificationChannelFactory.setLockscreenVisibility(this)
                    vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
                    val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    NotificationChannelFactory.setSound(
                        this,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )
                }
        return channel
    }

    /**
     * Builds the proto channel, the first one registered once isKorea returns true.
     */
    private fun createProtoNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createProtoChannel(context.getString(R.string.noti_name_proto))
                .apply {
                    description = context.getString(R.string.noti_description_proto)
                    NotificationChannelFactory.enableLights(this)
                    NotificationChannelFactory.setLightColor(this)
                    NotificationChannelFactory.enableVibration(this)
                    NotificationChannelFactory.setLockscreenVisibility(this)
                    vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동

                    val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    NotificationChannelFactory.setSound(
                        this,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )
                }
        return channel
    }

    /**
     * Builds the video-content channel from its own name and description strings, with the same
     * light, vibration and sound setup as the others.
     */
    private fun createVideoContentNotificationChannel(): NotificationChannel {
        val channel =
            NotificationChannelFactory.createVideoContentChannel(context.getString(R.string.noti_name_video_content))
                .apply {
                    description = context.getString(R.string.noti_description_video_content)
                    NotificationChannelFactory.enableLights(this)
                    NotificationChannelFactory.setLightColor(this)
                    NotificationChannelFactory.enableVibration(this)
                    NotificationChannelFactory.setLockscreenVisibility(this)
                    vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동

                    // 알림음 설정
                    val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    NotificationChannelFactory.setSound(
                        this,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    )
                }
        return channel
    }

    /**
     * Builds the W channel using the on-air name and description strings.
     */
    private fun createWChannelNotificationChannel(): NotificationChannel {
        val channel = NotificationChannelFactory.createWChannel(
            context.getString(R.string.noti_name_w_channel_onair)
        ).apply {
            description = context.getString(R.string.noti_description_w_channel_onair)
            NotificationChannelFactory.enableLights(this)
            NotificationChannelFactory.setLightColor(this)
            NotificationChannelFactory.enableVibration(this)
            NotificationChannelFactory.setLockscreenVisibility(this)
            vibrationPattern = longArrayOf(0, 1000, 50, 1000) // 고동 진동
            val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
            NotificationChannelFactory.setSound(
                this,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
        }

        return channel
    }

    /**
     * Holds the only way to build an instance, because the constructor is private.
     */
    companion object {
        private val TAG = this::class.simpleName

        /**
         * Every call constructs a new manager and so registers all channels again. The qualifier
         * marks the context as the application context, which the manager keeps for its whole
         * lifetime.
         */
        fun createChannel(@ApplicationContext context: Context): NotificationChannelManager {
            return NotificationChannelManager(context)
        }
    }
}
