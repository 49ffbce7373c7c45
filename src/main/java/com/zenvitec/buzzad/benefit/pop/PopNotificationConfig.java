/*
 * Holds the settings of the pop's foreground notification: small icon, title, text, optional color
 * and notification id. Builder fills defaults from the app: its launcher icon, two string
 * resources, no color and id 5000. Builder resolves resource ids at the moment each setter is
 * called. PopControlService reads getNotificationId for startForeground and notify, so two configs
 * with the same id replace each other's notification.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class PopNotificationConfig {
    /**
     * Matches the fixed id used by PopControlService.startForegroundNotification.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 5000;

    public final @DrawableRes int smallIconResId;
    public final String title;
    public final String text;
    /**
     * Boxed so that null can mean no color was set, as opposed to a real color value such as 0.
     */
    public final Integer color;
    public final int notificationId;

    public PopNotificationConfig(@DrawableRes int _smallIconResId, String _title, String _text, Integer _color, int _notificationId) {
        smallIconResId = _smallIconResId;
        title = _title;
        text = _text;
        color = _color;
        notificationId = _notificationId;
     }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public @ColorInt @Nullable Integer getColor() {
        return color;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public static class Builder {
        /**
         * Keeps the application context so that a builder created from an activity does not hold
         * on to that activity.
         */
        public final Context context;
        public @DrawableRes int smallIconResId;
        public String title;
        public String text;
        public Integer color = null;
        public int notificationId = DEFAULT_NOTIFICATION_ID;

        public Builder(Context _context) {
            context = _context.getApplicationContext();
            smallIconResId = _context.getApplicationInfo().icon; // 앱 아이콘을 기본값으로
            // Defaults are read at construction, so a title or text setter called later overwrites
            // them.
            title = _context.getString(R.string.bz_pop_notification_config_title);
            text = _context.getString(R.string.bz_pop_notification_config_text);
        }

        public PopNotificationConfig build() {
            return new PopNotificationConfig(smallIconResId, title, text, color, notificationId);
        }

        public Builder smallIconResId(@DrawableRes int _smallIconResId) {
            smallIconResId = _smallIconResId;
            return this;
        }

        public Builder title(String _title) {
            title = _title;
            return this;
        }

        public Builder titleResId(@StringRes int _titleResId) {
            // Resolved immediately; a later title or titleResId call overwrites it, so the last
            // call wins.
            title = context.getString(_titleResId);
            return this;
        }

        public Builder text(String _text) {
            text = _text;
            return this;
        }

        public Builder textResId(@StringRes int _textResId) {
            text = context.getString(_textResId);
            return this;
        }

        public Builder color(@ColorInt int _color) {
            color = _color;
            return this;
        }

        public Builder colorResId(@ColorRes int _colorResId) {
            // The color resource is converted to a ColorInt now, so build stores a plain color
            // value.
            color = ContextCompat.getColor(context, _colorResId);
            return this;
        }

        public Builder notificationId(int _notificationId) {
            notificationId = _notificationId;
            return this;
        }
    }
}
