/*
 * Hosts a BuzzCovi video ad player inside a LinearLayout and ties its playback to a native ad's
 * click and reward flow. updateNativeCampaign resets per-campaign state and loads the player view.
 * The first start of playback sends a click request whose reward info lands in a BehaviorSubject.
 * The end of playback subscribes to that subject and posts the reward back once reward info is
 * there. Player callbacks are forwarded to the VideoEventListener, visibility changes reach the
 * controller, and onMeasure sizes the view from the aspect ratio.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.media.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviVideoAdEventListener
import com.zenvitec.lib.covi.BuzzCoviVideoController
import com.zenvitec.lib.covi.BuzzCoviVideoViewError
import com.zenvitec.lib.covi.BuzzCoviWifiStateChecker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject

class VideoSdkCoviMediaViewComponent : LinearLayout, MediaViewComponent, VideoMediaViewComponent {
    /**
     * Per-campaign reward state: IdleState until the click response arrives, RewardedState
     * carrying that response, and ClosedState as the value that ends the reward subscription made
     * in onVideoEnded.
     */
    private interface ViewState
    private object IdleState : ViewState
    private class RewardedState(val videoRewardInfo: VideoSdkCoviRewardInfo) : ViewState
    private object ClosedState : ViewState

    /**
     * Height-to-width factor used by onMeasure; a value that is not positive makes onMeasure fall
     * back to the standard measurement.
     */
    private var aspectRatio: Double = DEFAULT_ASPECT_RATIO.toDouble()
    private var aspectRatioType: MediaViewComponent.AspectRatioType =
        MediaViewComponent.AspectRatioType.WIDTH_FIXED
    /**
     * Stays null until the player reports onLoaded and is cleared again by updateCreative, so
     * every use goes through a safe call.
     */
    private var videoController: BuzzCoviVideoController? = null

    private var creativeVideo: CreativeVideoSdkCovi
    private var campaign: NativeCampaign? = null
    /**
     * Both this and stateSubject are replaced in updateNativeCampaign, so nothing subscribed for
     * one campaign reaches the next.
     */
    private var disposables = CompositeDisposable()
    private var stateSubject = BehaviorSubject.createDefault<ViewState>(IdleState)

    private val requestClickAndFetchUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase
    private val requestRewardPostbackUseCase: RequestRewardPostbackUseCase
    private val videoEventListener: VideoEventListener
    private val buzzCovi: BuzzCovi = BuzzCovi()

    private val visibilityTracker: VisibilityTracker
    private var campaignInteractor: CampaignInteractor? = null
    private var rewardEventListener: RewardEventListener? = null

    constructor(
        context: Context,
        creativeVideo: CreativeVideoSdkCovi,
        requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
        requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
        videoEventListener: VideoEventListener
    ) : super(context) {
        this.creativeVideo = creativeVideo
        this.requestClickAndFetchUseCase = requestClickAndFetchVideoSdkItemUseCase
        this.requestRewardPostbackUseCase = requestRewardPostbackUseCase
        this.videoEventListener = videoEventListener

        BuzzLog.d(TAG, "init()")

        // Forwards two kinds of visibility change to the player: the view's own on-screen
        // visibility and the app's foreground state; other kinds are ignored.
        visibilityTracker = VisibilityTracker(this, MINIMUM_VISIBILITY, scaleX, scaleY).apply {
            addOnVisibilityChangeListener { visibility: VisibilityTracker.Visibility, isVisible: Boolean ->
                when (visibility) {
                    VisibilityTracker.Visibility.VIEW_VISIBILITY -> videoController?.setVisibility(
                        isVisible
                    )

                    VisibilityTracker.Visibility.APP_VISIBILITY -> videoController?.onAppVisibilityChanged(
                        isVisible
                    )

                    else -> {}
                }
            }
        }
    }

    /**
     * Sends the click and stores the returned reward info as RewardedState, where a pending
     * onVideoEnded subscription picks it up; errors are only logged and leave the state unchanged.
     */
    private fun requestClickAndFetchVideoRewardInfo(campaign: NativeCampaign) {
        BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")

        if (campaign !is NativeAd) {
            BuzzLog.e(TAG, "Invalid Campaign: NativeCampaign must be a NativeAd")
            return
        }

        // A campaign already participated in gets no second click, so no reward info is fetched
        // for it.
        if (campaign.isParticipated) {
            BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
            return
        }

        val appContext = context.applicationContext
        val requestDisposable = requestClickAndFetchUseCase.execute(
            campaign,
            creativeVideo
        ).subscribe(
            { stateSubject.onNext(RewardedState(it)) },
            { error -> BuzzLog.e(TAG, "Error while requesting click", error) }
        )

        disposables.add(requestDisposable)
    }

    /**
     * Posts the reward only for a NativeAd that is not yet participated and whose reward is above
     * zero; for example, a reward of 0 is logged and nothing is sent.
     */
    private fun requestRewardPostback(
        campaign: NativeCampaign,
        rewardInfo: VideoSdkCoviRewardInfo
    ) {
        BuzzLog.d(TAG, "requestRewardPostback()")

        if (campaign !is NativeAd) {
            BuzzLog.e(TAG, "Invalid Campaign: NativeCampaign must be a NativeAd")
        } else if (campaign.isParticipated) {
            BuzzLog.d(TAG, "Already participated. The request to Reward API is aborted.")
        } else if (campaign.reward <= 0) {
            BuzzLog.d(
                TAG,
                "Reward must be bigger than 0: but ${campaign.reward}. The request to Reward API is aborted."
            )
        } else {
            // The outcome reaches the listener as onRewarded(true) on success or onRewarded(false)
            // on error, and onRequested is reported once the request has been subscribed.
            val requestRewardPostbackDisposable = requestRewardPostbackUseCase
                .requestRewardPostback(rewardInfo.postbackUrl!!, rewardInfo.sessionId!!)
                .subscribe(
                    { rewardEventListener?.onRewarded(true) },
                    {
                        BuzzLog.e(TAG, "Error while requesting reward", it)
                        rewardEventListener?.onRewarded(false)
                    }
                )

            disposables.add(requestRewardPostbackDisposable)

            rewardEventListener?.onRequested()
        }
    }

    override fun setCreativeType(creativeType: Creative.Type?) {}

    /**
     * While a player exists, touches are taken by this view whenever the player is not visible, so
     * they do not reach the player view; before loading, default handling applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val videoController = videoController ?: return super.onInterceptTouchEvent(ev)
        return videoController.isVisible.not()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Written as a negation so that NaN, which fails every comparison, also falls back to
        // default measuring.
        if (!(aspectRatio > 0)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // With width 1000 and ratio 0.5225, height becomes 522; with HEIGHT_FIXED and height 522,
        // width becomes 999 after truncation. Both results are then forced as EXACTLY.
        if (MediaViewComponent.AspectRatioType.WIDTH_FIXED == aspectRatioType) {
            height = (width * aspectRatio).toInt()
        } else if (MediaViewComponent.AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
            width = (height / aspectRatio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        // requestLayout makes onMeasure run again with the new ratio; setAspectRatioType does not
        // request a layout, so a type change applies on the next measure pass.
        requestLayout()
    }

    override fun updateCreative(creative: CreativeVideo) {
        if (creative !is CreativeVideoSdkCovi) {
            BuzzLog.e(TAG, "Invalid create type: CreativeVideoSdkCovi is expected")
            return
        }

        // The same creative keeps the current player and views.
        if (creativeVideo == creative) {
            return
        }

        // Drops the old player without loading a new one; only updateNativeCampaign calls
        // loadView, so it must follow for video to appear.
        creativeVideo = creative
        videoController = null
        removeAllViews()
    }

    override fun updateNativeCampaign(nativeCampaign: NativeCampaign?) {
        campaign = nativeCampaign

        // Disposing first cancels pending click and postback requests of the previous campaign,
        // and the fresh subject starts at IdleState so its reward info cannot be reused.
        disposables.dispose()
        disposables = CompositeDisposable()
        stateSubject = BehaviorSubject.createDefault(IdleState)

        // Without a video key or a campaign the player is not loaded, but the reset state above
        // has already been applied.
        val videoAdKey = creativeVideo.videoAdKey
        if (videoAdKey == null) {
            BuzzLog.e(
                TAG,
                "Creative doesn't have VideoAdKey. Video Player cannot be initialized."
            )
            return
        }

        val campaign = campaign
        if (campaign == null) {
            BuzzLog.e(TAG, "NativeCampaign is null. Video Player cannot be initialized.")
            return
        }

        val appContext = context.applicationContext

        // AutoplayType.valueOf throws if the creative's autoplay string matches no enum constant.
        buzzCovi.loadView(
            context,
            videoAdKey,
            when (AutoplayType.valueOf(creativeVideo.autoplay)) {
                AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
                AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
                AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
            },
            object : BuzzCovi.BuzzCoviViewLoadListener {
                override fun onLoaded(view: View, videoController: BuzzCoviVideoController) {
                    // Clearing first keeps exactly one player view in this layout when loading
                    // runs again.
                    this@VideoSdkCoviMediaViewComponent.removeAllViews()
                    this@VideoSdkCoviMediaViewComponent.addView(
                        view,
                        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )

                    // For an already participated campaign the player is told to apply its
                    // persisted status before the controller is exposed to the rest of this class.
                    if (campaign.isParticipated) {
                        videoController.applyPersistentVideoStatus()
                    }
                    this@VideoSdkCoviMediaViewComponent.videoController = videoController
                }

                override fun onError(videoAdError: BuzzCoviVideoViewError) {
                    BuzzLog.e(
                        TAG,
                        "Error is occurred while preparing video player: ${videoAdError.message}"
                    )
                }
            },
            object : BuzzCoviVideoAdEventListener {
                override fun onVideoStarted(wasVideoEnded: Boolean) {
                    // A start that follows a finished video, such as a replay, does not send
                    // another click.
                    if (wasVideoEnded.not()) {
                        requestClickAndFetchVideoRewardInfo(campaign)
                    }

                    videoEventListener.onVideoStarted()
                }

                override fun onVideoEnded() {
                    // The BehaviorSubject hands over its current state at once, so reward info
                    // already present is posted right away; if the click response is still
                    // pending, the postback waits for it. The subscription completes after a
                    // ClosedState arrives.
                    val disposable = stateSubject.takeUntil(Predicate<ViewState> { it is ClosedState })
                        .subscribe({ state ->
                            if (state is RewardedState) {
                                requestRewardPostback(campaign, state.videoRewardInfo)
                            }
                        }) { BuzzLog.e(TAG, "An error occurs on RewardedState: ", it) }

                    disposables.add(disposable)

                    videoEventListener.onVideoEnded()
                }

                override fun onError() {
                    videoEventListener.onError(
                        VideoErrorStatus.PLAY_ERROR_UNKNOWN,
                        "Error occurred while playing video"
                    )
                }

                override fun onReplay() {
                    videoEventListener.onReplay()
                }

                override fun onLanding() {
                    videoEventListener.onLanding()
                }

                override fun onPause() {
                    videoEventListener.onPause()
                }

                override fun onResume() {
                    videoEventListener.onResume()
                }
            },
            object : BuzzCoviWifiStateChecker {
                // Checked by the player, presumably for the ON_WIFI autoplay mode, through the
                // application context captured above.
                override fun isWifiEnabled(): Boolean =
                    NetworkStatus(appContext).isWifiConnected()
            }
        )
    }

    override fun loadMediaImage(imageUrl: String?) {
        // Nothing to do.
    }

    override fun onClicked(landingRequired: Boolean) {
        // The interactor decides whether the click goes ahead; click runs only through its
        // callback, so with no interactor set nothing happens.
        campaignInteractor?.click(campaign) { click(landingRequired) }
    }

    /**
     * Reports the click to the reward listener and starts playback only when landing is required.
     */
    fun click(landingRequired: Boolean) {
        rewardEventListener?.onClicked()

        if (landingRequired) {
            videoController?.play()
        }
    }

    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {
        this.aspectRatioType = aspectRatioType
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        // Nothing to do.
    }

    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {}

    override fun setScaleValue(scaleX: Float, scaleY: Float) {
        // Keeps the tracker's visibility calculation in step with the scale the view is drawn at.
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    companion object {
        private const val TAG = "VideoSdkMediaViewComponent"
        private const val DEFAULT_ASPECT_RATIO = 0.5225f
        private const val MINIMUM_VISIBILITY = 1f
    }
}
