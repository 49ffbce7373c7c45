/*
 * Supplies the view binding used to render AdPopcorn native ads for each ad size the mediation
 * layer can ask for. Connector implements IADPlusConnect. Its mediation property reports
 * ADPOPCORN. requestNativeViewBinder turns an IADPlusConnect.Size into an ADPlusNativeViewBinder
 * that wraps an AdPopcornNativeViewBinder, which names a layout resource, its container view and
 * the child views for the ad's parts. Nothing is cached or shared between calls, so each request
 * builds new binder objects from the same fixed resource IDs.
 */
package com.zenrovel.cashblock.ad.plus.adpopcorn

import com.zenrovel.cashblock.ad.plus.basement.ADPlusNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.IADPlusConnect
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder

/**
 * Holds no mutable state, so its only outputs are the constant mediation value and the binders
 * built on each call.
 */
class Connector : IADPlusConnect {

    private val sourceName: String = "Connector#ADPLUS#Mediation#AdPopcorn"

    /**
     * A computed getter that returns the same constant every time, identifying this implementation
     * as the AdPopcorn connector.
     */
    override val mediation: IADPlusConnect.Mediation
        get() = IADPlusConnect.Mediation.ADPOPCORN

    /**
     * The when has no else branch, so as an expression it must cover every Size value to compile,
     * and adding a Size constant means adding a branch here. Every branch returns a binder, so
     * this implementation never yields null despite the nullable return type. DYNAMIC reuses the
     * 320x100 layout and IDs. Each branch pairs a layout with view IDs carrying the same size
     * suffix: for example, W300XH250 uses the _300x250 layout, container, image, icon, title, body
     * and CTA IDs. The 320x50 branch sets no main image view, only icon, title, description and
     * call-to-action.
     */
    override fun requestNativeViewBinder(
        size: IADPlusConnect.Size
    ): ADPlusNativeViewBinder? = when (size) {
        // 320x50
        IADPlusConnect.Size.W320XH50 -> ADPlusNativeViewBinder.Builder()
            .setAdPopcornNativeViewBinder(
                AdPopcornNativeViewBinder.Builder(
                    layoutId = R.layout.acb_ad_plus_layout_native_adpopcorn_320x50,
                    containerViewId = R.id.ad_plus_native_view_adpopcorn_container_320x50
                )
                    .setIconImageViewId(
                        R.id.ad_plus_native_view_adpopcorn_icon_320x50
                    )
                    .setTitleViewId(
                        R.id.ad_plus_native_view_adpopcorn_title_320x50
                    )
                    .setDescViewId(
                        R.id.ad_plus_native_view_adpopcorn_body_320x50
                    )
                    .setCallToActionId(
                        R.id.ad_plus_native_view_adpopcorn_cta_320x50
                    )
                    .build()
            )
            .build()

        // 320x100
        IADPlusConnect.Size.W320XH100, IADPlusConnect.Size.DYNAMIC -> ADPlusNativeViewBinder.Builder()
            .setAdPopcornNativeViewBinder(
                AdPopcornNativeViewBinder.Builder(
                    layoutId = R.layout.acb_ad_plus_layout_native_adpopcorn_320x100,
                    containerViewId = R.id.ad_plus_native_view_adpopcorn_container_320x100
                )
                    .setMainImageViewId(
                        R.id.ad_plus_native_view_adpopcorn_image_320x100
                    )
                    .setIconImageViewId(
                        R.id.ad_plus_native_view_adpopcorn_icon_320x100
                    )
                    .setTitleViewId(
                        R.id.ad_plus_native_view_adpopcorn_title_320x100
                    )
                    .setDescViewId(
                        R.id.ad_plus_native_view_adpopcorn_body_320x100
                    )
                    .setCallToActionId(
                        R.id.ad_plus_native_view_adpopcorn_cta_320x100
                    )
                    .build()
            )
            .build()

        // 300x250
        IADPlusConnect.Size.W300XH250 -> ADPlusNativeViewBinder.Builder()
            .setAdPopcornNativeViewBinder(
                AdPopcornNativeViewBinder.Builder(
                    layoutId = R.layout.acb_ad_plus_layout_native_adpopcorn_300x250,
                    containerViewId = R.id.ad_plus_native_view_adpopcorn_container_300x250
                )
                    .setMainImageViewId(
                        R.id.ad_plus_native_view_adpopcorn_image_300x250
                    )
                    .setIconImageViewId(
                        R.id.ad_plus_native_view_adpopcorn_icon_300x250
                    )
                    .setTitleViewId(
                        R.id.ad_plus_native_view_adpopcorn_title_300x250
                    )
                    .setDescViewId(
                        R.id.ad_plus_native_view_adpopcorn_body_300x250
                    )
                    .setCallToActionId(
                        R.id.ad_plus_native_view_adpopcorn_cta_300x250
                    )
                    .build()
            )
            .build()

        // 320x480
        IADPlusConnect.Size.W320XH480 -> ADPlusNativeViewBinder.Builder()
            .setAdPopcornNativeViewBinder(
                AdPopcornNativeViewBinder.Builder(
                    layoutId = R.layout.acb_ad_plus_layout_native_adpopcorn_320x480,
                    containerViewId = R.id.ad_plus_native_view_adpopcorn_container_320x480
                )
                    .setMainImageViewId(
                        R.id.ad_plus_native_view_adpopcorn_image_320x480
                    )
                    .setIconImageViewId(
                        R.id.ad_plus_native_view_adpopcorn_icon_320x480
                    )
                    .setTitleViewId(
                        R.id.ad_plus_native_view_adpopcorn_title_320x480
                    )
                    .setDescViewId(
                        R.id.ad_plus_native_view_adpopcorn_body_320x480
                    )
                    .setCallToActionId(
                        R.id.ad_plus_native_view_adpopcorn_cta_320x480
                    )
                    .build()
            )
            .build()
    }

}
