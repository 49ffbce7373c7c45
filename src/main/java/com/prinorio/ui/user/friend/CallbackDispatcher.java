/*
 * Routes callbacks from many unrelated listener interfaces (Android, Play services, RxJava, OkHttp
 * and the ads library) to handlers, so one class can be passed into any of those listener slots.
 * Each instance pairs a target object with a case id. Interface methods that serve several
 * handlers switch on the id and cast the target to the type that branch needs; the rest ignore the
 * id and cast the target directly. Both fields are final and set only in the constructor, so an
 * instance's routing never changes, and its target's runtime type must fit the method actually
 * called or the cast throws ClassCastException.
 */
package com.prinorio.ui.user.friend;

import android.view.Display;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.naver.ads.internal.video.a9;
import com.naver.ads.internal.video.ai;
import com.naver.ads.internal.video.bc;
import com.naver.ads.internal.video.d00;
import com.naver.ads.internal.video.e00;
import com.naver.ads.internal.video.ff;
import com.naver.ads.internal.video.fi;
import com.naver.ads.internal.video.i90;
import com.naver.ads.internal.video.ib;
import com.naver.ads.internal.video.ic0;
import com.naver.ads.internal.video.j10;
import com.naver.ads.internal.video.j90;
import com.naver.ads.internal.video.kc0;
import com.naver.ads.internal.video.l5;
import com.naver.ads.internal.video.ld;
import com.naver.ads.internal.video.m1_2;
import com.naver.ads.internal.video.ms;
import com.naver.ads.internal.video.mv;
import com.naver.ads.internal.video.o20;
import com.naver.ads.internal.video.oe;
import com.naver.ads.internal.video.of;
import com.naver.ads.internal.video.oi;
import com.naver.ads.internal.video.p8;
import com.naver.ads.internal.video.su;
import com.naver.ads.internal.video.u00;
import com.naver.ads.internal.video.v00;
import com.naver.ads.internal.video.w6;
import com.naver.ads.internal.video.wc;
import com.naver.ads.internal.video.x00;
import com.naver.ads.internal.video.xj;
import com.naver.ads.util.RepeatableAction;
import com.prinorio.data.source.androidTest.FakeDetailRecordRepository;
import com.prinorio.data.source.androidTest.FakePotentialAnalysisRepository;
import com.prinorio.data.source.androidTest.FakeTotoCalculatorRepository;
import com.prinorio.ui.user.login.GoogleLogin;
import com.prinorio.ui.user.login.RevokeListener;
import com.prinorio.ui.user.message.ChatCenterFragment;
import com.prinorio.ui.user.message.MessageCenterFragment;
import com.prinorio.ui.user.settings.PushFragment;
import com.prinorio.ui.user.settings.developer.DeveloperActivity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * Because it implements every interface, one object can be handed to whichever listener slot needs
 * it; only the interface method actually called, and the cast inside it, decides what the target
 * must be.
 */
public final class CallbackDispatcher implements ActivityResultCallback, OnCompleteListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, SingleOnSubscribe, Preference.OnPreferenceClickListener, wc.a_2, ms.a_2, o20.c, ic0.b_2.a_2, j90.a_2, ib, RepeatableAction.RepeatableActionCallback, w6.d, p8.a_2, v00.a_2, com.naver.ads.internal.webview.c.a_2, EventListener.Factory {
    /**
     * Picks the branch inside the switching methods: 0 and 1 for activity results, 2 for task
     * completion, 6 and 7 for Single subscription and 11 to 17 for invoke; an id matching no case
     * falls to that method's default branch.
     */
    public final int caseId;
    /**
     * Held as Object and cast on each call, so it serves as the handler's receiver or first
     * argument only when its real type fits the method through which this instance is invoked.
     */
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        // No switch here: the id is ignored and the target is cast straight to the webview type.
        com.naver.ads.internal.webview.e.c((com.naver.ads.internal.webview.e) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        // Ids 11 to 13 go to the static ai.a overloads and 14, 15 and 17 go to ai.c.a; 16 calls a
        // on the target itself. For example, an instance built with id 16 casts its target to ai.c
        // and hands it the d00.g argument.
        switch (this.caseId) {
            case 11:
                ai.a((su) this.target, (d00.g) obj);
                return;
            case 12:
                ai.a((i90) this.target, (d00.g) obj);
                return;
            case 13:
                ai.a((l5) this.target, (d00.g) obj);
                return;
            case 14:
                ai.c.a((kc0) this.target, (d00.g) obj);
                return;
            case 15:
                ai.c.a((oe) this.target, (d00.g) obj);
                return;
            case 16:
                ((ai.c) this.target).a((d00.g) obj);
                return;
            case 17:
                ai.c.a((mv) this.target, (d00.g) obj);
                return;
            // Reached by every id outside 11 to 17, including 0 and negative ids, so a mismatched
            // id fails here with ClassCastException unless the target is a bc.
            default:
                ai.c.a((bc) this.target, (d00.g) obj);
                return;
        }
    }

