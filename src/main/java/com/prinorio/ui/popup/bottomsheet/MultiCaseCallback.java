/*
 * Lets one Function1 class stand in for thirty different single-argument handlers. The constructor
 * stores a target object and a case number. invoke casts the target and its argument to the types
 * that case expects and passes both to a static method. Cases 0 to 20 forward to screens, view
 * models and dialogs of the app; cases 21 to 28 and the default forward to static methods of Ktor
 * HTTP classes. Nothing is checked when the object is built, so each caller must pair a case
 * number with a target of the matching type and pass values of the matching type to invoke.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorio.custom.state.OwnUserLoginUiState;
import com.prinorio.custom.state.UiState;
import com.prinorio.network.respone.BetHistoryResponse;
import com.prinorio.network.respone.ChatRoomInfo;
import com.prinorio.network.respone.FaqResponse;
import com.prinorio.network.respone.UserGuideResponse;
import com.prinorio.network.respone.adfree.AdFreeUseResponse;
import com.prinorio.ui.preview.detail.PreviewRecommendBettingLineFragment;
import com.prinorio.ui.preview.detail.PreviewRecommendTotoFragment;
import com.prinorio.ui.preview.history.PreviewHistoryFragmentViewModel;
import com.prinorio.ui.setting.language.LanguageActivity;
import com.prinorio.ui.tutorial.MainJPToturialActivity;
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity;
import com.prinorio.ui.user.help.FaqFragment;
import com.prinorio.ui.user.help.UserGuideFragment;
import com.prinorio.ui.user.login.JoinViewModel;
import com.prinorio.ui.user.login.KakaoLogin;
import com.prinorio.ui.user.message.MessageCenterActivity;
import com.prinorio.ui.user.my.MyOpenSettingDialog;
import com.prinorio.ui.user.myPickShare.MyPickShareViewModel;
import com.prinorio.ui.user.mypick.MyPickHistoryViewModel;
import com.prinorio.ui.user.otherUser.OtherUserActivity;
import com.prinorio.ui.user.password.PasswordChangeActivity;
import com.prinorio.ui.user.password.PasswordCheckFragment;
import com.prinorio.ui.user.reply.RecentReplayFragment;
import com.prinorio.ui.user.settings.SettingFragment;
import com.prinorio.ui.user.settings.withdraw.WithdrawalFragment;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.http.CodecsKt;
import io.ktor.http.ContentType;
import io.ktor.http.MimesKt;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.MultipartEvent;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Shared callback that forwards to one of several handlers, chosen by caseIndex.
public final class MultiCaseCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver handed as the first argument to the chosen handler. It is typed Object because its
     * class depends on caseIndex, and invoke's cast throws ClassCastException when it doesn't
     * match.
     */
    public final Object target;

    /**
     * Arguments come target first, then case index, the reverse of the field order. For example,
     * new MultiCaseCallback(faqFragment, 7) makes invoke call FaqFragment.handleResponse with
     * faqFragment as the target.
     */
    public MultiCaseCallback(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        Object value = obj;
        // Each branch casts value to the one type its handler takes. A null value passes the
        // reference casts unchanged, but the unboxing in cases 26 and 28 throws
        // NullPointerException on null.
        switch (this.caseIndex) {
            case 0:
                result = SearchChatUserBottomSheet.handleUiState((SearchChatUserBottomSheet) this.target, (UiState) value);
                break;
            case 1:
                result = PreviewRecommendBettingLineFragment.onStateChanged((PreviewRecommendBettingLineFragment) this.target, (UiState) value);
                break;
            case 2:
                result = PreviewRecommendTotoFragment.onUiStateChanged((PreviewRecommendTotoFragment) this.target, (UiState) value);
                break;
            case 3:
                result = PreviewHistoryFragmentViewModel.handleDetailError((PreviewHistoryFragmentViewModel) this.target, (Throwable) value);
                break;
            case 4:
                result = LanguageActivity.handleSendToken((LanguageActivity) this.target, (String) value);
                break;
            case 5:
                result = MainJPToturialActivity.onStartClick((MainJPToturialActivity) this.target, (View) value);
                break;
            case 6:
                result = AdFreeSubscribeActivity.handleAdFreeUseResponse((AdFreeSubscribeActivity) this.target, (AdFreeUseResponse) value);
                break;
            case 7:
                result = FaqFragment.handleResponse((FaqFragment) this.target, (FaqResponse) value);
                break;
            case 8:
                result = UserGuideFragment.handleResponse((UserGuideFragment) this.target, (UserGuideResponse) value);
                break;
            case 9:
                // The target here must be an AppCompatActivity, not a JoinViewModel, even though
                // the handler is declared on JoinViewModel.
                result = JoinViewModel.handleJoinError((AppCompatActivity) this.target, (Throwable) value);
                break;
            case 10:
                result = KakaoLogin.onSignOutResult((KakaoLogin) this.target, (Throwable) value);
                break;
            case 11:
                result = MessageCenterActivity.openChattingRoom((MessageCenterActivity) this.target, (ChatRoomInfo) value);
                break;
            case 12:
                result = MyOpenSettingDialog.handleUpdateError((MyOpenSettingDialog) this.target, (Throwable) value);
                break;
            case 13:
                result = MyPickShareViewModel.onPickListError((MyPickShareViewModel) this.target, (Throwable) value);
                break;
            case 14:
                result = MyPickHistoryViewModel.handleHistoryResponse((MyPickHistoryViewModel) this.target, (BetHistoryResponse) value);
                break;
            case 15:
                result = OtherUserActivity.openChatting((OtherUserActivity) this.target, (ChatRoomInfo) value);
                break;
            case 16:
                result = PasswordChangeActivity.handleChangeFragment((PasswordChangeActivity) this.target, (Boolean) value);
                break;
            case 17:
                result = PasswordCheckFragment.handleLoginState((PasswordCheckFragment) this.target, (OwnUserLoginUiState) value);
                break;
            case 18:
                result = RecentReplayFragment.handleUiState((RecentReplayFragment) this.target, (UiState) value);
                break;
            case 19:
                // The target is the AlertDialog itself rather than a SettingFragment, and the
                // clicked View arrives as the value.
                result = SettingFragment.dismissDialog((AlertDialog) this.target, (View) value);
                break;
            case 20:
                result = WithdrawalFragment.handleWithdrawState((WithdrawalFragment) this.target, (UiState) value);
                break;
            case 21:
                // From this case on, the handlers are static methods of Ktor types, and only their
                // casts are shown here. A target built for these cases must be an instance of the
                // exact type named in its cast.
                result = HttpClient.a((HttpClient) this.target, (Throwable) value);
                break;
            case 22:
                result = HttpClientConfig.b((HttpClientPlugin) this.target, (HttpClient) value);
                break;
            case 23:
                result = HttpClientKt.a((HttpClientEngine) this.target, (Throwable) value);
                break;
            case 24:
                // Case 24 casts its target to a plain Map, so any Map implementation passes the
                // cast.
                result = UnlimitedStorage.a((Map) this.target, (CachedResponseData) value);
                break;
            case 25:
                result = DefaultClientSSESession.a((DefaultClientSSESession) this.target, (Throwable) value);
                break;
            case 26:
                // The value must be a boxed Byte, which is unboxed to a primitive byte before the
                // call.
                result = CodecsKt.d((StringBuilder) this.target, ((Byte) value).byteValue());
                break;
            case 27:
                result = MimesKt.b((ContentType) this.target, (String) value);
                break;
            case 28:
                // The value must be a boxed Integer, which is unboxed to int; a Long or Short here
                // fails the cast.
                result = CIOHeaders.a((CIOHeaders) this.target, ((Integer) value).intValue());
                break;
            // Reached for 29 and for any index outside 0 to 28. A mistyped index therefore lands
            // here and fails on the MultipartPart cast unless the target happens to be a
            // MultipartPart.
            default:
                result = MultipartEvent.MultipartPart.a((MultipartEvent.MultipartPart) this.target, (Throwable) value);
                break;
        }
        // The handler's return value is handed back as is, with no wrapping or null check.
        return result;
    }
}
