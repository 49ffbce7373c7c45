/*
 * Routes platform and library callbacks to static handlers on other classes, using one object that
 * implements many listener interfaces. Each callback casts the stored target to the type its
 * handler expects and forwards its arguments unchanged. The callbacks execute, onActivityResult,
 * onApplyWindowInsets and onConfigureTab switch on kind to choose a handler. Every other callback
 * ignores kind. Because a dispatcher is built once and then registered, the kind and target given
 * to the constructor must agree, or the cast fails only when the callback fires.
 */
package com.fendabex.drariria.core.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fendabex.drariria.core.offerwallv2.ui.detail.DraririaOfferwallDetailActivity;
import com.fendabex.drariria.core.offerwallv2.ui.document.DraririaDocumentActivity;
import com.fendabex.drariria.core.rewardedinterstitial.RewardedInterstitialManager;
import com.fendabex.drariria.util.nrest.ConnectionInterceptor;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.willy.ratingbar.BaseRatingBar;
import com.prinorio.base.BaseBottomSheetDialog;
import com.prinorio.base.function.F1;
import com.prinorio.custom.view.RoundSelectorView;
import com.prinorio.extension.ViewExtKt;
import com.prinorio.network.respone.VideoListResponse;
import com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity;
import com.prinorio.ui.calculator.toto.TotoCalculatorFragment;
import com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListFragment;
import com.prinorio.ui.etc.PermissionActivity;
import com.prinorio.ui.main.analysis.AnalysisCenterFragment;
import com.prinorio.ui.main.analysis.analyst.AnalystMemberFragment;
import com.prinorio.ui.main.freepick.home.FreePickHomeFragment;
import com.prinorio.ui.main.freepick.pickshare.PickWritingActivity;
import com.prinorio.ui.main.freepick.vcontents.VideoContentsFragment;
import com.prinorio.ui.main.jp.community.CommunityFragment;
import com.prinorio.ui.main.jp.sportslottery.SportsLotteryFragment;
import com.prinorio.ui.mypick.MyPickActivity;
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet;
import com.prinorio.ui.preview.detail.PreviewDetailActivity;
import com.prinorio.ui.preview.history.PreviewHistoryFragment;
import com.prinorio.ui.user.adfree.AdFreeSubscribeFragment;
import com.prinorio.ui.user.friend.FriendBlockFragment;
import com.prinorio.ui.user.friend.FriendFragment;
import com.prinorio.ui.user.friend.FriendListFragment;
import com.prinorio.ui.user.friend.FriendReceiveFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;

// Shared callback holder: kind selects which target handler is invoked.
public final class CallbackDispatcher implements ConnectionInterceptor, VoidAction, TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener, OnSuccessListener, ActivityResultCallback, ObservableOnSubscribe, SwipeRefreshLayout.OnRefreshListener, F1, BaseRatingBar.OnRatingChangeListener {
    /**
     * Chooses the branch in the four switching callbacks. A value that matches no case goes to
     * that method's default branch, so for example kind 3 in execute runs preloadMediaInfoFor.
     */
    public final int kind;
    /**
     * Cast at call time to whatever the chosen branch needs. A target of the wrong type throws
     * ClassCastException inside the callback, not at construction.
     */
    public final Object target;

