/*
 * A single listener class implements twenty callback interfaces at once. Each instance stores a
 * target object O and an id N. Whichever callback the calling library invokes forwards O and the
 * callback's arguments to a helper method. Where several targets share one interface, a switch on
 * N picks the helper, and the remaining methods ignore N and simply cast O. Calling a method that
 * the instance was not built for casts O to that method's type and fails with ClassCastException
 * when O is not of it.
 */
package androidx.core.view.inputmethod;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import coil.EventListener;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.talralin.ads.common.MaxBiddingKitListener;
import com.talralin.ads.mediation.controller.AdController;
import com.applovin.impl.i5;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.c;
import com.applovin.impl.sdk.d;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.naver.ads.deferred.CompleteCallback;
import com.naver.ads.network.BaseCaller;
import com.naver.ads.visibility.DefaultViewObserverEntry;
import com.naver.ads.visibility.ViewObserverCallback;
import com.naver.ads.visibility.ViewObserverEntry;
import com.naver.ads.webview.ObservableJavascriptBridge;
import com.naver.gfpsdk.UserShowInterestListener;
import com.naver.gfpsdk.provider.GfpAdAdapter;
import com.naver.gfpsdk.provider.NdaNativeNormalAdapter;
import com.naver.gfpsdk.provider.NdaNativeSimpleAdapter;
import com.naver.gfpsdk.provider.NdaRewardedAdapter;
import com.unity3d.ads.IUnityAdsTokenListener;

public final class a_2 implements InputConnectionCompat.OnCommitContentListener, NavigationBarView.OnItemSelectedListener, EventListener.Factory, MaxBiddingKitListener, Function, c.b_2, LoginClient.OnCompletedListener, IUnityAdsTokenListener, SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, Transformer, com.naver.ads.deferred.Continuation, ViewObserverCallback, CompleteCallback {
    /**
     * Only the methods that switch on N read it. The ids handled here are 4, 8–10, 16, 18, 20, 21,
     * 25, 27 and 28, and each switch sends any unlisted id to its default branch.
     */
    public final int N;
    /**
     * Target passed as the helper's first argument. Its required type depends on the callback and
     * the id; for example, it is a Runnable for id 21 and a SuccessContinuation for the task
     * default.
     */
    public final Object O;

    public a_2(Object target, int id) {
        this.N = id;
        this.O = target;
    }

    /**
     * Ignores N, so O must always be of the sdk package's d type for this callback.
     */
    @Override // com.applovin.impl.sdk.c.b_2
    public final void a(c.a_2 value) {
        d.b((d) this.O, value);
    }

