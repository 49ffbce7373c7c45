/*
 * Plays a VAST linear video ad in a RelativeLayout with ExoPlayer, draws its own controls over the
 * video, and sends VAST tracking URLs with OkHttp. Each attach to a window builds a player if none
 * is live, inflates the layout, and stacks a hidden end screen and then a control overlay inside
 * the PlayerView. It then either starts visibility polling and places position-based tracking
 * messages, or, for an ended or completed ad, goes straight to the end screen. A background Timer
 * checks whether the view is fully on screen and posts play or pause to the main thread, and the
 * lifecycle callbacks do the same for the host. setVastAd must be called before attach, and
 * detaching cancels the timer and messages and releases the player.
 */
package kr.co.dorlaro.coviad.view

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.prinorio.R

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import kr.co.dorlaro.coviad.vast.model.VastAd

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CoviAdPlayerView(context: Context) : RelativeLayout(context), DefaultLifecycleObserver {

	internal lateinit var playerView : PlayerView
	private lateinit var volumeOnOffButton : ImageButton
	private lateinit var videoDurationView : RelativeLayout
	private lateinit var endScreenView : FrameLayout
	private lateinit var ctaButton : Button
	internal lateinit var vastAd : VastAd
	/**
	 * Ad length in whole seconds, copied from the linear duration on attach; used for the initial
	 * label and the countdown.
	 */
	private var videoDuration = 0
	private lateinit var playButton : RelativeLayout
	private lateinit var pauseButton : RelativeLayout
	internal var enableCtaButton = false
	/**
	 * "atp" auto-plays when the view becomes visible; any other value shows the play button
	 * instead, and "ctp" also pauses on configuration changes.
	 */
	private var playType = "atp"
	private lateinit var videoTimeTextView : TextView
	private var timer : Timer? = null
	private var adListener : AdListener2? = null
	private var visibleOnScreen = false
	private var muted = true
	private var impressionSent = false
	private var attached = false
	/**
	 * Stays 0 until the first play(), so pause() is ignored before playback and onVideoStarted is
	 * reported at most once per view.
	 */
	private var startedCount = 0
	private var adCompleted = false
	/**
	 * Set for three seconds after an accepted replay so repeated taps in that window are ignored;
	 * a Timer thread clears it.
	 */
	private var replayInProgress = false
	private var repeatCount = 1
	private var retryCount = 0
	private var playbackState = PlaybackState.NONE
	/**
	 * Cleared by replay so the next play() reports STARTED again instead of RESUME.
	 */
	private var playbackStarted = false
	private var ended = false
	private val screenSize = Point()
	private val httpClient = OkHttpClient()
	/**
	 * Insertion-ordered map from tracking key to its pending position message; the five default
	 * keys are always present, and registerTrackingEvents adds the ad's other keys.
	 */
	private val progressEvents = linkedMapOf<String, PlayerMessage?>(
		"start" to null, "qtr1" to null,
		"qtr2" to null, "qtr3" to null, "qtr4" to null
	)
	private var videoPlayerListener : VideoPlayerListener
	/**
	 * Guards against adding the two player listeners twice across repeated attaches.
	 */
	private var listenersAttached = false
	private var videoEventListener : VideoEventListener
	internal lateinit var exoPlayer : SimpleExoPlayer
	private var playerInitialized = false
	/**
	 * The pixel sizes below are filled on attach and stay 0 until then, so views built earlier get
	 * zero sizes and margins.
	 */
	private var logoTopMargin = 0
	private var controlPadding = 0
	private var controlMargin = 0
	private var controlSize = 0
	private var ctaHeight = 0
	private var ctaWidth = 0
	private var iconSize = 0

	/**
	 * Kept as one Runnable instance so removeCallbacks can drop a pending tick before a new one is
	 * posted, leaving at most one scheduled.
	 */
	private var progressUpdater = Runnable { updateCountdown() }
	/**
	 * When false, the visibility timer marks the view visible without measuring and posts no play
	 * or pause.
	 */
	private var visibilityCheckEnabled = true

	/**
	 * play() moves NONE to STARTED and PAUSE or ERROR to RESUME; pause() sets PAUSE.
	 */
	enum class PlaybackState { NONE, STARTED, PAUSE, RESUME, ENDED, ERROR }

	init {
		// Screen size in pixels is captured once at construction and is the vertical bound for the
		// visibility check.
		val displayMetrics = context.resources.displayMetrics
		screenSize.x = displayMetrics.widthPixels
		screenSize.y = displayMetrics.heightPixels
		val layoutParams = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT
		)
		setLayoutParams(layoutParams)
		startedCount = 0
		ended = false
		impressionSent = false
		videoPlayerListener = VideoPlayerListener(this)
		videoEventListener = VideoEventListener(this)
	}

	// 남은 재생 시간 표시를 갱신하고 재생 중이면 200ms 후 다시 호출
	fun updateCountdown() {
		// The +999 makes the label the ceiling of the remaining seconds: for a 15 s ad it shows 15
		// at 0 ms, 1 at 14001 ms and 0 from 15000 ms.
		val endMs = (videoDuration * 1000).toLong() + 999
		val currentPosition = exoPlayer.currentPosition
		val remainingSeconds = (endMs - currentPosition) / 1000
		videoTimeTextView.text = remainingSeconds.toString()
		// ctaButton is only created when enableCtaButton is true, so this guard also keeps the
		// lateinit field from being read unset; the button appears once 3000 ms have played.
		if (enableCtaButton && currentPosition >= 3000L) {
			if (ctaButton.visibility == View.GONE) {
				ctaButton.visibility = View.VISIBLE
			}
		}
		if (remainingSeconds < 1L) {
			videoDurationView.visibility = View.GONE
		}
		playerView.removeCallbacks(progressUpdater)
		val state = exoPlayer.playbackState
		// Rescheduling stops when the player is idle or ended, so the countdown resumes only when
		// something calls updateCountdown again.
		if (state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
			playerView.postDelayed(progressUpdater, 200L)
		}
	}

	private val appCompatActivity : AppCompatActivity
		get() {
			// The player view's context, or its base context, must be an AppCompatActivity;
			// otherwise the cast fails.
			val wrapper = playerView.context as ContextWrapper
			return if (wrapper.baseContext is AppCompatActivity) {
				wrapper.baseContext as AppCompatActivity
			} else {
				wrapper as AppCompatActivity
			}
		}

	fun mute() {
		muted = true
		exoPlayer.volume = 0f
		// While muted the button shows the unmute image; its click handler in onAttachedToWindow
		// toggles back to full volume.
		volumeOnOffButton.setImageResource(R.drawable.unmute_96x96)
	}

	fun replay() {
		if (!replayInProgress) {
			replayInProgress = true
			Timer().schedule(object : TimerTask() {
				override fun run() {
					replayInProgress = false
				}
			}, 3000)

			val listener = adListener
			listener?.onReplay()

			playbackStarted = false
			impressionSent = false
			// Every tracking event, impressions included, gets sentCount 0 so each URL can be sent
			// again during the replay.
			vastAd.linear.trackingEvents.forEach { entry -> entry.value.forEach { it.sentCount = 0 } }
			// Progress messages are deleted after delivery, so they must be placed again before
			// seeking back to 0.
			registerTrackingEvents()
			createProgressMessages()
			exoPlayer.seekTo(0L)
			// With playbackStarted false this reports STARTED, but onVideoStarted is not repeated
			// because startedCount is already 1.
			play()
			ended = false
			// Restarts polling, which detach or an earlier run may have stopped; any running timer
			// is cancelled first.
			startVisibilityTimer()
			endScreenView.visibility = View.GONE
			videoDurationView.visibility = View.VISIBLE
			volumeOnOffButton.visibility = View.VISIBLE
		}
	}

	fun createCtaButton(screenType: String): Button {
		return Button(context).apply {
			val ctaText = vastAd.companionAd.ctaText
			// A blank companion CTA text falls back to the built-in Korean label.
			text = if (ctaText.isBlank()) "더 알아보기" else ctaText
			setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
			setTextColor(Color.WHITE)
			setBackgroundColor(Color.BLACK)
			// The sizes below come from the attach-time pixel fields, and a click reports
			// onLanding.
			setBackground(ContextCompat.getDrawable(context, R.drawable.radius))
			setPadding(controlPadding, controlPadding, controlPadding, controlPadding)
			layoutParams = FrameLayout.LayoutParams(ctaWidth, ctaHeight).apply {
				setMargins(controlMargin, controlMargin, controlMargin, controlMargin)
				gravity = Gravity.BOTTOM or Gravity.RIGHT
			}
			setOnClickListener {
				adListener?.onLanding()
			}
		}
	}

	fun registerTrackingEvents() {
		// Adds each tracking key except "imp", which sendImpression handles, and then sets every
		// value to null.
		vastAd.linear.trackingEvents.keys.forEach { key ->
			if (key !in progressEvents && key != "imp") {
				progressEvents[key] = null
			}
		}
		progressEvents.keys.forEach { key ->
			progressEvents[key] = null
		}
	}

	fun hideControls() {
		// Runs from the play button; it only starts playback and hides both buttons while the view
		// counts as visible.
		if (visibleOnScreen) {
			play()
			playButton.visibility = View.GONE
			pauseButton.visibility = View.GONE
		}
	}

	fun pause() {
		if (startedCount == 0) {
			return
		}
		// PAUSE is recorded even when the player is idle or ended; only a buffering or ready
		// player is actually paused and shows the pause overlay.
		playbackState = PlaybackState.PAUSE
		pauseButton.visibility = View.GONE
		val state = exoPlayer.playbackState
		if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
			pausePlayer()
			pauseButton.visibility = View.VISIBLE
			playButton.visibility = View.GONE
		}
	}

	fun pausePlayer() {
		val listener = adListener
		// Reports onPause on every call, even if already paused, and changes no state or buttons;
		// callers handle those.
		listener?.onPause()
		exoPlayer.setPlayWhenReady(false)
	}

	fun play() {
		// Play-when-ready is set on every call; after the first start, calls from states other
		// than PAUSE or ERROR report nothing.
		exoPlayer.setPlayWhenReady(true)
		if (!playbackStarted) {
			playbackStarted = true
			if (startedCount == 0) {
				startedCount++
				val listener = adListener
				listener?.onVideoStarted()
			}
			playbackState = PlaybackState.STARTED
		} else if (playbackState == PlaybackState.PAUSE || playbackState == PlaybackState.ERROR) {
			playbackState = PlaybackState.RESUME
			adListener?.onResume()
		}
	}

	// 구간별 트래킹 이벤트마다 재생 위치 메시지를 등록 (URL이 빈 이벤트가 있으면 등록하지 않음)
	fun createProgressMessages() {
		// Every key must have a list in the ad's tracking events, or the !! below fails; this
		// includes the five default keys.
		progressEvents.keys.toList().forEach { key ->
			var positionMs = 0L
			var hasEmptyUrl = false
			// The position comes from the last event in the list, and an empty list gives position
			// 0. An offset of 5 gives 5000 ms, while "start" always fires at 10 ms. The first
			// empty URL stops the loop and leaves the key with no message.
			for (event in vastAd.linear.trackingEvents[key]!!) {
				if (event.url == "") {
					hasEmptyUrl = true
					break
				}
				positionMs = if (key == "start") 10L else (event.offset * 1000).toLong()
			}
			progressEvents[key] = if (hasEmptyUrl) {
				null
			} else {
				// The message runs on the main looper when playback reaches the position. It sends
				// each URL whose sentCount is 0 and increments the count, so each URL is sent only
				// once until replay resets it; responses and failures are ignored.
				exoPlayer.createMessage { _, _ ->
					val eventList = vastAd.linear.trackingEvents[key] ?: return@createMessage
					for (event in eventList) {
						val url = event.url
						if (url != "" && event.sentCount == 0) {
							event.sentCount++
							httpClient.newCall(Request.Builder().url(url).build())
								.enqueue(object : Callback {
									override fun onFailure(call: Call, e: IOException) {}
									override fun onResponse(call: Call, response: Response) {}
								})
						}
					}
				}
					.setLooper(Handler(Looper.getMainLooper()).looper)
					.setPosition(positionMs)
					.setDeleteAfterDelivery(true)
					.send()
			}
		}
	}

	fun sendImpression() {
		// An "imp" list must exist. Each unsent impression is sent once, and impressionSent
		// becomes true only if at least one was sent.
		for (event in vastAd.linear.trackingEvents["imp"]!!) {
			if (event.sentCount == 0) {
				event.sentCount++
				impressionSent = true
				val call = httpClient.newCall(
					Request.Builder().url(event.url).build()
				)
				call.enqueue(object : Callback {
					override fun onFailure(call: Call, e: IOException) {}
					override fun onResponse(call: Call, response: Response) {}
				})
			}
		}
	}

	fun showEndScreen() {
		// Only changes visibility; callers pause the player first.
		endScreenView.visibility = View.VISIBLE
		videoDurationView.visibility = View.GONE
		volumeOnOffButton.visibility = View.GONE
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		attached = true
		// Pixel sizes are recomputed on every attach from the current display density.
		logoTopMargin = dpToPx(2)
		dpToPx(3)
		dpToPx(4)
		dpToPx(5)
		controlPadding = dpToPx(6)
		controlMargin = dpToPx(8)
		dpToPx(12)
		dpToPx(24)
		dpToPx(25)
		controlSize = dpToPx(30)
		ctaHeight = dpToPx(32)
		dpToPx(34)
		dpToPx(38)
		dpToPx(42)
		dpToPx(45)
		dpToPx(72)
		ctaWidth = dpToPx(80)
		iconSize = dpToPx(96)
		dpToPx(120)
		retryCount = 0
		// Detach releases the player and clears this flag, so a reattach prepares a fresh player
		// that starts at position 0.
		if (!playerInitialized) {
			exoPlayer = SimpleExoPlayer.Builder(context).build()
			val linear = vastAd.linear
			val videoUrl = linear.mediaFile.url
			videoDuration = linear.duration
			val parse = Uri.parse(videoUrl)
			// The HTTP data source uses the app package name as its user agent.
			val mediaSource = ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory(context.packageName))
				.createMediaSource(MediaItem.fromUri(parse))
			exoPlayer.setMediaSource(mediaSource)
			exoPlayer.prepare()
			exoPlayer.volume = 0f
			playerInitialized = true
		}
		if (!listenersAttached) {
			exoPlayer.addListener(videoPlayerListener)
			exoPlayer.addVideoListener(videoEventListener)
			listenersAttached = true
		}
		// A non-blank click-through URL enables the CTA on both the overlay and the end screen.
		val isNotBlank = vastAd.linear.videoClicks.clickThrough.isNotBlank()
		enableCtaButton = isNotBlank

		val endCardImageUrl = vastAd.companionAd.endCardImageUrl
		// The layout built on an earlier attach, with its overlays, gives way to the one built here.
		removeAllViews()
		val rootView = View.inflate(context, R.layout.video_player_view, null)
		(rootView.findViewById<View>(R.id.player_view) as PlayerView).apply {
			// The inflated root is added to this view here, and the PlayerView inside it becomes
			// the parent of every overlay built below.
			this@CoviAdPlayerView.addView(rootView)
			useController = false
			setResizeMode(3)
			setBackgroundColor(Color.BLACK)
			setLayoutParams(
				RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT
				)
			)
			setPlayer(exoPlayer)
		}.let { playerView = it }

		// With no end-card image, the end screen shows the companion image with a replay button
		// and CTA; otherwise it shows the end-card image and CTA, with no replay button.
		endScreenView = if (endCardImageUrl.isBlank()) {
			FrameLayout(context).apply {
				layoutParams = RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT
				)
				ImageView(context).apply {
					layoutParams = RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT
					)
					scaleType = ImageView.ScaleType.FIT_XY

					try {
						// The Glide load is posted to the main thread and skipped once the host
						// activity is finishing or destroyed.
						Handler(Looper.getMainLooper()).post {
							val activity = appCompatActivity
							val imageUrl = vastAd.companionAd.imageUrl
							if (!activity.isFinishing && !activity.isDestroyed) {
								Glide.with(this@CoviAdPlayerView.context)
									.load(imageUrl)
									.into(this)
							}
						}
					} catch (exception: Exception) {
						exception.printStackTrace()
					}
				}.let { addView(it) }
				val btnSize = iconSize
				val replayLayout = RelativeLayout(context)
				val replayLayoutParams =
					FrameLayout.LayoutParams(btnSize, btnSize).apply {
						gravity = Gravity.CENTER
					}
				replayLayout.layoutParams = replayLayoutParams
				ImageView(replayLayout.context).apply {
					setImageResource(R.drawable.ic_circle)
					setColorFilter(Color.parseColor("#ff000000"))
					alpha = 0.5f
				}.let { replayLayout.addView(it) }
				ImageButton(replayLayout.context).apply {
					setImageResource(R.drawable.ic_replay)
					scaleType = ImageView.ScaleType.CENTER_INSIDE
					setBackgroundColor(Color.TRANSPARENT)
					layoutParams =
						FrameLayout.LayoutParams(btnSize, btnSize).apply {
							gravity = Gravity.CENTER
						}
					setOnClickListener {
						replay()
					}
				}.let { replayLayout.addView(it) }
				addView(replayLayout)
				if (enableCtaButton) {
					addView(createCtaButton("normal"))
				}
			}
		} else {
			FrameLayout(context).apply {
				layoutParams = RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT
				)
				ImageView(context).apply {
					layoutParams = RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT
					)
					scaleType = ImageView.ScaleType.FIT_XY

					try {
						Handler(Looper.getMainLooper()).post {
							val activity = appCompatActivity
							val imageUrl = vastAd.companionAd.endCardImageUrl
							if (!activity.isFinishing && !activity.isDestroyed) {
								Glide.with(this@CoviAdPlayerView.context)
									.load(imageUrl)
									.into(this)
							}
						}
					} catch (exception: Exception) {
						exception.printStackTrace()
					}
				}.let { addView(it) }
				if (enableCtaButton) {
					addView(createCtaButton("common"))
				}
			}
		}
		// The end screen is added hidden and before the control overlay, so the overlay's views
		// are drawn above it.
		endScreenView.visibility = View.GONE
		playerView.addView(endScreenView)
		FrameLayout(context).apply {
			layoutParams = RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT
			)
			val btnSize = iconSize
			RelativeLayout(context).apply {
				layoutParams = FrameLayout.LayoutParams(btnSize, btnSize).apply {
					gravity = Gravity.CENTER
				}
				ImageView(context).apply {
					setImageResource(R.drawable.ic_circle)
					setColorFilter(Color.parseColor("#ff000000"))
					alpha = 0.5f
				}.let { addView(it) }
				ImageButton(context).apply {
					setImageResource(R.drawable.ic_play)
					scaleType = ImageView.ScaleType.CENTER_INSIDE
					setBackgroundColor(Color.TRANSPARENT)
					layoutParams = FrameLayout.LayoutParams(btnSize, btnSize).apply {
						gravity = Gravity.CENTER
					}
					setOnClickListener {
						hideControls()
					}
				}.let { addView(it) }
			}.let {
				// The play button starts visible, and the pause button below starts hidden.
				playButton = it
				addView(it)
			}
			val btnSize2 = iconSize
			RelativeLayout(context).apply {
				layoutParams = FrameLayout.LayoutParams(btnSize2, btnSize2).apply {
					gravity = Gravity.CENTER
				}
				ImageView(context).apply {
					setImageResource(R.drawable.ic_circle)
					setColorFilter(Color.parseColor("#ff000000"))
					alpha = 0.5f
				}.let { addView(it) }
				ImageButton(context).apply {
					setImageResource(R.drawable.ic_pause)
					scaleType = ImageView.ScaleType.CENTER_INSIDE
					setBackgroundColor(Color.TRANSPARENT)
					layoutParams = FrameLayout.LayoutParams(btnSize2, btnSize2).apply {
						gravity = Gravity.CENTER
					}
					setOnClickListener {
						pause()
					}
				}.let { addView(it) }
			}.let {
				pauseButton = it
				pauseButton.visibility = View.GONE
				addView(pauseButton)
			}
			ImageButton(context).apply {
				if (muted) {
					setImageResource(R.drawable.unmute_96x96)
				} else {
					setImageResource(R.drawable.mute_96x96)
				}
				scaleType = ImageView.ScaleType.CENTER_INSIDE
				setBackgroundColor(Color.TRANSPARENT)
				setPadding(controlPadding, controlPadding, controlPadding, controlPadding)
				layoutParams = FrameLayout.LayoutParams(controlSize, controlSize).apply {
					setMargins(controlMargin, controlMargin, controlMargin, controlMargin)
					gravity = Gravity.BOTTOM or Gravity.LEFT
				}
				// Toggles between full volume and mute(), swapping the icon to match.
				setOnClickListener {
					if (muted) {
						muted = false
						exoPlayer.volume = 1f
						volumeOnOffButton.setImageResource(R.drawable.mute_96x96)
					} else {
						mute()
					}
				}
			}.let { volumeOnOffButton = it }
			addView(volumeOnOffButton)
			RelativeLayout(context).apply {
				layoutParams = FrameLayout.LayoutParams(controlSize, controlSize).apply {
					setMargins(controlMargin, controlMargin, controlMargin, controlMargin)
					gravity = Gravity.TOP or Gravity.LEFT
				}
				ImageView(context).apply {
					setImageResource(R.drawable.ic_circle)
					setColorFilter(Color.parseColor("#ff000000"))
					alpha = 0.5f
				}.let { addView(it) }
				TextView(context).apply {
					layoutParams = RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT
					)
					// Shows the full duration until the first countdown tick replaces it.
					text = videoDuration.toString()
					setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
					gravity = Gravity.CENTER
					setTextColor(Color.WHITE)
				}.let { addView(it); videoTimeTextView = it }
			}.let {
				videoDurationView = it
				addView(videoDurationView)
			}
			if (vastAd.showLogo) {
				ImageButton(context).apply {
					setImageResource(R.drawable.ic_covi_logo_black)
					scaleType = ImageView.ScaleType.CENTER_INSIDE
					setBackgroundColor(Color.TRANSPARENT)
					setPadding(
						controlPadding,
						controlPadding,
						controlPadding,
						controlPadding
					)
					layoutParams =
						FrameLayout.LayoutParams(controlSize, controlSize).apply {
							setMargins(controlMargin, logoTopMargin, logoTopMargin, controlMargin)
							gravity = Gravity.TOP or Gravity.RIGHT
						}
					setOnClickListener {
						adListener?.onLanding()
					}
				}.let { addView(it) }
			}
			if (enableCtaButton) {
				createCtaButton("common").apply {
					ctaButton = this
					addView(this)
					// Hidden until updateCountdown reveals it after 3000 ms of playback.
					visibility = View.GONE
				}
			}
		}.let {
			playerView.addView(it)
		}
		// Every attach starts silent, with the icon matching the muted state.
		mute()
		if (!ended && !adCompleted) {
			startVisibilityTimer()
			registerTrackingEvents()
			createProgressMessages()
			// Auto-play here needs visibleOnScreen to be true already, from an earlier poll or
			// onResume; otherwise the timer starts playback on its next change.
			if (playType == "atp" && visibleOnScreen) {
				play()
			}
		} else {
			// For a finished ad with an end card, the player listeners are removed before pausing
			// and showing the end screen.
			if (vastAd.companionAd.endCardImageUrl.isNotBlank()) {
				exoPlayer.removeListener(videoPlayerListener)
				exoPlayer.removeVideoListener(videoEventListener)
			}
			playButton.visibility = View.GONE
			pausePlayer()
			showEndScreen()
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration?) {
		super.onConfigurationChanged(newConfig)
		// Only "ctp" ads react: when the new orientation equals 1 the play button is shown; in any
		// other orientation the player is only paused.
		if (newConfig != null && newConfig.orientation == 1) {
			if (playType == "ctp") {
				pausePlayer()
				pauseButton.visibility = View.GONE
				playButton.visibility = View.VISIBLE
			}
		} else if (playType == "ctp") {
			pausePlayer()
		}
	}

	/**
	 * Truncates toward zero; at density 2.75, 30 dp is 82.5 px and becomes 82.
	 */
	fun dpToPx(value: Int): Int =
		TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			value.toFloat(),
			context.resources.displayMetrics
		).toInt()

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		attached = false
		timer?.cancel()
		timer = null
		exoPlayer.removeListener(videoPlayerListener)
		exoPlayer.removeVideoListener(videoEventListener)
		listenersAttached = false
		// Pending position messages are cancelled so none fire on the released player, and attach
		// places them again.
		progressEvents.forEach { (key, message) ->
			if (message != null) {
				message.cancel()
				progressEvents[key] = null
			}
		}
		// The ended and completed flags survive detach, so the next attach can go straight to the
		// end screen.
		exoPlayer.release()
		playerInitialized = false
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}

	override fun onCreate(owner: LifecycleOwner) { super.onCreate(owner) }
	override fun onStart(owner: LifecycleOwner) { super.onStart(owner) }

	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
		// Acts only while attached: it forces mute with its own shadowed icon and pauses unless
		// the ad has ended.
		if (attached) {
			muted = true
			exoPlayer.volume = 0f
			volumeOnOffButton.setImageResource(R.drawable.ic_volume_off_shadow)
			if (!ended) {
				pause()
			}
		}
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		if (attached && !ended) {
			// The view is assumed visible without measuring; if it is not, the next timer tick
			// sees the change and pauses.
			visibleOnScreen = true
			pauseButton.visibility = View.GONE
			if (visibleOnScreen) {
				if (playType == "atp") play() else playButton.visibility = View.VISIBLE
			}
		}
	}

	override fun onDestroy(owner: LifecycleOwner) { super.onDestroy(owner) }
	override fun onStop(owner: LifecycleOwner) { super.onStop(owner) }

	// 화면 노출 여부를 주기적으로 확인하고, 바뀌면 메인 스레드에서 재생 상태를 갱신
	fun startVisibilityTimer() {
		// Starting a new timer always cancels the old one, so only one poller runs; it first runs
		// at 200 ms and then every 300 ms on its own thread.
		timer?.cancel()
		timer = null
		val newTimer = Timer(false)
		newTimer.schedule(object : TimerTask() {
			override fun run() {
				if (!visibilityCheckEnabled) { visibleOnScreen = true; return }
				val array = IntArray(2)
				getLocationOnScreen(array)
				var visible = false
				val pointLocation = Point(array[0], array[1])
				val rect = Rect()
				getGlobalVisibleRect(rect)
				// The rect keeps the global bottom and right but takes the on-screen top and left.
				// The bound is any vertical overlap with the screen: top -100 with height 300
				// gives 200 >= 0.
				rect.top = pointLocation.y
				rect.left = pointLocation.x
				val bound = rect.top + height >= 0 && rect.top <= screenSize.y
				// A zero area is treated as 1 so an unmeasured view does not divide by zero.
				val area = (width * height).let { if (it == 0) 1 else it }
				val visibleRect = Rect()
				getLocalVisibleRect(visibleRect)
				// Integer division makes this 0 unless the whole area is visible: a 1080x600 view
				// with 1080x599 visible gives 0, so only a fully visible view counts.
				val visiblePercent = visibleRect.height() * visibleRect.width() / area * 100
				if (visiblePercent >= 100) {
					visible = bound
				}
				val drawingRect = Rect()
				getDrawingRect(drawingRect)
				// Only a change is posted, so play or pause runs on transitions rather than on
				// every tick.
				if (visible != visibleOnScreen) {
					visibleOnScreen = visible
					Handler(Looper.getMainLooper()).post {
						if (visible) {
							pauseButton.visibility = View.GONE
							if (attached && !ended) {
								if (playType == "atp") play() else playButton.visibility = View.VISIBLE
							}
						} else {
							playButton.visibility = View.GONE
							pause()
						}
					}
				}
			}
		}, 200, 300)
		timer = newTimer
	}

	fun setAdListener(listener: AdListener2) { adListener = listener }
	fun setPlaytype(type: String) { playType = type }
	/**
	 * Must be called before the view is attached, because attach reads the ad's media, companion
	 * and tracking data.
	 */
	fun setVastAd(ad: VastAd) { vastAd = ad }
	fun setAdCompleted(value: Boolean) { adCompleted = value }

	/**
	 * This view reports onVideoStarted at most once, onReplay for each accepted replay, onLanding
	 * from CTA and logo clicks, onPause from every pausePlayer call, and onResume when playing
	 * from PAUSE or ERROR.
	 */
	interface AdListener2 {
		fun onVideoStarted()
		fun onVideoEnded()
		fun onReplay()
		fun onLanding()
		fun onPause()
		fun onResume()
		fun onReadyToPlay()
	}
}
