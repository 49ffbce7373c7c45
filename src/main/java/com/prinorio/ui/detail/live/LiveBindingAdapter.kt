/*
 * Most of these functions are data-binding adapters that generated binding code calls when a bound
 * attribute changes. initBrodcast styles one broadcast button from a list entry at a given index.
 * initWebView sizes a WebView, loads the address built by getWiseCenterUrl and limits touch to
 * horizontal scrolling. initAdmobAd fills each asset view of a native ad and registers it. The
 * smaller adapters switch a play button and a sound icon from booleans. Null or empty input hides
 * the target view; initBrodcast and initAdmobAd set it VISIBLE again on valid data, but
 * initWebView never does.
 */
package com.prinorio.ui.detail.live

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.util.ScreenUtils
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.io.UnsupportedEncodingException

import kotlin.jvm.JvmStatic

object LiveBindingAdapter {

    /**
     * Both constants are sent by getWiseCenterUrl as the version and os query parameters.
     */
    private const val APP_VER = "6.3.38"
    private const val OS = "a"

    @JvmStatic
    @BindingAdapter("setList", "setListIndex")
    fun initBrodcast(view: ConstraintLayout, list: List<LiveViewModel.BrodcastDao>?, index: Int) {
        // An index past the end hides the button, so a binding can point at a slot that may not
        // exist: with two entries, index 2 gives GONE.
        if (list.isNullOrEmpty() || list.size <= index) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // The layout must have an ImageView as its first child, or this cast throws.
        val iv = view.getChildAt(0) as ImageView
        // The youtube, naver and uplus entries only change the background and leave the child
        // image alone. A name not listed here changes neither, so the view keeps whatever styling
        // it had before.
        when (list[index].name) {
            "afreeca" -> {
                view.setBackgroundResource(R.color.afreeca_link_color)
                GlideUtil.loadImage(iv, R.drawable.btn_tv_afreeca)
            }
            "youtube" -> {
                view.setBackgroundResource(R.drawable.btn_tv_youtube)
            }
            "twitch" -> {
                view.setBackgroundResource(R.color.twitch_link_color)
                GlideUtil.loadImage(iv, R.drawable.btn_tv_twitch)
            }
            "kakao" -> {
                view.setBackgroundResource(R.color.kakao_link_color)
                GlideUtil.loadImage(iv, R.drawable.btn_tv_kakao)
            }
            "naver" -> {
                view.setBackgroundResource(R.drawable.btn_tv_naver)
            }
            "uplus" -> {
                view.setBackgroundResource(R.drawable.btn_tv_uplus)
            }
        }

        // The listener reads the url from the list captured at bind time and opens it with any app
        // that handles ACTION_VIEW.
        view.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(list[index].url))
            view.context.startActivity(intent)
        }
    }

    @JvmStatic
    @BindingAdapter("initWebView")
    fun initWebView(view: WebView, wiseCenterKey: String?) {
        // A null or blank key hides the WebView and returns before any settings are applied or a
        // page is loaded.
        if (wiseCenterKey.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }

        // The height is fixed before the page loads, so the content is laid out at its final size.
        settingWebviewScreen(view)

        view.apply {
            webViewClient = WebViewClient()
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                loadWithOverviewMode = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and up, http resources are blocked inside an https page.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }

            }
            loadUrl(getWiseCenterUrl(this, wiseCenterKey))
            isHorizontalScrollBarEnabled = false
            // Locks vertical movement to the Y of the initial touch so the page only scrolls horizontally
            var downY = 0f
            // A multi-touch event returns true and is consumed here, so pinch gestures never reach
            // the page. Single touches return false and go on to the WebView with the adjusted
            // coordinates.
            setOnTouchListener { v, event ->
                if (event.pointerCount > 1) {
                    return@setOnTouchListener true
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downY = event.y
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL -> {
                        // Pinning y to the ACTION_DOWN position cancels any vertical drag, while x
                        // still moves freely.
                        event.setLocation(event.x, downY)
                    }
                    else -> {
                    }
                }
                false
            }
        }
    }

    /**
     * Sets the height from the screen width in a 450:279 ratio using integer math. For example, a
     * width of 1080 gives 1080 * 279 / 450 = 669. That value goes through
     * ScreenUtils.getDynamicPixels before it is written to layoutParams.height.
     */
    private fun settingWebviewScreen(view: WebView) {
        val screenWidth = ScreenUtils.getScreenWidth(view.context)
        val width = screenWidth
        val height = width * 279 / 450
        val convertValue = ScreenUtils.getDynamicPixels(view.context, height.toFloat()).toInt()
        view.layoutParams.height = convertValue
    }

    /**
     * Builds restUrl + "/webview/wisecenter/" + key, then adds lang (taken from the saved locale),
     * version and os. Before parsing, the whole encoded string is URL-decoded. If parsing or
     * decoding throws, the stack trace is printed and the result is null.
     */
    fun getWiseCenterUrl(view: WebView, wiseCenterKey: String): String? {
        var source: String? = null
        var resultUrl: URL? = null
        val language = CommonUtils.getAPILanguageCode(
            ScoreApp.getPreference().localLanguage,
            ScoreApp.getPreference().localCountry
        )
        val builder = Uri.Builder()
        builder.encodedPath("${ScoreApp.getPreference().restUrl}/webview/wisecenter").appendPath(wiseCenterKey)
            .appendQueryParameter("lang", language).appendQueryParameter("version", APP_VER)
            .appendQueryParameter("os", OS)
        try {
            resultUrl = URL(URLDecoder.decode(builder.build().toString(), "UTF-8"))
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        source = resultUrl?.toString()
        return source
    }

    @JvmStatic
    @BindingAdapter("setVideoPlayBtnVisible")
    fun setVideoPlayBtnVisible(view: ConstraintLayout, isPlay: Boolean) {
        // While playing, the play button is hidden; otherwise it is shown.
        if (isPlay) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("showSoundImg")
    fun showSoundImg(view: ImageView, isSound: Boolean) {
        if (isSound) {
            GlideUtil.loadImage(view, R.drawable.btn_sound_on)
        } else {
            GlideUtil.loadImage(view, R.drawable.btn_sound_off)
        }
    }

    @JvmStatic
    @BindingAdapter("setAdmobNative")
    fun initAdmobAd(view: RelativeLayout, nativeAd: UnifiedNativeAd?) {

        // A null ad hides the container. Every step below therefore works on an ad that is known
        // to be non-null.
        if (nativeAd == null) {
            view.visibility = View.GONE
            return
        } else {
            view.visibility = View.VISIBLE
        }

        // The container must hold a UnifiedNativeAdView with all the ad_* child ids used below, or
        // findViewById returns null and the typed assignments fail.
        val unifiedNativeAdView =
            view.findViewById<UnifiedNativeAdView>(R.id.unifiednativeadview)

        //mediaview
        val mediaView: MediaView = unifiedNativeAdView.findViewById(R.id.ad_media)
        unifiedNativeAdView.mediaView = mediaView

        //title
        val headlineView: TextView = unifiedNativeAdView.findViewById(R.id.ad_headline)
        headlineView.text = nativeAd?.headline
        unifiedNativeAdView.headlineView = headlineView

        //body
        val bodyView: TextView = unifiedNativeAdView.findViewById(R.id.ad_body)
        // An asset that is null or blank hides its view. Each view is still registered with the ad
        // view either way, so hidden views stay attached to the same ad.
        if (nativeAd?.body.isNullOrBlank()) {
            bodyView.visibility = View.GONE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd?.body
        }
        unifiedNativeAdView.bodyView = bodyView

        //calltoaction
        val callToActionView: TextView = unifiedNativeAdView.findViewById(R.id.ad_call_to_action)
        if (nativeAd.callToAction.isNullOrBlank()) {
            callToActionView.visibility = View.GONE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd?.callToAction
        }

        unifiedNativeAdView.callToActionView = callToActionView

        //app_icon
        val iconView: ImageView = unifiedNativeAdView.findViewById(R.id.ad_app_icon)
        // Only the icon's drawable is loaded, through GlideUtil.
        if (nativeAd?.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            GlideUtil.loadImage(iconView, nativeAd.icon.drawable)
        }

        unifiedNativeAdView.iconView = iconView

        //price
        val priceView: TextView = unifiedNativeAdView.findViewById(R.id.ad_price)

        if (nativeAd?.price.isNullOrBlank()) {
            priceView.visibility = View.GONE
        } else {
            priceView.visibility = View.VISIBLE
            priceView.text = nativeAd?.price
        }

        unifiedNativeAdView.priceView = priceView


        //store
        val storeView: TextView = unifiedNativeAdView.findViewById(R.id.ad_store)
        if (nativeAd.store.isNullOrBlank()) {
            storeView.visibility = View.GONE
        } else {
            storeView.visibility = View.VISIBLE
            storeView.text = nativeAd?.store
        }

        unifiedNativeAdView.storeView = storeView

        //star
        val starRatingView: RatingBar = unifiedNativeAdView.findViewById(R.id.ad_stars)
        if (nativeAd?.starRating == null) {
            starRatingView.visibility = View.GONE
        } else {
            starRatingView.visibility = View.VISIBLE
            // starRating is a Double, and RatingBar takes a Float.
            starRatingView.rating = nativeAd?.starRating!!.toFloat()
        }


        unifiedNativeAdView.starRatingView = starRatingView

        //advertiser
        val advertiserTextView: TextView = unifiedNativeAdView.findViewById(R.id.ad_advertiser)
        if (nativeAd.advertiser.isNullOrBlank()) {
            advertiserTextView.visibility = View.GONE
        } else {
            advertiserTextView.visibility = View.VISIBLE
            advertiserTextView.text = nativeAd?.advertiser
        }

        unifiedNativeAdView.advertiserView = advertiserTextView

        //set native data
        unifiedNativeAdView.setNativeAd(nativeAd)
    }

}