    @Override
    public final void a(Display display) {
        ((ic0) this.target).a(display);
    }

    @Override // com.naver.ads.util.RepeatableAction.RepeatableActionCallback
    public final void doAction() {
        // No switch: the target is cast to m1_2 whatever the id.
        m1_2.b((m1_2) this.target);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Id 0 returns the result to the friend-send fragment and 1 to friend search; any other id
        // goes to the push settings fragment. The ActivityResult is passed on unchanged.
        switch (this.caseId) {
            case 0:
                FriendSendFragment.handleActivityResult((FriendSendFragment) this.target, (ActivityResult) obj);
                return;
            case 1:
                SearchFriendFragment.handleActivityResult((SearchFriendFragment) this.target, (ActivityResult) obj);
                return;
            default:
                PushFragment.handleActivityResult((PushFragment) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Id 2 hands the finished revoke task to GoogleLogin with the target as its
        // RevokeListener; every other id casts the target to a CompletableDeferred and passes it
        // with the task to TasksKt.b.
        switch (this.caseId) {
            case 2:
                GoogleLogin.onRevokeComplete((RevokeListener) this.target, task);
                return;
            default:
                TasksKt.b((CompletableDeferred) this.target, task);
                return;
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean goes straight back to the Toolbar, where true means the click was consumed.
        return MessageCenterFragment.onToolbarMenuClick((MessageCenterFragment) this.target, menuItem);
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Ids 6 and 7 use the detail-record and potential-analysis fakes; any other id uses the
        // toto calculator fake. Each fake receives the emitter so it can deliver a value or an
        // error to the Single's subscriber.
        switch (this.caseId) {
            case 6:
                FakeDetailRecordRepository.emitDetailRecord((FakeDetailRecordRepository) this.target, singleEmitter);
                return;
            case 7:
                FakePotentialAnalysisRepository.emitPotentialAnalysis((FakePotentialAnalysisRepository) this.target, singleEmitter);
                return;
            default:
                FakeTotoCalculatorRepository.emitTotoCalculation((FakeTotoCalculatorRepository) this.target, singleEmitter);
                return;
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The preference framework treats a true return as the click being handled.
        return DeveloperActivity.DeveloperSettingsFragment.onDeveloperPreferenceClick((DeveloperActivity.DeveloperSettingsFragment) this.target, preference);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The refresh gesture carries no arguments, so the fragment is the handler's only input.
        ChatCenterFragment.onPullToRefresh((ChatCenterFragment) this.target);
    }

    @Override
    public final fi a(fi.a_2 request) {
        // Returns whatever the target produces for the request, with no id check.
        return ((j10.a_2) this.target).a(request);
    }

    @Override
    public final void a(long j, long j2, long j3) {
        ((u00) this.target).a(j, j2, j3);
    }

    /**
     * OkHttp calls this once for each new Call; the shared target listener and that call go to
     * Util.a, whose result is returned.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    /**
     * The wc argument is narrowed to a9.c before forwarding, so any other wc subtype fails the
     * cast.
     */
    @Override
    public final void a(wc state) {
        ((a9) this.target).a((a9.c) state);
    }

    @Override
    public final v00 a(e00 e00Var) {
        // Returns the v00 built by x00.b_2.a from the target and the argument.
        return x00.b_2.a((oi) this.target, e00Var);
    }

    @Override
    public final void a(o20 o20Var, int i) {
        ((ff) this.target).a(o20Var, i);
    }

    /**
     * Here the target is the argument, cast to Exception, while the incoming object is the second
     * argument, so the target is not the receiver as it is elsewhere.
     */
    @Override
    public final void a(Object obj) {
        ld.a((Exception) this.target, (of.a_2) obj);
    }

    @Override
    public final long a(long j) {
        // Passes the long to the target and returns its result.
        return ((xj) this.target).a(j);
    }
}
