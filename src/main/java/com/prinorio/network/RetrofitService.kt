/*
 * Declares the Retrofit contract the app uses to reach its backend: each abstract method pairs one
 * HTTP verb and relative path with a Kotlin call, and Retrofit builds the implementation at
 * runtime. Calls take a header map (requestOCR takes a single API key header instead). Most also
 * take either a query map for GET, a map of RequestBody parts for multipart POST, or a field map
 * for form PUT and bodied DELETE. Each call returns an RxJava Single, or for three calls a
 * Flowable, that runs the request when subscribed. Several paths are shared by more than one
 * method, so the verb and the declared response type, not the path alone, decide what is sent and
 * how the reply is parsed.
 */
package com.prinorio.network

import com.prinorio.model.BaseModel
import com.prinorio.model.cheer.CheerResponse
import com.prinorio.model.gamedetail.GameDetailModel
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.AnalysisResponse
import com.prinorio.network.respone.AnalystDetailResponse
import com.prinorio.network.respone.AnalystFeedbackListResponse
import com.prinorio.network.respone.AnalystMemberResponse
import com.prinorio.network.respone.AnalystResponse
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.BetHistoryResponse
import com.prinorio.network.respone.ChatRoomListResponse
import com.prinorio.network.respone.ChattingResponse
import com.prinorio.network.respone.CouponRegistarationResponse
import com.prinorio.network.respone.CreditKeyResponse
import com.prinorio.network.respone.FaqResponse
import com.prinorio.network.respone.GetPushStatusResult
import com.prinorio.network.respone.GlobalOddsResponse
import com.prinorio.network.respone.KakaoOcrResponse
import com.prinorio.network.respone.LotteryInfoResponse
import com.prinorio.network.respone.NewNotificationCountResponse
import com.prinorio.network.respone.NotificationHistoryResponse
import com.prinorio.network.respone.PreviewResponse
import com.prinorio.network.respone.ProfileImageResponse
import com.prinorio.network.respone.RateInfoResponse
import com.prinorio.network.respone.ReasonForWithdrawalResponse
import com.prinorio.network.respone.ReceiveConfirmationResponse
import com.prinorio.network.respone.RecommendBettingLineResponse
import com.prinorio.network.respone.RecommendMatchAnalysisResponse
import com.prinorio.network.respone.RecommendTotoResponse
import com.prinorio.network.respone.RecordOddsResponse
import com.prinorio.network.respone.SearchFriendResponse
import com.prinorio.network.respone.SearchMemberResponse
import com.prinorio.network.respone.SportsLotteryResponse
import com.prinorio.network.respone.UserGuideResponse
import com.prinorio.network.respone.VariableButtonResponse
import com.prinorio.network.respone.VideoCommentResponse
import com.prinorio.network.respone.VideoListResponse
import com.prinorio.network.respone.VideoResponse
import com.prinorio.network.respone.VoteResponse
import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.network.respone.adfree.AdFreeBuyResponse
import com.prinorio.network.respone.adfree.AdFreeHistoryResponse
import com.prinorio.network.respone.adfree.AdFreePayResponse
import com.prinorio.network.respone.adfree.AdFreeProductResponse
import com.prinorio.network.respone.adfree.AdFreeUseResponse
import com.prinorio.network.respone.ai.AiResponse
import com.prinorio.network.respone.cheer.MemberCheerResponse
import com.prinorio.network.respone.detail.LiveCommentResponse
import com.prinorio.network.respone.detail.Pt1RateResponse
import com.prinorio.network.respone.detail.TeamRecordResponse
import com.prinorio.network.respone.detailrecord.DetailRecordResponse
import com.prinorio.network.respone.freepick.FreepickHomeResponse
import com.prinorio.network.respone.intro.IntroResponse
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.network.respone.lounge.NewsListResponse
import com.prinorio.network.respone.payment.BuyContentsResponse
import com.prinorio.network.respone.payment.ExchangePointResponse
import com.prinorio.network.respone.payment.PayCheckResponse
import com.prinorio.network.respone.payment.PayCompleteResponse
import com.prinorio.network.respone.payment.PaymentResponse
import com.prinorio.network.respone.payment.RewardPointResponse
import com.prinorio.network.respone.picksharing.LiveScoreResponse
import com.prinorio.network.respone.picksharing.MyPickShareResponse
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.picksharing.PickDetailResponse
import com.prinorio.network.respone.picksharing.PickLikeResponse
import com.prinorio.network.respone.picksharing.PickShareCommentResponse
import com.prinorio.network.respone.picksharing.PickSharingListResponse
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.network.respone.proto.TotoCarryInfoResponse
import com.prinorio.network.respone.rank.MyRankResponse
import com.prinorio.network.respone.rank.PickShareRankResponse
import com.prinorio.network.respone.rank.RankList
import com.prinorio.network.respone.rank.TennisRankListResponse
import com.prinorio.network.respone.user.BadgeListResponse
import com.prinorio.network.respone.user.FriendListResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import com.prinorio.network.respone.user.IntegrationLoginResponse
import com.prinorio.network.respone.user.JoinResponse
import com.prinorio.network.respone.user.MemberInfoResponse
import com.prinorio.network.respone.user.MyBallResponse

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit.create turns this interface into a proxy. Each method's annotations are parsed on its
 * first call, unless the builder validates eagerly, so an invalid declaration fails there with
 * IllegalArgumentException rather than at startup. The Single and Flowable return types need an
 * RxJava 2 call adapter, and every response class needs a converter registered on the builder. A
 * non-2xx status reaches subscribers as an HttpException through onError. The one exception is
 * getPreviewDetail: it returns Response<String>, so it hands error statuses back as an ordinary
 * value.
 */
