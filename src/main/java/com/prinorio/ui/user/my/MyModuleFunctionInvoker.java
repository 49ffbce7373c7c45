/*
 * Gathers thirty one-argument functions that capture no state into one Function1 class, chosen
 * only by the id passed at construction. Ids 0 to 11 reach this app's screens, view models and a
 * remote data source. Ids 12 to 28, and any other id, reach static members of Ktor client types.
 * Each call casts the argument to the type that its id expects and returns the target's result as
 * it is.
 */
package com.prinorio.ui.user.my;

import android.view.View;

import com.prinorio.data.source.remote.KakaoRemoteDataSourceImpl;
import com.prinorio.model.SurveyUi;
import com.prinorio.network.respone.KakaoOcrResponse;
import com.prinorio.ui.user.mypick.MyPickHistoryViewModel;
import com.prinorio.ui.user.refer.InboxFragmentViewModel;
import com.prinorio.ui.user.settings.PushViewModel;
import com.prinorio.ui.user.settings.SettingFragmentViewModel;
import com.prinorio.ui.user.settings.withdraw.ReasonForWithdrawalFragment;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MyModuleFunctionInvoker implements Function1 {
    // Selects which lambda body this instance runs.
    public final int lambdaId;

    /**
     * The targets are static and nothing else is bound, so instances with the same id behave the
     * same.
     */
    public MyModuleFunctionInvoker(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return MyFragment.viewObserver$lambda$22((View) obj);
            case 1:
                return MyFragment.viewObserver$lambda$23((View) obj);
            case 2:
                // Ids 2 to 6 each take a Throwable and go to five different classes.
                return MyOpenSettingDialog.repository$lambda$2((Throwable) obj);
            case 3:
                return MyPickHistoryViewModel.fetchHistories$lambda$9((Throwable) obj);
            case 4:
                return InboxFragmentViewModel.update$lambda$8((Throwable) obj);
            case 5:
                return PushViewModel.getPushState$lambda$1((Throwable) obj);
            case 6:
                return SettingFragmentViewModel.pushState$lambda$3((Throwable) obj);
            case 7:
                // Ids 7 and 10 take a SurveyUi.AnswerEdit, and ids 8 and 9 take a SurveyUi.Answer.
                // Mixing them up fails the cast.
                return ReasonForWithdrawalFragment.adapter$lambda$57((SurveyUi.AnswerEdit) obj);
            case 8:
                return ReasonForWithdrawalFragment.adapter$lambda$51((SurveyUi.Answer) obj);
            case 9:
                return ReasonForWithdrawalFragment.adapter$lambda$54((SurveyUi.Answer) obj);
            case 10:
                return ReasonForWithdrawalFragment.adapter$lambda$60((SurveyUi.AnswerEdit) obj);
            case 11:
                return KakaoRemoteDataSourceImpl.recognizeBusinessRegistrationCertificate$lambda$4((KakaoOcrResponse) obj);
            case 12:
                // From here the targets are Ktor members, used under their names as they stand. Id
                // 12 needs a Kotlin regex MatchResult.
                return HttpAuthHeaderKt.a((MatchResult) obj);
            case 13:
                return HttpClient.b((HttpClient) obj);
            case 14:
                // Ids 14 and 26 pass the argument without a cast, so no type check happens here
                // for them.
                return HttpClientConfig.f(obj);
            case 15:
                return HttpClientConfig.a((HttpClientEngineConfig) obj);
            case 16:
                return HttpClientJvmKt.a((HttpClientConfig) obj);
            case 17:
                return HttpClientKt.b((HttpClientConfig) obj);
            case 18:
                return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) obj);
            case 19:
                // HttpsURLConnection extends HttpURLConnection, so an HTTPS connection fits both
                // id 19 and id 20.
                return AndroidEngineConfig.a((HttpsURLConnection) obj);
            case 20:
                return AndroidEngineConfig.b((HttpURLConnection) obj);
            case 21:
                // Ids 21, 23, 24, 25, 27, 28 and the default all take a ClientPluginBuilder, so
                // the cast cannot catch a wrong id among them.
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 22:
                return DefaultRequest.DefaultRequestBuilder.b((URLBuilder) obj);
            case 23:
                return DoubleReceivePluginKt.b((ClientPluginBuilder) obj);
            case 24:
                return DoubleReceivePluginKt.c((ClientPluginBuilder) obj);
            case 25:
                return HttpCallValidatorKt.a((ClientPluginBuilder) obj);
            case 26:
                return HttpClientPlugin.DefaultImpls.a(obj);
            case 27:
                return HttpPlainTextKt.a((ClientPluginBuilder) obj);
            case 28:
                return HttpRedirectKt.a((ClientPluginBuilder) obj);
            default:
                return HttpRequestLifecycleKt.c((ClientPluginBuilder) obj);
        }
    }
}