    /**
     * This one method implements both Transformer.apply and androidx Function.apply, since they
     * share the signature apply(Object).
     */
    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object input) {
        // Id 4 goes to b_2.M. Any other id, including a Function use built with a different id,
        // goes to EventGDTLogger.a.
        switch (this.N) {
            case 4:
                return b_2.M((com.applovin.impl.sdk.ad.d) this.O, (i5) input);
            default:
                return EventGDTLogger.a((EventGDTLogger) this.O, (SessionEvent) input);
        }
    }

    /**
     * Ignores N and forwards the stored EventListener with the request; the helper's result
     * becomes the listener for that request.
     */
    @Override // coil.EventListener.Factory
    public final EventListener create(ImageRequest request) {
        return ImageLoader.Builder.a((EventListener) this.O, request);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.O, definition);
    }

    /**
     * Ids 8 and 9 call methods directly on O, as an EventStore or a ClientHealthMetricsStore. Id
     * 10 and every other id go through static helpers on Uploader and WorkInitializer.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.N) {
            case 8:
                return ((EventStore) this.O).cleanUp();
            case 9:
                return ((ClientHealthMetricsStore) this.O).loadClientMetrics();
            case 10:
                return Uploader.c((Uploader) this.O);
            default:
                return WorkInitializer.a((WorkInitializer) this.O);
        }
    }

    /**
     * Id 18 treats O as the native-component proxy. Any other id treats O as a
     * CrashlyticsRemoteConfigListener and hands it with the provider to
     * RemoteConfigDeferredProxy.a.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        switch (this.N) {
            case 18:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.O, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.O, provider);
                return;
        }
    }

    /**
     * Passes success and message through unchanged, with O cast to AdController regardless of N.
     */
    @Override // com.talralin.ads.common.MaxBiddingKitListener
    public final void onAdLoadResult(boolean success, String message) {
        AdController.d((AdController) this.O, success, message);
    }

    /**
     * Returns the helper's boolean as the commit result, forwarding flags and the Bundle untouched
     * with O as the View.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View) this.O, inputContentInfoCompat, flags, bundle);
    }

    /**
     * Ids 27 and 28 route to the normal and simple native adapters, and any other id treats O as
     * an NdaRewardedAdapter.
     */
    @Override // com.naver.ads.deferred.CompleteCallback
    public final void onComplete(com.naver.ads.deferred.Deferred deferred) {
        switch (this.N) {
            case 27:
                NdaNativeNormalAdapter.a((NdaNativeNormalAdapter) this.O, deferred);
                return;
            case 28:
                NdaNativeSimpleAdapter.a((NdaNativeSimpleAdapter) this.O, deferred);
                return;
            default:
                NdaRewardedAdapter.a((NdaRewardedAdapter) this.O, deferred);
                return;
        }
    }

    /**
     * Ignores N, so O must be the LoginFragment that receives the result.
     */
    @Override // com.facebook.login.LoginClient.OnCompletedListener
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment.c((LoginFragment) this.O, result);
    }

    /**
     * Ignores N and forwards the new default display to the VideoFrameReleaseHelper stored in O.
     */
    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.O, display);
    }

    @Override // com.naver.ads.visibility.ViewObserverCallback
    public final void onFulfilled(ViewObserverEntry view, ViewObserverEntry changed) {
        int id = this.N;
        // Both entries are cast to DefaultViewObserverEntry before the switch, so any other
        // ViewObserverEntry implementation fails here whatever the id.
        DefaultViewObserverEntry defaultViewObserverEntry = (DefaultViewObserverEntry) view;
        DefaultViewObserverEntry defaultViewObserverEntry2 = (DefaultViewObserverEntry) changed;
        switch (id) {
            case 25:
                ObservableJavascriptBridge.a((ObservableJavascriptBridge) this.O, defaultViewObserverEntry, defaultViewObserverEntry2);
                return;
            default:
                // In the default case, O is a UserShowInterestListener rather than an adapter,
                // handed to GfpAdAdapter.a with both entries.
                GfpAdAdapter.a((UserShowInterestListener) this.O, defaultViewObserverEntry, defaultViewObserverEntry2);
                return;
        }
    }

    /**
     * The boolean returned tells the navigation bar whether to show the item as selected.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.a((NavController) this.O, item);
    }

    /**
     * Ignores N and passes the token together with O cast to SignalCallbacks.
     */
    @Override // com.unity3d.ads.IUnityAdsTokenListener
    public final void onUnityAdsTokenReady(String token) {
        UnityMediationAdapter.a((SignalCallbacks) this.O, token);
    }

    /**
     * Returns whether the accessibility command was performed, as reported by the helper.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.O, view, commandArguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Id 16 draws through MaskableFrameLayout, and any other id draws through NavigationView,
        // each receiving the same Canvas.
        switch (this.N) {
            case 16:
                MaskableFrameLayout.b((MaskableFrameLayout) this.O, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.O, canvas);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Id 20 goes to SessionReportingCoordinator.b. Id 21 and the default both use
        // CrashlyticsWorker, with O a Runnable for 21 and a SuccessContinuation otherwise.
        switch (this.N) {
            case 20:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.O, task);
            case 21:
                return CrashlyticsWorker.d((Runnable) this.O, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.O, task);
        }
    }

    /**
     * This overload serves the other Deferred library's Continuation; it ignores N and treats O as
     * a BaseCaller.
     */
    @Override // com.naver.ads.deferred.Continuation
    public final Object then(com.naver.ads.deferred.Deferred deferred) {
        return BaseCaller.a((BaseCaller) this.O, deferred);
    }

    /**
     * The binary-search seeker targets sample numbers, so the stored FlacStreamMetadata maps each
     * microsecond timestamp to a sample number.
     */
    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.O).getSampleNumber(timeUs);
    }
}
