package com.zenvitec.buzzad.benefit.presentation.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenvitec.buzzad.benefit.core.models.Notification;
import com.zenvitec.buzzad.benefit.notification.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Configuration for showing a notification. Use {@link RewardNotificationConfig.Builder} to create one with config.
 */
public class RewardNotificationConfig implements Serializable {
    private static final String TAG = RewardNotificationConfig.class.getSimpleName();
    /**
     * A fixed value keeps serialized configs compatible as long as the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builder for RewardNotificationConfig
     */
    public static class Builder {
        /**
         * Values must be Serializable because the config itself is Serializable. build passes this
         * same map without copying it, so putExtra after build also changes configs already built.
         */
        public final HashMap extra = new HashMap<String, Serializable>();
        public int iconResourceId = R.drawable.benefit_notiplus_icon_point_coin;
        /**
         * Used unless notificationId() is called.
         */
        public int notificationId = 987654322;
        public Notification.Importance importance = Notification.Importance.Low;

        /**
         * Create Builder with default config.
         */
        public Builder() {

        }

        /**
         * Build config based on given param.
         */
        public RewardNotificationConfig build() {
            // Each call creates a new config, but all configs share the builder's extra map.
            return new RewardNotificationConfig(iconResourceId, extra, notificationId, importance);
        }

        /**
         * Set custom icon for your notification.
         *
         * @param iconResourceId custom icon for your notification
         */
        public Builder iconResourceId(int iconResourceId) {
            this.iconResourceId = iconResourceId;
            return this;
        }

        /**
         * Set importance of the notification.
         *
         * @param importance Importance
         */
        public Builder importance(Notification.Importance importance) {
            this.importance = importance;
            return this;
        }

        /**
         * Set id of the notification.
         *
         * @param notificationId id of the notification
         */
        public Builder notificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        /**
         * Add additional serializable object to the extras.
         *
         * @param key   key of the extra
         * @param value serializable object stored under the key
         */
        public Builder putExtra(@NonNull String key, @NonNull Serializable value) {
            extra.put(key, value);
            return this;
        }
    }

    private final int iconResourceId;
    /**
     * Non-null when created through Builder. The public constructor accepts whatever map it is
     * given.
     */
    private final Map<String, Serializable> extra;
    private int notificationId;
    private Notification.Importance importance;

    @VisibleForTesting
    public RewardNotificationConfig(
            int iconResourceId,
            Map<String, Serializable> extra,
            int notificationId,
            Notification.Importance importance
    ) {
        this.iconResourceId = iconResourceId;
        this.extra = extra;
        this.notificationId = notificationId;
        this.importance = importance;
    }

    /**
     * Get additional extras.
     */
    @Nullable
    public Map<String, Serializable> getExtra() {
        return extra;
    }

    /**
     * Get resource id for small icon.
     */
    public int getIconResourceId() {
        return iconResourceId;
    }

    /**
     * Get Importance
     */
    public Notification.Importance getImportance() {
        return importance;
    }

    /**
     * Get Notification Id
     */
    public int getNotificationId() {
        return notificationId;
    }
}
