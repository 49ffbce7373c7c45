/*
 * Loads one house-ad image with Glide and shows it as a full-screen interstitial that opens a
 * landing URL when tapped. requestLoad starts the image request, and requestListener then either
 * binds the drawable into the inflated layout and reports onLoaded, or reports onFailed. The
 * isResourceLoaded flag links the two phases: show refuses to display anything until a bind has
 * set it. show passes the bound root view to InterstitialViewer and forwards its result and
 * dismissal to the callback.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

internal class InterstitialHouseLoader(
    private val activity: Activity,
    private val imageUrl: String,
    private val landingUrl: String,
    private val option: InterstitialLoaderOption? = null,
    private val callback: InterstitialLoaderCallback,
) : InterstitialLoaderBase() {
    private val sourceName = InterstitialHouseLoader::class.java.simpleName

    /**
     * Checked before loading, binding and showing; once the activity is gone, each of those steps
     * reports failure or false instead.
     */
    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    /**
     * Inflated on first use, so the binding that receives the image in bindHouseBannerView is the
     * same one whose root show displays.
     */
    private val vb by lazy { AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding.inflate(LayoutInflater.from(activity)) }

    override val loaderName: String get() = sourceName
    override val networkUnitNum: Int get() = AdsviserNetworkUnit.HOUSE.value
    override val interstitialUnit: InterstitialUnit = InterstitialUnit.INTERSTITIAL_HOUSE

    private var isResourceLoaded = false
    override val isLoaded: Boolean get() = isResourceLoaded

    /**
     * Both handlers return false, so Glide still delivers the result to the target created by
     * submit().
     */
    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            isResourceLoaded = false
            requestErrorCallback()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // A null drawable counts as a failed load and reports INVALID_HOUSE_AD.
            resource?.let { drawable ->
                bindHouseBannerView(drawable)
            } ?: run {
                isResourceLoaded = false
                requestErrorCallback()
            }
            return false
        }
    }

    private fun bindHouseBannerView(drawable: Drawable) {
        weakActivity.get()?.let {
            vb.interstitialHouseContent.apply {
                setImageDrawable(drawable)
                // If starting the view intent throws, for example when no app can open landingUrl,
                // the error is logged, and the finally block still reports onClicked.
                setOnClickListener {
                    try {
                        context.run {
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(landingUrl)
                            }.also {
                                startActivity(it)
                            }
                        }
                    } catch (ex: Exception) {
                        AdsviseSettings.pixel.error(ex, sourceName) { "onClicked" }
                    } finally {
                        callback.onClicked()
                    }
                }
            }
            // The flag is set before onLoaded, so a caller that calls show from inside onLoaded
            // passes the isLoaded check.
            isResourceLoaded = true
            callback.onLoaded(interstitialUnit, networkUnit)
        } ?: run {
            isResourceLoaded = false
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.INVALID_HOUSE_AD, networkUnit))
        }
    }

    private fun requestErrorCallback() {
        callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.INVALID_HOUSE_AD, networkUnit))
    }

    override fun requestLoad() {
        AdsviseSettings.pixel.info(classType = sourceName) { "requestLoad" }
        weakActivity.get()?.let {
            // The future returned by submit() is not kept, so the outcome arrives only through
            // requestListener.
            Glide.with(it).load(imageUrl).listener(requestListener).submit()
        } ?: run {
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_CONTEXT_IS_NULL, networkUnit))
        }
    }

    override fun show(blockCallback: Function1<@ParameterName(name = "result") Boolean, Unit>) {
        AdsviseSettings.pixel.info(classType = sourceName) { "show" }
        // Without a bound image or a live activity, the caller gets false at once and no viewer is
        // created.
        if (isLoaded.not() || weakActivity.get() == null) {
            blockCallback.invoke(false)
            return
        }
        InterstitialViewer.create(
            activity = activity,
            adView = vb.root,
            actionDismiss = object : InterstitialViewer.DismissActionCallback {
                override fun onDismiss() {
                    // Every dismissal is reported as onClosed(true).
                    callback.onClosed(true)
                }
            }
        ).show(cancelable = false) {
            // onOpened fires only when the viewer reports a successful show, while blockCallback
            // receives the result either way.
            if (it) {
                callback.onOpened()
            }
            blockCallback.invoke(it)
        }
    }

    /**
     * The lifecycle hooks only log and keep no state.
     */
    override fun onResume() {
        AdsviseSettings.pixel.info(classType = sourceName) { "onResume" }
    }


    override fun onPause() {
        AdsviseSettings.pixel.info(classType = sourceName) { "onPause" }
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(classType = sourceName) { "onDestroy" }
    }
}
