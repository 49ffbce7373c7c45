/*
 * Plays one YouTube video full screen from intent extras (video id, start second, mute flag) and
 * returns the last playback second and mute state as its result. onCreate reads the extras, hides
 * the system bars and initializes the player view with this activity as listener. Later the
 * library calls onReady, which loads the video at the stored time and applies the mute state.
 * onCurrentSecond keeps youtubeTime current, so youtubeFinish, reached from the close button or
 * Back, reports the latest position with RESULT_OK. mYouTubePlayer stays null until onReady, so
 * the sound button does nothing before then.
 */
package com.prinorio.ui.yuotube

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.prinorio.R
import com.prinorio.databinding.ActivityYoutubeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoutubeActivity : Hilt_YoutubeActivity(), YouTubePlayerListener {

    /**
     * The first access sets the layout as the content view; onCreate triggers it on the
     * lifecycleOwner line, right after super.onCreate.
     */
    private val binding by lazy<ActivityYoutubeBinding> {
        DataBindingUtil.setContentView(this, R.layout.activity_youtube)
    }

    /**
     * Null until onReady; every use goes through a null-safe call.
     */
    private var mYouTubePlayer: YouTubePlayer? = null
    /**
     * Empty when the caller gives no "youtube_id" extra.
     */
    private var youtubeID = ""
    /**
     * Position in seconds: used as the start point in onReady, overwritten by onCurrentSecond, and
     * returned by youtubeFinish.
     */
    private var youtubeTime = 0F

    /**
     * Starts muted unless the caller passes is_mute = false.
     */
    private var isMute = true

    /**
     * Missing extras fall back to "", 0F and true, so playback then starts muted at zero.
     */
    private fun checkIntent(intent: Intent) {
        youtubeID = intent.getStringExtra("youtube_id") ?: ""
        youtubeTime = intent.getFloatExtra("youtube_time", 0F)
        isMute = intent.getBooleanExtra("is_mute", true)
    }

    private fun initYoutube() {
        binding.apply {
            // Registering the view as a lifecycle observer lets it follow this activity's
            // lifecycle events.
            lifecycle.addObserver(youtubePlayerView)

            // controls(0) hides the IFrame's own controls; setYoutubeUi supplies the overlay
            // instead.
            val options = IFramePlayerOptions.Builder().controls(0).build()
            // Passing this activity as listener is what routes onReady, onCurrentSecond and the
            // other callbacks below here.
            binding.youtubePlayerView.initialize(this@YoutubeActivity, options)


            binding.youtubePlayerView.addFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(
                    fullscreenView: View, exitFullscreen: () -> Unit
                ) {
                    // Switches only when landscape is not already requested; sensor landscape
                    // allows both landscape directions.
                    if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    }
                }

                override fun onExitFullscreen() {
                    if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                }
            })

            binding.youtubeRoot.setOnClickListener(null)
            binding.youtubeCloseBtn.setOnClickListener(View.OnClickListener {
                youtubeFinish()
            })
            // isMute flips only when a player exists, so the flag, the player and the icon never
            // disagree; taps before onReady are ignored.
            binding.soundBtn.setOnClickListener(View.OnClickListener {
                if (isMute){
                    mYouTubePlayer?.let { player ->
                        isMute = false
                        player.unMute()
                        binding.soundImg.setImageResource(R.drawable.btn_sound_on)
                    }
                }else{
                    mYouTubePlayer?.let { player ->
                        isMute = true
                        player.mute()
                        binding.soundImg.setImageResource(R.drawable.btn_sound_off)
                    }
                }
            })
        }
    }

    /**
     * Shows play/pause, seek bar, duration and current time, and hides title, custom actions,
     * fullscreen, menu and YouTube buttons.
     */
    private fun setYoutubeUi(youTubePlayer: YouTubePlayer) {
        val customPlayerUi = DefaultPlayerUiController(binding.youtubePlayerView, youTubePlayer).apply {
            showPlayPauseButton(true)
            showSeekBar(true)
            showDuration(true)
            showCurrentTime(true)
            showVideoTitle(false)
            showCustomAction1(false)
            showCustomAction2(false)

            showFullscreenButton(false)
            showMenuButton(false)
            showYouTubeButton(false)
        }
        binding.youtubePlayerView.setCustomPlayerUi(customPlayerUi.rootView)
    }

    /**
     * Called from onDestroy, once the activity is going away.
     */
    private fun releaseYoutube(){
        binding.youtubePlayerView.release()
        binding.youtubePlayerView.removeYouTubePlayerListener(this)
    }

    private fun hideSystemUI() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // The bars stay hidden but can be swiped in for a moment.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun youtubeFinish(){
        // The keys match those read in checkIntent, so the caller can pass the returned extras
        // straight into the next launch.
        val intent = Intent().putExtras(bundleOf("youtube_time" to youtubeTime , "is_mute" to isMute))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Extras must be read before initYoutube so onReady finds the id, time and mute flag
        // already set.
        intent.let { checkIntent(it) }
        hideSystemUI()
        initYoutube()
        // Tied to this activity's lifecycle, so Back also goes through youtubeFinish and returns a
        // result instead of just closing.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        // Pausing here stops playback once the activity is no longer visible.
        mYouTubePlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseYoutube()
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // The last reported second is kept, so closing returns roughly where playback stopped.
        youtubeTime = second
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {

    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality
    ) {

    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate
    ) {

    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Storing the player enables the sound button and the pause in onStop.
        this.mYouTubePlayer = youTubePlayer
        mYouTubePlayer?.let { player ->
            setYoutubeUi(player)
            // Starts at the stored second, e.g. a "youtube_time" of 42.5 begins playback at 42.5
            // s.
            player.loadVideo(youtubeID, youtubeTime)
            if (isMute) {
                player.mute()
                binding.soundImg.setImageResource(R.drawable.btn_sound_off)
            } else {
                player.unMute()
                binding.soundImg.setImageResource(R.drawable.btn_sound_on)
            }
        }
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState
    ) {

    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

    }

    /**
     * Property initializers run when the object is constructed, so this exists before onCreate
     * registers it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            youtubeFinish()
        }
    }
}