interface RetrofitService {
    /**
     * GET on the same path that generateMyPick POSTs to, so only the verb tells the two apart. The
     * path has no leading slash, so it resolves under whatever path the base URL already has. With
     * encoded left false, Retrofit percent-encodes each query key and value; a value of "a b" goes
     * out as "a%20b". A null key or value in either map makes request building throw
     * IllegalArgumentException when the Single is subscribed, and the error arrives through
     * onError.
     */
    @GET("pick/recommend")
    fun getAiPick(@HeaderMap header : HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<AiResponse>

    /**
     * Each entry in params becomes one form-data part, named by its key and carrying the
     * RequestBody as given. Retrofit adds a Content-Transfer-Encoding header of binary to each
     * part unless the annotation sets another. An empty map leaves the multipart builder with no
     * parts, and OkHttp then throws IllegalStateException when the body is built, so at least one
     * entry is required. Because the parts come from a HashMap, their order in the body follows
     * hashing, not insertion.
     */
    @Multipart
    @POST("pick/recommend")
    fun generateMyPick(@HeaderMap header : HashMap<String, String>, @PartMap params : HashMap<String, RequestBody>) : Single<AiResponse>

    /**
     * The user key is placed into the path after Retrofit percent-encodes it, since encoded is
     * false. Slashes are encoded too, so a key of "a/b" yields "payment/ad_remove/list/a%2Fb" and
     * still fills one path segment. This method and the other three ad_remove POSTs that follow
     * share the same header, path and part-map shape. Only the final path word and the parsed
     * response type differ between them.
     */
    @Multipart
    @POST("payment/ad_remove/list/{user_key}")
    fun getAdFreeHistoryList(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params : HashMap<String, RequestBody>) : Single<AdFreeHistoryResponse>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment in
     * the base URL, unlike the relative ad_remove paths around it. With encoded = true, Retrofit
     * does not re-encode the query map, so callers must pass values that are already escaped. A
     * value holding "%20" is sent as "%20", whereas the default setting would turn it into
     * "%2520".
     */
    @GET("/payment/ad_remove/product")
    fun getAdFreeList(@HeaderMap header : HashMap<String, String>, @QueryMap(encoded = true) params : HashMap<String, String>) : Single<AdFreeProductResponse>
    
    /**
     * Sent as a multipart POST even though the name reads like a lookup. Its parameter list
     * matches getAdFreeUse and requestAdFree exactly, so calling the wrong one of these compiles
     * without complaint. Keep the path word and the declared response type matched to the call a
     * change intends.
     */
    @Multipart
    @POST("payment/ad_remove/pay/{user_key}")
    fun getAdFreePurchaseStatus(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params : HashMap<String, RequestBody>) : Single<AdFreePayResponse>

    /**
     * Each RequestBody in params keeps its own media type, and OkHttp writes that as the part's
     * Content-Type. A body created with a null media type gets no Content-Type header. The user
     * key goes into the path, not into the part map, and a null key fails request building before
     * anything is sent.
     */
    @Multipart
    @POST("payment/ad_remove/use/{user_key}")
    fun getAdFreeUse(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params : HashMap<String, RequestBody>) : Single<AdFreeUseResponse>

    /**
     * The returned Single is cold: every subscription starts a new HTTP call. Resubscribing, for
     * example through a retry operator or by subscribing twice, therefore sends the buy request
     * again. Callers that need one request per user action must subscribe once and share the
     * result.
     */
    @Multipart
    @POST("payment/ad_remove/buy/{user_key}")
    fun requestAdFree(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params : HashMap<String, RequestBody>) : Single<AdFreeBuyResponse>

    /**
     * GET on analysis/centre/home, one segment below analysis/centre. That parent path is also hit
     * by getMyAnalystList with a form PUT and by the three recommend-content methods with
     * multipart POSTs. Those three POSTs use the same path and verb and differ only in the
     * response class their reply is parsed into. Any difference in what the server returns must
     * therefore come from the parts the caller puts in the map.
     */
    @GET("analysis/centre/home")
    fun getAnalysisHome(@HeaderMap header : HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<AnalysisResponse>

    /**
     * 배팅의 신 > 배팅의 신 회원 리스트
     * @param header
     * @param params
     * @return
     */
    @GET("analysis/analyst")
    fun getAnalystMember(@HeaderMap header : HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<AnalystMemberResponse>

    /**
     * 배팅의 신 > 배팅의 신 프로필
     * @param header
     * @param params
     * @return
     */
    @GET("analysis/analyst/{id}")
    fun getAnalystProfile(@HeaderMap header : HashMap<String, String>, @Path("id") id: String, @QueryMap params : HashMap<String, String>) : Single<AnalystDetailResponse>

    /**
     * 배팅의 신 > 피드백 리스트
     * @param header
     * @param params
     * @return
     */
    @GET("analysis/feedback")
    fun getFeedbackList(@HeaderMap header : HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<AnalystFeedbackListResponse>

    /**
     * 배팅의 신 > 내 배팅의 신 리스트
     * @param header
     * @param params
     * @return
     */
    @FormUrlEncoded
    @PUT("analysis/centre")
    fun getMyAnalystList(@HeaderMap header : HashMap<String, String>, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<AnalystResponse>

    /**
     * 배팅의 신 > 내 배팅의 신 회원
     * @param header
     * @param params
     * @return
     */
    @Multipart
    @POST("analysis/analyst")
    fun getMyAnalystMember(@HeaderMap header : HashMap<String, String>, @PartMap params : HashMap<String, RequestBody>) : Single<AnalystMemberResponse>

    /**
     * 배팅의 신 > 배팅가 등록
     * @param header
     * @param params
     * @return
     */
    @FormUrlEncoded
    @PUT("analysis/analyst")
    fun setMyAnalyst(@HeaderMap header : HashMap<String, String>, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<BaseResponse>

    /**
     * 배팅의 신 > 피드백 등록
     * @param header
     * @param params
     * @return
     */
    @FormUrlEncoded
    @PUT("analysis/feedback")
    fun registerFeedback(@HeaderMap header : HashMap<String, String>, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<BaseResponse>

    /**
     * 배팅의 신 > 추천 토토 콘텐츠
     * @param header
     * @param params
     * @return
     */
    @Multipart
    @POST("analysis/centre")
    fun getRecommendTotoContent(@HeaderMap header : HashMap<String, String>, @PartMap params : HashMap<String, RequestBody>) : Single<RecommendTotoResponse>

    /**
     * 배팅의 신 > 추천 경기 분석 콘텐츠
     * @param header
     * @param params
     * @return
     */
    @Multipart
    @POST("analysis/centre")
    fun getRecommendMatchAnalysisContent(@HeaderMap header : HashMap<String, String>, @PartMap params : HashMap<String, RequestBody>) : Single<RecommendMatchAnalysisResponse>

    /**
     * 배팅의 신 > 추천 배팅 라인 콘텐츠
     * @param header
     * @param params
     * @return
     */
    @Multipart
    @POST("analysis/centre")
    fun getRecommendBettingLineContent(@HeaderMap header : HashMap<String, String>, @PartMap params : HashMap<String, RequestBody>) : Single<RecommendBettingLineResponse>

    /**
     * Reads the badge list for the user key in the path. setBadge writes to the same member/badge
     * path with a form PUT, so the verb alone separates reading from writing. The query map here
     * is named options and is encoded by Retrofit, so raw characters such as spaces are escaped
     * before sending.
     */
    @GET("member/badge/{user_key}")
    fun getBadgeList(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @QueryMap options : HashMap<String, String>) : Single<BadgeListResponse>

    /**
     * GET on member/vote for a user key, while submitVote sends a multipart POST to the same path.
     * The history is parsed into BetHistoryResponse and the vote reply into VoteResponse. A null
     * user key makes Retrofit throw IllegalArgumentException while building the request.
     */
    @GET("member/vote/{user_key}")
    fun getBetHistoryInfo(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @QueryMap options : HashMap<String, String>) : Single<BetHistoryResponse>

    /**
     * The chat room list is fetched with a multipart POST rather than a GET, so its parameters
     * travel as body parts and never appear in the URL. Headers come from a HashMap, so each
     * header name can carry only one value per call. Retrofit rejects a null name or value in that
     * map with IllegalArgumentException.
     */
    @Multipart
    @POST("member/chat/list")
    fun getChatRoomList(@HeaderMap header : HashMap<String, String>, @PartMap params : HashMap<String, RequestBody>) : Single<ChatRoomListResponse>

    /**
     * Uses the same multipart shape as getChatRoomList but a different path and response class.
     * Part order in the body follows the HashMap's iteration order, which is unrelated to the
     * order entries were put in. A server that reads parts by name sees no difference.
     */
    @Multipart
    @POST("member/chat/detail")
    fun getChattingInfo(@HeaderMap header : HashMap<String, String>, @PartMap params : HashMap<String, RequestBody>) : Single<ChattingResponse>

    @Multipart
    @POST("member/chat/add")
    fun sendChatMessage(@HeaderMap header : HashMap<String, String>, @Part origin : List<MultipartBody.Part>, @Part thumb : List<MultipartBody.Part>, @PartMap params : HashMap<String, RequestBody>) : Single<BaseResponse>

    /**
     * Sent as a form-encoded PUT. With encoded = true, each field name and value is added to the
     * body without further escaping, so callers must pass them already form-encoded. An escaped
     * "%2B" stays "%2B" here; the default setting would turn it into "%252B". The field map counts
     * as the field parameter that a form-encoded method must declare.
     */
    @FormUrlEncoded
    @PUT("member/chat")
    fun exitChatting(@HeaderMap header : HashMap<String, String>, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<BaseResponse>

    /**
     * 응원하기 > 응원 리스트
     * @param header
     * @param scheduleSeq
     * @return
     */
    @GET("cheer/cheer/{schedule_info_seq}")
    fun getCheerList(@HeaderMap header : HashMap<String, String>, @Path("schedule_info_seq") scheduleSeq : String, @QueryMap(encoded = true) params : HashMap<String, String>) : Single<CheerResponse>

    /**
     * 응원하기 > 응원글 등록
     */
    @Multipart
    @POST("cheer/cheer/{schedule_info_seq}")
    fun registerCheer(@HeaderMap header : HashMap<String, String>, @Path("schedule_info_seq") scheduleSeq : String, @Part images : ArrayList<MultipartBody.Part>, @Part thumbImages : ArrayList<MultipartBody.Part>, @PartMap params : HashMap<String, RequestBody>) : Single<CheerResponse>

    /**
     * 응원하기 > 응원글 삭제
     */
    @FormUrlEncoded
    @HTTP(path = "cheer/cheer/{seq}", method = "DELETE", hasBody = true)
    fun deleteCheer(@HeaderMap header : HashMap<String, String>, @Path("seq") seq : String, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<CheerResponse>

    /**
     * 응원하기 > 언급 리스트
     * @param header
     * @param scheduleSeq
     * @return
     */
    @GET("cheer/refer/{schedule_info_seq}")
    fun getMentionList(@HeaderMap header : HashMap<String, String>, @Path("schedule_info_seq") scheduleSeq : String, @QueryMap(encoded = true) params : HashMap<String, String>) : Single<CheerResponse>

    /**
     * 응원하기 > 응원하는 경기 정보
     */
    @GET("live/schedule/{schedule_info_seq}")
    fun getLiveGame(@HeaderMap header : HashMap<String, String>, @Path("schedule_info_seq") scheduleSeq : String, @QueryMap(encoded = true) params : HashMap<String, String>) : Single<GameDetailModel>

    /**
     * 응원하기 > 유저 정보
     */
    @Multipart
    @POST("member/member/{user_key}")
    fun getMemberInfo(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey : String, @PartMap options : HashMap<String, RequestBody>) : Single<MemberInfoResponse>

    /**
     * 응원하기 > 회원 배지 설정 및 처리
     */
    @FormUrlEncoded
    @PUT("member/badge/{user_key}")
    fun setBadge(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<BaseResponse>

    /**
     * 보유볼 > 내 볼 조회
     */
    @Multipart
    @POST("payment/ball/myball/{user_key}")
    fun getMyBall(@HeaderMap header : HashMap<String, String>, @Path("user_key") user_key : String, @PartMap params : HashMap<String, RequestBody>) : Single<MyBallResponse>

    /**
     * 보유볼 > 내가 사용한 볼 조회
     */
    @Multipart
    @POST("payment/ball/list/{user_key}")
    fun getMyBallHistory(@HeaderMap header : HashMap<String, String>, @Path("user_key") user_key : String, @PartMap params : HashMap<String, RequestBody>) : Single<MyBallResponse>

    /**
     * 보유볼 > 크레딧 충전 Key 가져오기
     */
    @Multipart
    @POST("payment/ball/issue/{user_key}")
    fun getCreditKey(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params : HashMap<String, RequestBody>) : Single<CreditKeyResponse>

    /**
     * 보유볼 > 결제 후 처리
     */
    @FormUrlEncoded
    @PUT("payment/ball/{user_key}")
    fun getPayComplete(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<PayCompleteResponse>

    /**
     * 보유볼 > 배팅의신 회원인 경우 경기 배팅 전 배팅 정보 적용
     */
    @Multipart
    @POST("member/vote/{user_key}")
    fun submitVote(@HeaderMap header : HashMap<String, String>, @Path("user_key") user_key : String, @PartMap params : HashMap<String, RequestBody>) : Single<VoteResponse>

    /**
     * 추천 글 프리뷰 > 구매하기 전 콘텐츠 구매내역 확인
     */
    @Multipart
    @POST("payment/preview/pay/{user_key}")
    fun payCheck(@HeaderMap header : HashMap<String, String>, @Path("user_key") user_key : String, @PartMap params : HashMap<String, RequestBody>) : Single<PayCheckResponse>

    /**
     * 추천 글 프리뷰 > 콘텐츠 구매
     */
    @Multipart
    @POST("payment/preview/buy/{user_key}")
    fun buyPreview(@HeaderMap header : HashMap<String, String>, @Path("user_key") userKey : String, @PartMap params : HashMap<String, RequestBody>) : Single<BuyContentsResponse>

    /**
     * 추천 글 프리뷰 > 전체 조회
     */
    @Multipart
    @POST("payment/preview/list/{user_key}")
    fun getPaymentList(@HeaderMap header : HashMap<String, String>, @Path("user_key") user_key : String, @PartMap params : HashMap<String, RequestBody>) : Single<PaymentResponse>

    /**
     * 프리픽 > 메인
     */
    @GET("/pick/home")
    fun getFreepickHome(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<FreepickHomeResponse>

    /**
     * 공유픽 > 픽공유 리스트 조회
     * @param header
     * @param params
     * @return
     */
    @GET("/pick/pick")
    fun getPickSharingList(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<PickSharingListResponse>

    /**
     * 공유픽 >  픽등록 
     * @param header
     * @param params
     * @return
     */
    @Multipart
    @POST("/pick/pick")
    fun registerPickSharing(@HeaderMap header: HashMap<String, String>, @PartMap params: HashMap<String, RequestBody>, @Part origin: ArrayList<MultipartBody.Part>, @Part thumb: ArrayList<MultipartBody.Part>): Single<BaseResponse>

    /**
     * 공유픽 > 내 공유픽 조회
     * @param header
     * @param params
     * @return
     */
    @GET("/pick/member/origin")
    fun getMyPickShareList(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<MyPickShareResponse>

    /**
     * 공유픽 > 내 프리픽 랭킹
     * @param header
     * @param params
     * @return
     */
    @GET("vote/rank")
    fun getMyPickRankList(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<MyRankResponse>

    /**
     * 공유픽 > 내 프리픽 댓글
     * @param header
     * @param params
     * @return
     */
    @GET("pick/member/comment")
    fun getPickCommnetList(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<PickShareCommentResponse>

    /**
     * 공유픽 > 내 공유픽 디테일조회
     * @param header
     * @param params
     * @return
     */
    @Multipart
    @POST("/pick/detail_pick/{seq}")
    fun getPickDetail(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @PartMap params: HashMap<String, RequestBody>): Single<PickDetailResponse>

    /**
     * 공유픽 > 픽 좋아요 등록
     */
    @Multipart
    @POST("/pick/like/{seq}")
    fun registerPickLike(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @PartMap params: HashMap<String, RequestBody>): Single<PickLikeResponse>

    /**
     * 공유픽 > 픽 좋아요 삭제
     */
    @FormUrlEncoded
    @HTTP(path = "/pick/like/{seq}", method = "DELETE", hasBody = true)
    fun deletePickLike(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<PickLikeResponse>

    /**
     * 공유픽 > 픽 삭제
     */
    @FormUrlEncoded
    @HTTP(path = "/pick/pick/{seq}", method = "DELETE", hasBody = true)
    fun deletePick(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 공유픽 > 픽 신고
     */
    @FormUrlEncoded
    @PUT("pick/pick/{seq}")
    fun reportPick(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 공유픽 > 생방송 결과
     * @param header
     * @param params
     * @return
     */
    @GET("/pick/detail_pick/{schedule_info_seq}")
    fun getLiveScore(@HeaderMap header: HashMap<String, String>, @Path("schedule_info_seq") schedule_info_seq: String, @QueryMap params: HashMap<String, String>): Single<LiveScoreResponse>

    /**
     * 공유픽 > 픽 댓글 리스트 조회
     */
    @GET("/pick/comment/{seq}")
    fun getPickDetailReply(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @QueryMap params: HashMap<String, String>): Single<PickDetailReplyResponse>

    /**
     * 공유픽 > 픽 댓글 등록
     */
    @Multipart
    @POST("/pick/comment/{seq}")
    fun registerPickReply(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @PartMap params: HashMap<String, RequestBody>): Single<BaseResponse>

    /**
     * 공유픽 > 픽 댓글 삭제
     */
    @FormUrlEncoded
    @HTTP(path = "/pick/comment/{seq}", method = "DELETE", hasBody = true)
    fun deletePickReply(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 공유픽 > 픽 댓글 신고
     */
    @FormUrlEncoded
    @PUT("/pick/comment/{seq}")
    fun reportPickReply(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 공유픽 > 픽 랭킹 리스트 조회
     */
    @GET("pick/rank/{type}")
    fun getPickShareRankList(@HeaderMap header: HashMap<String, String>, @Path("type") type: String, @QueryMap params : HashMap<String, String>): Single<PickShareRankResponse>

    /**
     * 메인 > 타임라인 > 경기리스트 조회
     */
    @GET("live/schedule")
    fun getGlobalOddsList(@HeaderMap header : HashMap<String, String>, @QueryMap(encoded = true) params : HashMap<String, String>) : Single<GlobalOddsResponse>
    
    /**
     * Hits the same GET live/schedule endpoint as getGlobalOddsList with the same kind of encoded
     * query map. The reply is parsed into MainOddListItem instead of GlobalOddsResponse. The
     * builder's converter decides how that body maps onto this class, so both types must match
     * whatever shape the query parameters make the server return.
     */
    @GET("live/schedule")
    fun getLiveGameList(@HeaderMap header: HashMap<String, String>, @QueryMap(encoded = true) params: HashMap<String, String>): Single<MainOddListItem>

    /**
     * The String argument named userKey is what Retrofit substitutes for {schedule_info_seq}, so
     * callers pass the schedule sequence in that parameter. The path is relative, under the extra
     * prefix shared with getIntro, getLiveComment and getTeamRecord. The query map is marked
     * encoded, so its values must arrive already percent-escaped.
     */
    @GET("extra/rate_info/{schedule_info_seq}")
    fun getOdds(@HeaderMap header: HashMap<String, String>, @Path("schedule_info_seq") userKey : String, @QueryMap(encoded = true) params : HashMap<String, String>): Single<RateInfoResponse>

    /**
     * Takes no path parameter, only headers and an encoded query map. Because the return type is
     * RateInfo-free Single<IntroResponse> rather than Single<Response<IntroResponse>>, an error
     * status becomes an HttpException in onError. Its response() still gives access to the status
     * code and error body.
     */
    @GET("extra/intro")
    fun getIntro(@HeaderMap header: HashMap<String, String>, @QueryMap(encoded = true) params : HashMap<String, String>): Single<IntroResponse>

    /**
     * 메인 > 타임라인 > 실시간 게시판 리스트
     */
    @GET("extra/Live_comment/{game_seq}")
    fun getLiveComment(@HeaderMap header: HashMap<String, String>, @Path("game_seq") seq : String, @QueryMap(encoded = true) params : HashMap<String, String>): Single<LiveCommentResponse>

    /**
     * 메인 > 타임라인 > 홈팀, 원정팀 기록
     */
    @GET("extra/team_record")
    fun getTeamRecord(@HeaderMap header: HashMap<String, String>, @QueryMap params : HashMap<String, String>): Single<TeamRecordResponse>

    /**
     * 프로토 리스트 조회
     */
    @GET("proto/schedule")
    fun getProtoList(@HeaderMap header: HashMap<String, String>, @QueryMap(encoded = true) params : HashMap<String, String>): Single<ProtoResponse>

    /**
     * 프로토 경기 조회
     */
    @GET("proto/schedule/{game_no}")
    fun getProtoGame(@HeaderMap header: HashMap<String, String>, @Path("game_no") gameNo: String, @QueryMap(encoded = true) params: HashMap<String, String>): Single<GameDetailModel>

    /**
     * 토토 이월 정보 조회
     */
    @GET("proto/Toto_carry_info")
    fun getTotoCarryInfo(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<TotoCarryInfoResponse>

    /**
     * 프로토 > 프로토 랭킹
     * @param header
     * @param params
     * @return
     */
    @GET("webview/RankList")
    fun getRankList(@HeaderMap header: HashMap<String, String>, @QueryMap(encoded = true) params: HashMap<String, String>): Single<RankList>

    /**
     * 프로토 > 체육진흥투표권 리스트 조회
     * @param header
     * @param params
     * @return
     */
    @GET("proto/schedule")
    fun getSportsLotteryList(@HeaderMap header: HashMap<String, String>, @QueryMap(encoded = true) params: HashMap<String, String>): Single<SportsLotteryResponse>


    /**
     * 프로토 > 경기 분석 전체 리스트 조회
     * @param header
     * @param params
     * @return
     */
    @GET("analysis/preview/toto_all")
    fun getTotoAnalysisList(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<PreviewResponse>

    /**
     * 프로토 > 토토 리스트 조회
     * @param header
     * @param params
     * @return
     */
    @GET("proto/schedule")
    fun getTotoList(@HeaderMap header: HashMap<String, String>, @QueryMap(encoded = true) params: HashMap<String, String>): Single<MainTotoListResponse>

    /**
     * 체육진흥투표권 > 우승팀(또는 포상금) 조회
     */
    @GET("rate/jw_rate/{game_no}")
    fun getWinnerRate(@HeaderMap header: HashMap<String, String>, @Path("game_no") gameNo: String, @QueryMap(encoded = true) params: HashMap<String, String>): Single<LotteryInfoResponse>

    /**
     * 게임 > 상세분석
     * @param header
     * @param params
     * @return
     */
    @GET("extra/statistics/{schedule_info_seq}")
    fun getPotentialAnalysisRenewal(@HeaderMap header: HashMap<String, String>, @Path("schedule_info_seq") scheduleSeq : String, @QueryMap params: HashMap<String, String>): Single<PotentialAnalysisResponse>

    /**
     * 게임 > 프리뷰
     * @param header
     * @param params
     * @return
     */
    @GET("analysis/centre/preview")
    fun getPreviewSummaryList(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<PreviewResponse>

    /**
     * 게임 > 프리뷰
     * @param header
     * @param scheduleSeq
     * @return
     */
    @GET("analysis/preview/{schedule_info_seq}")
    fun getPreviewList(@HeaderMap header: HashMap<String, String>, @Path("schedule_info_seq") scheduleSeq: String, @QueryMap params: HashMap<String, String>): Single<PreviewResponse>

    /**
     * 게임 > 프리뷰 상세
     * @param article_no
     * @param header
     * @return
     */
    @GET("webview/preview/{article_no}")
    fun getPreviewDetail(@HeaderMap header: HashMap<String, String>, @Path("article_no") article_no: String, @QueryMap(encoded = true) params: HashMap<String, String>): Single<Response<String>>

    /**
     * 게임 > 경기 분석 결과 리스트
     * @param header
     * @param scheduleSeq
     * @return
     */
    @GET("extra/detail_record/{schedule_info_seq}")
    fun getDetailRecord(@HeaderMap header: HashMap<String, String>, @Path("schedule_info_seq") scheduleSeq: String, @QueryMap params: HashMap<String, String>): Single<DetailRecordResponse>

    /**
     * 프로토 > 프로토 경기 회차별 기록
     * @param header
     * @param params
     * @return
     */
    @GET("rate/pt2_rate/{game_no}")
    fun getRecordOdds(@HeaderMap header: HashMap<String, String>, @Path("game_no") gameNo: String, @QueryMap(encoded = true) params: HashMap<String, String>): Single<RecordOddsResponse>

    /**
     * 응원하기 > 회원 응원 리스트
     * @param header
     * @param params
     * @return
     */
    @GET("cheer/member")
    fun getMemberCheer(@HeaderMap header: HashMap<String, String>, @QueryMap options: HashMap<String, String>): Single<MemberCheerResponse>

    /**
     * 응원하기 > 회원 댓글 리스트
     */
    @GET("cheer/member")
    fun getUserComment(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<MemberCheerResponse>

    /**
     * 비밀번호 찾기
     */
    @FormUrlEncoded
    @PUT("member/join/find_pwd")
    fun findPassword(@HeaderMap header: HashMap<String, String>, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 회원가입 > 인증 이메일 재전송
     */
    @FormUrlEncoded
    @PUT("member/join/email_resend")
    fun resendEmail(@HeaderMap header: HashMap<String, String>, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 회원가입 > 회원가입
     */
    @Multipart
    @POST("member/join")
    fun join(@HeaderMap header: HashMap<String, String>, @PartMap params: HashMap<String, RequestBody>): Single<JoinResponse>

    /**
     * 회원가입 > 중복 검사
     */
    @Multipart
    @POST("member/valid/{type}")
    fun searchMemberInfo(@HeaderMap header: HashMap<String, String>, @Path("type") loginType: String, @PartMap options: HashMap<String, RequestBody>): Single<SearchMemberResponse>

    /**
     * Unlike its neighbours under rate, jw_rate and pt2_rate, this call has no game_no path
     * segment and leaves its query map unencoded. Retrofit therefore escapes the values itself, so
     * a caller that passes "%20" here sends "%2520". The same string passed to getRecordOdds would
     * go out as "%20".
     */
    @GET("rate/pt1_rate")
    fun getPt1RateResponse(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<Pt1RateResponse>

    /**
     * 회원탈퇴 > 회원탈퇴 이유 전송
     */
    @FormUrlEncoded
    @PUT("webview/member_state")
    fun sendReasonForWithdrawal(@HeaderMap header: HashMap<String, String>, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 회원탈퇴 > 회원탈퇴 이유
     */
    @GET("member/member_state")
    fun fetchReasonForWithdrawal(@HeaderMap header: HashMap<String, String>, @QueryMap options: HashMap<String, String>): Single<ReasonForWithdrawalResponse>

    /**
     * 회원탈퇴 > 회원탈퇴
     */
    @FormUrlEncoded
    @HTTP(path = "member/member/{user_key}", method = "DELETE", hasBody = true)
    fun leaveMember(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 간편로그인 > 간편로그인 요청
     */
    @Multipart
    @POST("member/login/{type}")
    fun requestIntegrationLogin(@HeaderMap header: HashMap<String, String>, @Path("type") loginType: String, @PartMap options: HashMap<String, RequestBody>): Single<IntegrationLoginResponse>

    /**
     * 간편로그인 > 마지막 로그인 타입 저장
     */
    @Multipart
    @POST("member/last_login/{user_key}")
    fun setLastLogin(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params: HashMap<String, RequestBody>): Single<BaseResponse>

    /**
     * 로그아웃 > 로그아웃 요청
     */
    @FormUrlEncoded
    @PUT("member/login/logout/{user_key}")
    fun requestLogout(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 로그인 > 중복로그인 체크
     */
    @FormUrlEncoded
    @PUT("member/login/dupl_chk/{user_key}")
    fun checkDuplicateLogin(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 카카오 OCR 호출
     */
    @Multipart
    @POST("ai/ocr/OCR_APP_ID")
    fun requestOCR(@Header("x-api-key") apiKey: String, @Part image: MultipartBody.Part?): Flowable<KakaoOcrResponse>

    /**
     * W채널 영상 리스트
     */
    @GET("wchannel/Vedio_List")
    fun getWChannelVedioList(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<WChannelVedioListModel>

    /**
     * 배너/프로모션 > 배너/프로모션 클릭 추적
     */
    @FormUrlEncoded
    @PUT("extra/banner/{banner_no}")
    fun setBannerClick(@HeaderMap header: HashMap<String, String>, @Path("banner_no") bannerNo: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 이벤트 > 가변형 버튼 클릭 등록
     */
    @FormUrlEncoded
    @PUT("extra/button/{button_no}")
    fun registerVariableButtonBtnClick(@HeaderMap header: HashMap<String, String>, @Path("button_no") btnNo: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 회원가입 > 가입 유형 확인
     */
    @Multipart
    @POST("member/valid/{type}")
    fun checkJoinType(@HeaderMap header: HashMap<String, String>, @Path("type") loginType: String, @PartMap options: HashMap<String, RequestBody>): Single<BaseResponse>

    /**
     * 이벤트 > 가변형 버튼
     */
    @GET("extra/button")
    fun getVariableButton(@HeaderMap header: HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<VariableButtonResponse>

    /**
     * 이벤트 > 볼 받기
     */
    @FormUrlEncoded
    @PUT("payment/reward/{user_key}")
    fun exchangeRewardPoint(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<ExchangePointResponse>

    /**
     * 이벤트 > 초대/출석 이벤트
     */
    @Multipart
    @POST("payment/rewardSum/{user_key}")
    fun getRewardPoint(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params: HashMap<String, RequestBody>): Single<RewardPointResponse>

    /**
     * 이벤트 > 쿠폰 등록
     */
    @Multipart
    @POST("payment/coupon/{user_key}")
    fun registerCouponCode(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params: HashMap<String, RequestBody>): Single<CouponRegistarationResponse>

    /**
     * 영상 > 영상 LIST
     */
    @GET("video/twok/list")
    fun getVideoList(@HeaderMap header : HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<VideoListResponse>

    /**
     * 영상 > 영상 click
     */
    @FormUrlEncoded
    @PUT("video/runtime/{schedule_info_seq}")
    fun registerRuntimeVideo(@HeaderMap header : HashMap<String, String>, @Path("schedule_info_seq") seq : String, @FieldMap(encoded = true) params : HashMap<String, String>) : Flowable<BaseResponse>

    /**
     * 영상 > 영상
     */
    @GET("video/twok/detail/{schedule_info_seq}")
    fun getVideo(@HeaderMap header : HashMap<String, String>, @Path("schedule_info_seq") seq : String, @QueryMap params : HashMap<String, String>) : Flowable<VideoResponse>

    /**
     * 영상 > 영상 댓글
     */
    @GET("video/comment/{seq}")
    fun getVideoComment(@HeaderMap header : HashMap<String, String>, @Path("seq") seq : String, @QueryMap params : HashMap<String, String>) : Single<PickDetailReplyResponse>

    /**
     * 영상 > 영상 댓글 등록
     */
    @Multipart
    @POST("video/comment/{seq}")
    fun registerVideoComment(@HeaderMap header : HashMap<String, String>, @Path("seq") seq : String, @PartMap params : HashMap<String, RequestBody>) : Single<BaseResponse>

    /**
     * 영상 > 영상 댓글 신고
     */
    @FormUrlEncoded
    @PUT("video/comment/{comm_seq}")
    fun reportVideoComment(@HeaderMap header : HashMap<String, String>, @Path("comm_seq") commentSeq: String, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<BaseResponse>

    /**
     * 영상 > 영상 댓글 삭제
     */
    @FormUrlEncoded
    @HTTP(path = "video/comment/{comm_seq}", method = "DELETE", hasBody = true)
    fun deleteVideoComment(@HeaderMap header : HashMap<String, String>, @Path("comm_seq") commentSeq: String, @FieldMap(encoded = true) params : HashMap<String, String>) : Single<BaseResponse>

    /**
     * 마이 > 회원 정보 변경(1.닉네임 변경, 2.비밀번호 변경)
     */
    @FormUrlEncoded
    @PUT("member/member/{user_key}")
    fun setMemberInfo(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 마이 > 푸쉬 설정 여부
     */
    @GET("query/push_get_setup.php")
    fun getPushState(@HeaderMap header: HashMap<String, String>, @QueryMap options: HashMap<String, String>): Single<GetPushStatusResult>

    /**
     * 마이 > 푸쉬 등록/수정/삭제
     */
    @GET("query/push_token_regist.php")
    fun registPush(@HeaderMap header: HashMap<String, String>, @QueryMap options: HashMap<String, String>): Single<PushConfigRegistModel>

    /**
     * 마이 > 푸쉬 수신확인
     */
    @Multipart
    @POST("/push/receive/{push_type}")
    fun checkPushReceive(@HeaderMap header: HashMap<String, String>, @Path("push_type") seq: String, @PartMap params: HashMap<String, RequestBody>): Single<BaseResponse>

    /**
     * 마이 > 배당 푸쉬
     */
    @GET("query/push_game.php")
    fun registGamePush(@HeaderMap header: HashMap<String, String>, @QueryMap params: HashMap<String, String>): Single<PushConfigRegistModel>

    /**
     * 마이 > 내가 한 게시글, 내가 한 댓글
     */
    @GET("video/member/{user_key}")
    fun getVideoCommentList(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey : String, @QueryMap options: HashMap<String, String>): Single<VideoCommentResponse>

    /**
     * 마이 > 사용설명서
     */
    @GET("/customer/user_guide")
    fun getUserGuide(@HeaderMap header: HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<UserGuideResponse>

    /**
     * Like getUserGuide just above, the path starts with a slash and so resolves from the host
     * root, ignoring any path segment in the base URL. The lounge news paths that follow start
     * without a slash and resolve under that segment instead. Query values are escaped by Retrofit
     * because encoded is left false.
     */
    @GET("/customer/faq")
    fun getFaqInfo(@HeaderMap header: HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<FaqResponse>

    /**
     * 라운지> 스포츠뉴스 리스트
     */
    @GET("lounge/news/list")
    fun getSportsNewsList(@HeaderMap header: HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<NewsListResponse>

    /**
     * 라운지> 데일리뉴스 리스트
     */
    @GET("lounge/daily/list")
    fun getDailyNewsList(@HeaderMap header: HashMap<String, String>, @QueryMap params : HashMap<String, String>) : Single<NewsListResponse>

    /**
     * 마이 > 프로필 이미지 등록
     */
    @Multipart
    @POST("member/profile/{user_key}")
    fun uploadProfileImage(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params: HashMap<String, RequestBody>, @Part photo: MultipartBody.Part?, @Part thumb: MultipartBody.Part?): Single<ProfileImageResponse>

    /**
     * 마이 > 프로필 이미지 삭제
     */
    @FormUrlEncoded
    @HTTP(path = "member/profile/{user_key}", method = "DELETE", hasBody = true)
    fun deleteProfileImage(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<ProfileImageResponse>

    /**
     * 마이 > 친구 목록 조회
     */
    @Multipart
    @POST("/member/friend/fri/{user_key}")
    fun getFriendList(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap options: HashMap<String, RequestBody>) : Single<FriendListResponse>

    /**
     * 마이 > 친구 요청 목록 조회
     */
    @Multipart
    @POST("/member/friend/req/{user_key}")
    fun getRequestFriendList(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap options: HashMap<String, RequestBody>) : Single<FriendListResponse>

    /**
     * 마이 > 받은 친구 요청 목록 조회
     */
    @Multipart
    @POST("/member/friend/rec/{user_key}")
    fun getReceiveFriendList(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap options: HashMap<String, RequestBody>) : Single<FriendListResponse>

    /**
     * 마이 > 친구 검색
     */
    @Multipart
    @POST("/member/friend/find/{user_key}")
    fun searchFriend(@HeaderMap header: HashMap<String, String>, @Path("user_key") seq: String, @PartMap options: HashMap<String, RequestBody>) : Single<SearchFriendResponse>

    /**
     * 마이 > 친구 요청
     */
    @Multipart
    @POST("/member/friend/ask/{user_key}")
    fun requestFriend(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @PartMap params: HashMap<String, RequestBody>) : Single<BaseResponse>

    /**
     * 마이 > 친구 수락하기
     */
    @FormUrlEncoded
    @PUT("/member/friend/accept/{user_key}")
    fun acceptFriend(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap options: HashMap<String, String>): Single<FriendRequestResponse>

    /**
     * 마이 > 친구 거절하기
     */
    @FormUrlEncoded
    @PUT("/member/friend/refuse/{user_key}")
    fun refuseFriend(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<FriendRequestResponse>

    /**
     * 마이 > 친구 요청 취소
     */
    @FormUrlEncoded
    @PUT("/member/friend/cancel/{user_key}")
    fun cancelFriend(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<FriendRequestResponse>

    /**
     * 마이 > 친구 삭제하기
     */
    @FormUrlEncoded
    @HTTP(path = "/member/friend/{user_key}", method = "DELETE", hasBody = true)
    fun deleteFriend(@HeaderMap header: HashMap<String, String>, @Path("user_key") userKey: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<FriendRequestResponse>

    /**
     * 테니스 랭킹 리스트
     */
    @GET("webview/season/filter")
    fun getTennisRankList(@HeaderMap header: HashMap<String, String>, @QueryMap(encoded = true) params: HashMap<String, String>): Single<TennisRankListResponse>

    /**
     * 공지사항 > 새로운 공지사항 여부
     */
    @Multipart
    @POST("event/notice")
    fun getNewNotificationCount(@HeaderMap header: HashMap<String, String>, @PartMap params: HashMap<String, RequestBody>): Single<NewNotificationCountResponse>

    /**
     * 공지사항 > 공지사항 수령 내역 확인 공지사항 당첨 확인
     */
    @Multipart
    @POST("event/prize/detail")
    fun receiveConfirmationNewNotification(@HeaderMap header: HashMap<String, String>, @PartMap params: HashMap<String, RequestBody>): Single<ReceiveConfirmationResponse>

    /**
     * 공지사항 > 공지사항 히스토리
     */
    @Multipart
    @POST("event/prize/list")
    fun getNotificationHistory(@HeaderMap header: HashMap<String, String>, @PartMap params: HashMap<String, RequestBody>): Single<NotificationHistoryResponse>

    /**
     *  신고하기 > 사용자 신고
     */
    @FormUrlEncoded
    @PUT("member/report")
    fun reportUser(@HeaderMap header: HashMap<String, String>, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseResponse>

    /**
     * 응원하기 > 응원글 신고
     */
    @FormUrlEncoded
    @PUT("cheer/cheer/{seq}")
    fun reportCheer(@HeaderMap header: HashMap<String, String>, @Path("seq") seq: String, @FieldMap(encoded = true) params: HashMap<String, String>): Single<BaseModel>
}
