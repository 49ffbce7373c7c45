/*
 * Holds the settings used to schedule video ad breaks: a schedule id, a content duration, a start
 * offset, an ad notice length in seconds, and pre-roll, mid-roll and post-roll policies. Builder
 * writes into a mutable Param through static assign helpers, and build wraps that same Param
 * without copying it. buildUpon works the other way and seeds a fresh Builder, and so a fresh
 * Param, from this object's values. Each policy is a SchedulePolicy that pairs an enabled flag
 * with a mutable flag.
 */
package com.naver.gfpsdk;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.Serializable;
import java.util.Locale;

public class VideoAdScheduleParam implements Serializable {

    @VisibleForTesting
    public static final long DEFAULT_DURATION = 0;
    @VisibleForTesting
    public static final String CHANNEL_TYPE = "aos";

    @NonNull
    public final Param param;

    private VideoAdScheduleParam(@NonNull Param param) {
        this.param = param;
    }

    @NonNull
    public Builder buildUpon() {
        // Copies every field into a new Builder, so edits made on it leave this schedule
        // unchanged. The policies go through the three-policy overload, which keeps their mutable
        // flags instead of forcing them to mutable.
        return new Builder(Param.scheduleIdOf(param))
            .setDuration(Param.durationOf(param))
            .setAdSchedulePolicy(
                Param.preAdPolicyOf(param),
                Param.midAdPolicyOf(param),
                Param.postAdPolicyOf(param))
            .setContentStartOffset(Param.contentStartOffsetOf(param))
            .setAdNoticeDurationSec(Param.adNoticeDurationSecOf(param));
    }

    public long getAdNoticeDurationSec() {
        return Param.adNoticeDurationSecOf(param);
    }

    @SuppressWarnings("unused")
    public String getAdScheduleId() {
        return Param.scheduleIdOf(param);
    }

    @NonNull
    @SuppressWarnings("unused")
    public String getAdSchedulePolicy() {
        // Only each policy's enabled flag is printed, so ON and ON_ALWAYS both show as 1; for
        // example pre ON, mid OFF_ALWAYS and post ON give pre:1,mid:0,post:1. Locale.US keeps the
        // digits in ASCII form.
        return String.format(
            Locale.US,
            "pre:%d,mid:%d,post:%d",
            SchedulePolicy.enabledOf(Param.preAdPolicyOf(param)) ? 1 : 0,
            SchedulePolicy.enabledOf(Param.midAdPolicyOf(param)) ? 1 : 0,
            SchedulePolicy.enabledOf(Param.postAdPolicyOf(param)) ? 1 : 0
        );
    }

    @NonNull
    public String getChannelType() {
        // Returns the same constant for every instance, whatever the param holds.
        return CHANNEL_TYPE;
    }

    public long getContentStartOffset() {
        return Param.contentStartOffsetOf(param);
    }

    public long getDuration() {
        return Param.durationOf(param);
    }

    @SuppressWarnings("unused")
    public Param getParam() {
        return param;
    }

    public static final class Builder {

        /**
         * A new Param starts with duration, offset and notice length at 0, and with all three
         * policies set to ON.
         */
        public Builder(@NonNull String adScheduleId) {
            param = new Param(adScheduleId);
        }

        /**
         * This field is public and mutable, and build hands out this very object, so setter calls
         * made after build still change schedules that were already built.
         */
        public Param param;

        public Builder setAdNoticeDurationSec(@IntRange(from = 0) long adNoticeDurationSec) {
            // Negative values are clamped to 0, so -5 stores 0 and 7 stores 7.
            Param.assignAdNoticeDurationSec(param, adNoticeDurationSec < 0 ? 0 : adNoticeDurationSec);
            return this;
        }

        /**
         * No range check is made here or in setContentStartOffset, so negative values are stored
         * as given.
         */
        public Builder setDuration(long duration) {
            Param.assignDuration(param, duration);
            return this;
        }

        /**
         * The boolean form always picks a mutable policy: true gives ON and false gives OFF.
         * ON_ALWAYS and OFF_ALWAYS can only be set through the SchedulePolicy overload or through
         * the single-slot setters.
         */
        public Builder setAdSchedulePolicy(boolean hasPre, boolean hasMid, boolean hasPost) {
            Param.assignPreAdPolicy(param, SchedulePolicy.valueOf(hasPre, true));
            Param.assignMidAdPolicy(param, SchedulePolicy.valueOf(hasMid, true));
            Param.assignPostAdPolicy(param, SchedulePolicy.valueOf(hasPost, true));
            return this;
        }

        public Builder setAdSchedulePolicy(
            @NonNull SchedulePolicy preMutable,
            @NonNull SchedulePolicy midMutable,
            @NonNull SchedulePolicy postMutable
        ) {
            // Each policy is stored as passed, so ON_ALWAYS stays ON_ALWAYS with its mutable flag
            // off.
            Param.assignPreAdPolicy(param, preMutable);
            Param.assignMidAdPolicy(param, midMutable);
            Param.assignPostAdPolicy(param, postMutable);
            return this;
        }

