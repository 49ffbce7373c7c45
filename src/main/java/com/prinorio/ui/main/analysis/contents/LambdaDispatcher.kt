/*
 * Packs a stored receiver, a stored argument and a numeric kind into one single-argument function,
 * so a callback site can hold a plain (Any?) -> Any? and still reach one of many handlers. When
 * invoked, the kind picks a branch. The two stored values and the incoming value are cast to the
 * types that branch expects and passed to its handler, and whatever the handler returns is
 * returned unchanged. The kind is fixed at construction, so an instance always routes to the same
 * branch.
 */
package com.prinorio.ui.main.analysis.contents

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.savedstate.serialization.SavedStateConfiguration
import com.prinorio.base.function.F1
import com.prinorio.base.function.F2
import com.prinorio.custom.state.UiState
import com.prinorio.model.PaidContent
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.Friend
import com.prinorio.network.respone.payment.PayCheckResponse
import com.prinorio.network.respone.picksharing.MyPickShareResponse
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.picksharing.PickDetailResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import com.prinorio.network.respone.user.JoinResponse
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel
import com.prinorio.ui.main.analysis.home.PreviewHomeViewModel
import com.prinorio.ui.main.freepick.ai.AiViewModel
import com.prinorio.ui.main.freepick.pickshare.PickDetailActivity
import com.prinorio.ui.main.globalodds.GlobalOddsViewModel
import com.prinorio.ui.main.sportstoto.SportsTotoFragment
import com.prinorio.ui.player.MediaPlayerViewModel
import com.prinorio.ui.preview.detail.PreviewDetailViewModel
import com.prinorio.ui.preview.history.PreviewHistoryFragmentViewModel
import com.prinorio.ui.user.friend.FriendBlockViewModel
import com.prinorio.ui.user.friend.FriendListViewModel
import com.prinorio.ui.user.friend.FriendSendViewModel
import com.prinorio.ui.user.login.JoinViewModel
import com.prinorio.ui.user.login.KakaoLogin
import com.prinorio.ui.user.login.RevokeListener
import com.prinorio.ui.user.my.MyEditFragment
import com.prinorio.ui.user.my.MyEditViewModel
import com.prinorio.ui.user.my.MyOpenSettingDialog
import com.prinorio.ui.user.myPickShare.MyPickShareViewModel
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.CIOReaderKt
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.serialization.KSerializer
import ads.video.internal.SwitchRunnable
import retrofit2.Response

/**
 * receiver and argument are captured once and only read on each call. A kind that matches none of
 * the numbered branches falls to the final branch.
 */
class LambdaDispatcher(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The casts happen at call time, not at construction, so a stored value or input of the wrong
     * type fails with a cast exception only when invoked. A null input fails on branches that cast
     * to a non-null type and passes only where the target type ends in ?.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> PreviewViewModel.handlePayCheckResponse(receiver as PreviewViewModel, argument as PaidContent, value as PayCheckResponse)
        1 -> AnalysisDetailViewModel.onPaymentCheckResponse(receiver as AnalysisDetailViewModel, argument as PaidContent, value as PayCheckResponse)
        // Kinds 2 and 3 reach the same view model with the roles swapped: here the view model is
        // the receiver and the F2 is the argument, while kind 3 stores the F1 as receiver and the
        // view model as argument.
        2 -> PreviewHomeViewModel.onMyAnalystListError(receiver as PreviewHomeViewModel, argument as F2, value as Throwable)
        3 -> PreviewHomeViewModel.onAnalysisHomeError(receiver as F1, argument as PreviewHomeViewModel, value as Throwable)
        // The input may be null here, since it is cast to Int?. The receiver list is cast without
        // an element type, so its contents are not checked.
        4 -> AiViewModel.buildCalDataInsert(receiver as ArrayList<*>, argument as AiViewModel, value as Int?)
        5 -> PickDetailActivity.onPickDetailViewClick(receiver as PickDetailActivity, argument as PickDetailResponse, value as View)
        6 -> GlobalOddsViewModel.onTurnOffGamePushListResult(receiver as Set<*>, argument as GlobalOddsViewModel, value as PushConfigRegistModel)
        // Click branches such as this one and kind 5 take the clicked View as the input value.
        7 -> SportsTotoFragment.onCarriedOverClick(receiver as List<*>, argument as SportsTotoFragment, value as View)
        8 -> MediaPlayerViewModel.handleRegisterVideoCommentSuccess(receiver as View, argument as MediaPlayerViewModel, value as BaseResponse)
        9 -> MediaPlayerViewModel.handleDeleteVideoCommentSuccess(receiver as MediaPlayerViewModel, argument as PickDetailReplyResponse.Reply?, value as BaseResponse)
        10 -> PreviewDetailViewModel.handlePayCheckResponse(receiver as PreviewDetailViewModel, argument as PaidContent, value as PayCheckResponse)
        11 -> PreviewHistoryFragmentViewModel.handleDetailResponse(receiver as PreviewHistoryFragmentViewModel, argument as String, value as Response<*>)
        12 -> FriendBlockViewModel.applyUnblockResult(receiver as FriendBlockViewModel, argument as Friend, value as Boolean)
        13 -> FriendListViewModel.onDeleteFriendResponse(receiver as FriendListViewModel, argument as Friend, value as FriendRequestResponse)
        14 -> FriendSendViewModel.handleCancelFriendResponse(receiver as FriendSendViewModel, argument as Friend, value as FriendRequestResponse)
        // Here the receiver is the hosting activity and the view model is the stored argument, the
        // reverse of most view model branches.
        15 -> JoinViewModel.handleJoinResponse(receiver as AppCompatActivity, argument as JoinViewModel, value as JoinResponse)
        // A null Throwable is accepted as input here.
        16 -> KakaoLogin.onRevokeResult(receiver as KakaoLogin, argument as RevokeListener, value as Throwable?)
        17 -> MyEditFragment.onProfileStateChanged(receiver as MyEditFragment, argument as MyEditViewModel, value as UiState<*>)
        18 -> MyOpenSettingDialog.handleUpdateResponse(receiver as MyOpenSettingDialog, argument as String, value as BaseResponse)
        19 -> MyPickShareViewModel.onPickListResponse(receiver as MyPickShareViewModel, argument as String, value as MyPickShareResponse)
        // Kinds 20 to 25 call library helpers instead of this app's screens, keeping the same
        // receiver, argument and input order.
        20 -> SerializableSaverKt.a(receiver as KSerializer<*>, argument as SavedStateConfiguration, value as Bundle)
        21 -> HttpAuthHeader.Parameterized.a(receiver as HttpAuthHeader.Parameterized, argument as HeaderValueEncoding, value as HeaderValueParam)
        22 -> BuildersKt.m(receiver as Int?, argument as (HttpRequestBuilder) -> Unit, value as HttpRequestBuilder)
        23 -> CIOReaderKt.a(receiver as Ref.IntRef, argument as ReadableByteChannel, value as ByteBuffer)
        // Only this branch passes argument and value without a cast, so values of any type reach
        // the helper.
        24 -> `SequencesKt___SequencesKt$minus$1`.a(receiver as Ref.BooleanRef, argument, value)
        // Any kind other than 0 to 25, negatives included, goes to the final branch, which accepts
        // a null Throwable.
        25 -> HandlerContext.c(receiver as HandlerContext, argument as SwitchRunnable, value as Throwable)
        else -> FutureKt.b(receiver as CompletableFuture<Any?>, argument as Deferred<Any?>, value as Throwable?)
    }
}