    /**
     * Nothing is checked here, so pairing a kind with a matching target is the caller's job.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        // Only kind 1 reaches the offerwall detail handler. Every other value, including 0, goes
        // to RewardedInterstitialManager.
        switch (this.kind) {
            case 1:
                DraririaOfferwallDetailActivity.runAction((DraririaOfferwallDetailActivity) this.target);
                return;
            default:
                RewardedInterstitialManager.preloadMediaInfoFor((RewardedInterstitialManager) this.target);
                return;
        }
    }

    @Override
    public final void intercept(HttpURLConnection httpURLConnection) {
        // Ignores kind, so target must always be an DraririaSessionManager when used as an
        // interceptor.
        DraririaSessionManager.interceptConnection((DraririaSessionManager) this.target, httpURLConnection);
    }

    /**
     * Ignores kind. The argument must be a VideoListResponse, or the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        VideoContentsFragment.onVideoListReceived((VideoContentsFragment) this.target, (VideoListResponse) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The argument type depends on the branch. Kind 13 expects a Map, kind 17 expects a Uri,
        // and every other branch expects an ActivityResult. Kinds not listed, such as 27 or 29,
        // fall through to FriendReceiveFragment.
        switch (this.kind) {
            case 8:
                RoundSelectorView.handleActivityResult((RoundSelectorView) this.target, (ActivityResult) obj);
                return;
            case 10:
                CalculatorOfProtoActivity.handleActivityResult((CalculatorOfProtoActivity) this.target, (ActivityResult) obj);
                return;
            case 11:
                TotoCalculatorFragment.handleActivityResult((TotoCalculatorFragment) this.target, (ActivityResult) obj);
                return;
            case 12:
                TotoCalculatorSaveListFragment.handleActivityResult((TotoCalculatorSaveListFragment) this.target, (ActivityResult) obj);
                return;
            case 13:
                PermissionActivity.handlePermissionResult((PermissionActivity) this.target, (Map) obj);
                return;
            case 15:
                AnalystMemberFragment.handleActivityResult((AnalystMemberFragment) this.target, (ActivityResult) obj);
                return;
            case 17:
                PickWritingActivity.handlePickedUri((PickWritingActivity) this.target, (Uri) obj);
                return;
            case 19:
                CommunityFragment.handleActivityResult((CommunityFragment) this.target, (ActivityResult) obj);
                return;
            case 20:
                SportsLotteryFragment.handleActivityResult((SportsLotteryFragment) this.target, (ActivityResult) obj);
                return;
            case 21:
                MyPickActivity.handleActivityResult((MyPickActivity) this.target, (ActivityResult) obj);
                return;
            case 23:
                PreviewDetailActivity.handleActivityResult((PreviewDetailActivity) this.target, (ActivityResult) obj);
                return;
            case 24:
                PreviewHistoryFragment.handleActivityResult((PreviewHistoryFragment) this.target, (ActivityResult) obj);
                return;
            case 25:
                AdFreeSubscribeFragment.handleActivityResult((AdFreeSubscribeFragment) this.target, (ActivityResult) obj);
                return;
            case 26:
                FriendBlockFragment.handleActivityResult((FriendBlockFragment) this.target, (ActivityResult) obj);
                return;
            case 28:
                FriendListFragment.handleActivityResult((FriendListFragment) this.target, (ActivityResult) obj);
                return;
            default:
                FriendReceiveFragment.handleActivityResult((FriendReceiveFragment) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets returned here are whatever the chosen handler returns, and they are passed
        // back to the view system. The default branch casts the target to
        // WindowInsetsControllerCompat, not to a dialog, even though the handler lives on
        // BaseBottomSheetDialog.
        switch (this.kind) {
            case 4:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, windowInsetsCompat);
            case 5:
                return WebView.a((WebView) this.target, view, windowInsetsCompat);
            default:
                return BaseBottomSheetDialog.applyWindowInsets((WindowInsetsControllerCompat) this.target, view, windowInsetsCompat);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Kind 14 uses an ArrayList as the target instead of a fragment. That list is handed to
        // AnalysisCenterFragment.configureTab along with the tab and its position i. The default
        // branch expects a FriendFragment.
        switch (this.kind) {
            case 2:
                DraririaDocumentActivity.configureTab((DraririaDocumentActivity) this.target, tab, i);
                return;
            case 14:
                AnalysisCenterFragment.configureTab((ArrayList) this.target, tab, i);
                return;
            default:
                FriendFragment.configureTab((FriendFragment) this.target, tab, i);
                return;
        }
    }

    /**
     * Ignores kind. The rating bar, the new rating value and the boolean flag are passed through
     * as received.
     */
    @Override
    public final void onRatingChange(BaseRatingBar baseRatingBar, float f, boolean z) {
        AnalystRatingBottomSheet.onRatingChanged((AnalystRatingBottomSheet) this.target, baseRatingBar, f, z);
    }

    /**
     * Ignores kind, so any dispatcher registered as a refresh listener needs a
     * FreePickHomeFragment target.
     */
    @Override
    public final void onRefresh() {
        FreePickHomeFragment.onSwipeRefresh((FreePickHomeFragment) this.target);
    }

    /**
     * The success result is cast to AppSetIdInfo, so this listener is only valid on a task that
     * yields that type.
     */
    @Override
    public final void onSuccess(Object obj) {
        AndroidPlatform.b((AndroidPlatform) this.target, (AppSetIdInfo) obj);
    }

    /**
     * Nothing is emitted here. The EditText target and the emitter are handed to
     * ViewExtKt.subscribeTextChanges, which decides what to emit.
     */
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ViewExtKt.subscribeTextChanges((EditText) this.target, observableEmitter);
    }

}