        public Builder setContentStartOffset(long contentStartOffset) {
            Param.assignContentStartOffset(param, contentStartOffset);
            return this;
        }

        /**
         * The caller chooses both flags; for example (true, false) gives ON_ALWAYS and (false,
         * true) gives OFF.
         */
        public Builder setMidAdPolicy(boolean defaultPolicy, boolean mutable) {
            Param.assignMidAdPolicy(param, SchedulePolicy.valueOf(defaultPolicy, mutable));
            return this;
        }

        public Builder setPostAdPolicy(boolean defaultPolicy, boolean mutable) {
            Param.assignPostAdPolicy(param, SchedulePolicy.valueOf(defaultPolicy, mutable));
            return this;
        }

        public Builder setPreAdPolicy(boolean defaultPolicy, boolean mutable) {
            Param.assignPreAdPolicy(param, SchedulePolicy.valueOf(defaultPolicy, mutable));
            return this;
        }

        @NonNull
        public VideoAdScheduleParam build() {
            return new VideoAdScheduleParam(param);
        }
    }

    /**
     * A plain state holder. Static helpers read and write its fields, and the three instance
     * getters expose only the policies.
     */
    public static final class Param implements Serializable {

        public final String scheduleId;
        public long duration;
        public long contentStartOffset;
        public long adNoticeDurationSec;

        /**
         * Every slot defaults to ON, which is enabled and still mutable.
         */
        public SchedulePolicy preAdPolicy = SchedulePolicy.ON;
        public SchedulePolicy midAdPolicy = SchedulePolicy.ON;
        public SchedulePolicy postAdPolicy = SchedulePolicy.ON;

        public Param(@NonNull String scheduleId) {
            this.scheduleId = scheduleId;
            adNoticeDurationSec = 0L;
        }

        public static long durationOf(Param param) {
            return param.duration;
        }

        /**
         * Each assign helper returns the value it stored, taken from the assignment expression.
         */
        public static long assignDuration(Param param, long duration) {
            return param.duration = duration;
        }

        public static String scheduleIdOf(Param param) {
            return param.scheduleId;
        }

        public static SchedulePolicy preAdPolicyOf(Param param) {
            return param.preAdPolicy;
        }

        public static SchedulePolicy assignPreAdPolicy(Param param, SchedulePolicy policy) {
            return param.preAdPolicy = policy;
        }

        public static SchedulePolicy midAdPolicyOf(Param param) {
            return param.midAdPolicy;
        }

        public static SchedulePolicy assignMidAdPolicy(Param param, SchedulePolicy policy) {
            return param.midAdPolicy = policy;
        }

        public static SchedulePolicy postAdPolicyOf(Param param) {
            return param.postAdPolicy;
        }

        public static SchedulePolicy assignPostAdPolicy(Param param, SchedulePolicy policy) {
            return param.postAdPolicy = policy;
        }

        public static long contentStartOffsetOf(Param param) {
            return param.contentStartOffset;
        }

        public static long assignContentStartOffset(Param param, long contentStartOffset) {
            return param.contentStartOffset = contentStartOffset;
        }

        public static long adNoticeDurationSecOf(Param param) {
            return param.adNoticeDurationSec;
        }

        public static long assignAdNoticeDurationSec(Param param, long adNoticeDurationSec) {
            return param.adNoticeDurationSec = adNoticeDurationSec;
        }

        public SchedulePolicy getMidAdPolicy() {
            return midAdPolicy;
        }

        public SchedulePolicy getPostAdPolicy() {
            return postAdPolicy;
        }

        public SchedulePolicy getPreAdPolicy() {
            return preAdPolicy;
        }
    }

    /**
     * Covers every pairing of enabled with mutable: the ALWAYS entries are fixed and the plain
     * entries can change.
     */
    public enum SchedulePolicy {

        ON_ALWAYS(true, false),
        OFF_ALWAYS(false, false),
        ON(true, true),
        OFF(false, true);

        public final boolean enabled;
        public final boolean mutable;

        SchedulePolicy(boolean enabled, boolean mutable) {
            this.enabled = enabled;
            this.mutable = mutable;
        }

        /**
         * Builds a new array on each call, in declaration order.
         */
        public static SchedulePolicy[] allValues() {
            return new SchedulePolicy[]{ON_ALWAYS, OFF_ALWAYS, ON, OFF};
        }

        public static boolean enabledOf(SchedulePolicy policy) {
            return policy.enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isMutable() {
            return mutable;
        }

        /**
         * Scans for the one entry whose two flags both match. The four entries cover all four flag
         * pairs, so the final null return is never reached; for example (false, false) returns
         * OFF_ALWAYS. This overload sits next to the enum's built-in valueOf(String).
         */
        public static SchedulePolicy valueOf(boolean enabled, boolean mutable) {
            for (SchedulePolicy policy: values()) {
                if (policy.isEnabled() == enabled && policy.isMutable() == mutable) {
                    return policy;
                }
            }
            return null;
        }
    }
}
