/*
 * One Function0 implementation shared by several screens. Each instance stores a receiver and an
 * index; invoke() casts the receiver to the type that index expects, calls one static method with
 * it and returns the result. Indexes 0 to 10 go to static methods on activities and one fragment,
 * while 11 to 15 and the default case pass the receiver to library methods.
 */
package com.prinorio.ui.user.otherUser;

import com.prinorio.ui.user.password.PasswordChangeActivity;
import com.prinorio.ui.user.refer.InboxActivity;
import com.prinorio.ui.user.reply.RecentReplayFragment;
import com.prinorio.ui.user.reply.RecentReplyActivity;
import com.prinorio.ui.user.settings.SettingsActivity;
import com.prinorio.ui.user.settings.developer.DeveloperActivity;
import com.prinorio.ui.videocontent.VideoContentActivity;
import com.prinorio.ui.wchannel.OnAirActivity;
import com.prinorio.ui.wchannel.WChannelActivity;
import com.prinorio.ui.yuotube.YoutubeActivity;

import io.ktor.http.Url;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.parsing.ParserDslKt;
import io.ktor.util.cio.FileChannelsKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

// Shared no-argument callback; caseIndex selects which target is invoked with the receiver.
public final class OtherUserNoArgDispatcher implements Function0 {
    public final int caseIndex;
    /**
     * Typed as Object because the receiver's real type depends on caseIndex. A receiver that does
     * not match its index throws ClassCastException at the cast.
     */
    public final Object receiver;

    public OtherUserNoArgDispatcher(Object receiver, int caseId) {
        this.caseIndex = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // For example, an instance built with index 5 and a SettingsActivity calls
        // SettingsActivity.loadBinding on that activity. Index 16, or any unlisted value including
        // negatives, reaches the SerialDescriptorImpl case.
        return switch (caseIndex) {
            case 0 -> OtherUserActivity.inflateBinding((OtherUserActivity) receiver);
            case 1 -> PasswordChangeActivity.createBinding((PasswordChangeActivity) receiver);
            case 2 -> InboxActivity.createBinding((InboxActivity) receiver);
            case 3 -> RecentReplayFragment.createViewModel((RecentReplayFragment) receiver);
            case 4 -> RecentReplyActivity.inflateBinding((RecentReplyActivity) receiver);
            case 5 -> SettingsActivity.loadBinding((SettingsActivity) receiver);
            case 6 -> VideoContentActivity.createBinding((VideoContentActivity) receiver);
            case 7 -> OnAirActivity.inflateBinding((OnAirActivity) receiver);
            case 8 -> WChannelActivity.inflateBinding((WChannelActivity) receiver);
            case 9 -> YoutubeActivity.createBinding((YoutubeActivity) receiver);
            case 10 -> DeveloperActivity.inflateBinding((DeveloperActivity) receiver);
            case 11 -> ParserDslKt.a((Function1) receiver);
            case 12 -> Url.f((List) receiver);
            case 13 -> CIOHeaders.c((CIOHeaders) receiver);
            case 14 -> FileChannelsKt.b((File) receiver);
            case 15 -> AbstractLongTimeSource.a((AbstractLongTimeSource) receiver);
            default -> SerialDescriptorImpl.a((SerialDescriptorImpl) receiver);
        };
    }
}
