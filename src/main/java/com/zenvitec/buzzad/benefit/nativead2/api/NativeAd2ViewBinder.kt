package com.zenvitec.buzzad.benefit.nativead2.api

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView

/**
 * 미디어 뷰, 타이틀 텍스트뷰 등을 바인딩시켜주는 클래스.
 */
class NativeAd2ViewBinder private constructor(private val components: NativeAd2ViewComponents) {

    /**
     * Assigned in build through setPool. The constructor is private, so every binder has a pool
     * before any other call.
     */
    private lateinit var internalPool: NativeAd2PoolInternal

    /**
     * 자원을 해제한다.
     */
    fun dispose() {
        // The view components are released before the pool.
        components.dispose()
        internalPool.dispose()
    }

    /**
     * 네이티브 애드풀을 설정한다.
     * @param adKey 광고를 식별할 수 있는 키 값.
     * @param pool 설정할 애드풀.
     */
    fun setPool(adKey: Int, pool: NativeAd2Pool) {
        // The first call only assigns the pool. Later calls move the view models for adKey from
        // the current pool into the new one.
        if (::internalPool.isInitialized) {
            // Setting the pool that is already set changes nothing.
            if (internalPool == pool.internalPool) {
                return
            }
            // A move is refused when the new pool already holds 10 or more view models.
            if (pool.internalPool.viewModelsSize >= 10) {
                throw Exception("The pool is full. You can set up to 10 NativeAd2ViewBinder in that pool.")
            }
            internalPool.moveViewModelsTo(adKey, pool.internalPool)
        }

        internalPool = pool.internalPool
    }

    /**
     * 네이티브 광고 이벤트 리스너를 등록한다.
     * @param nativeAd2EventListener 등록할 리스너
     * @param adKey 광고를 식별할 수 있는 키 값.
     */
    @JvmOverloads
    fun addNativeAd2EventListener(
        nativeAd2EventListener: NativeAd2EventListener,
        adKey: Int = 0
    ): NativeAd2ViewBinder {
        // The default key 0 is the same key that build uses when it sets the first pool.
        internalPool.addNativeAd2EventListener(adKey, nativeAd2EventListener)
        return this
    }

    /**
     * 네이티브 광고 상태 변경 리스너를 등록한다.
     * @param nativeAd2StateChangedListener 등록할 리스너
     * @param adKey 광고를 식별할 수 있는 키 값.
     */
    @JvmOverloads
    fun addNativeAd2StateChangedListener(
        nativeAd2StateChangedListener: NativeAd2StateChangedListener,
        adKey: Int = 0
    ): NativeAd2ViewBinder {
        internalPool.addNativeAd2StateChangedListener(adKey, nativeAd2StateChangedListener)
        return this
    }

    /**
     * 각 뷰를 바인딩한다.
     * @param adKey 광고를 식별할 수 있는 키 값.
     */
    @JvmOverloads
    fun bind(adKey: Int = 0) {
        internalPool.bind(adKey, components)
    }

    /**
     * 네이티브 광고 이벤트 리스너를 제거한다.
     * @param nativeAd2EventListener 제거할 리스너
     * @param adKey 광고를 식별할 수 있는 키 값.
     */
    @JvmOverloads
    fun removeNativeAd2EventListener(
        nativeAd2EventListener: NativeAd2EventListener,
        adKey: Int = 0
    ): NativeAd2ViewBinder {
        internalPool.removeNativeAd2EventListener(adKey, nativeAd2EventListener)
        return this
    }

    /**
     * 네이티브 광고 상태 변경 리스너를 제거한다.
     * @param nativeAd2StateChangedListener 제거할 리스너
     * @param adKey 광고를 식별할 수 있는 키 값.
     */
    @JvmOverloads
    fun removeNativeAd2StateChangedListener(
        nativeAd2StateChangedListener: NativeAd2StateChangedListener,
        adKey: Int = 0
    ): NativeAd2ViewBinder {
        internalPool.removeNativeAd2StateChangedListener(adKey, nativeAd2StateChangedListener)
        return this
    }

    /**
     * 각 뷰를 언바인딩한다.
     * @param adKey 광고를 식별할 수 있는 키 값.
     */
    @JvmOverloads
    fun unbind(adKey: Int = 0) {
        internalPool.unbind(adKey, components)
    }

    /**
     * NativeAd2ViewBinder 를 생성하기 위한 빌더.
     */
    class Builder {

        private var nativeAd2View: NativeAd2View? = null
        private var mediaView: MediaView? = null
        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        private val clickableViews: ArrayList<View> = arrayListOf()

        /**
         * NativeAd2View 바인딩.
         */
        fun nativeAd2View(nativeAd2View: NativeAd2View): Builder {
            this.nativeAd2View = nativeAd2View
            return this
        }

        /**
         * MediaView 바인딩.
         */
        fun mediaView(mediaView: MediaView): Builder {
            this.mediaView = mediaView
            return this
        }

        /**
         * CtaView 바인딩.
         */
        fun ctaView(ctaView: CtaView): Builder {
            this.ctaView = ctaView
            return this
        }

        /**
         * TitleTextView 바인딩.
         */
        fun titleTextView(titleTextView: TextView): Builder {
            this.titleTextView = titleTextView
            return this
        }

        /**
         * DescriptionTextView 바인딩.
         */
        fun descriptionTextView(descriptionTextView: TextView): Builder {
            this.descriptionTextView = descriptionTextView
            return this
        }

        /**
         * IconImageView 바인딩.
         */
        fun iconImageView(iconImageView: ImageView): Builder {
            this.iconImageView = iconImageView
            return this
        }

        /**
         * SponsoredLayout 바인딩.
         */
        fun sponsoredLayout(sponsoredLayout: ViewGroup): Builder {
            this.sponsoredLayout = sponsoredLayout
            return this
        }

        /**
         * ClickableView 추가.
         */
        fun addClickableView(view: View): Builder {
            clickableViews.add(view)
            return this
        }

        /**
         * Builder 에 지정한 설정대로 빌드된 NativeAd2ViewBinder 를 리턴.
         */
        fun build(unitId: String): NativeAd2ViewBinder {
            // Sponsored layout and clickable views are optional. Each other view is required, and
            // a missing one throws here.
            val nativeAd2View = this.nativeAd2View ?: throw Exception("NativeAd2View is not bound.")
            val mediaView = this.mediaView ?: throw Exception("MediaView is not bound.")
            val ctaView = this.ctaView ?: throw Exception("CtaView is not bound.")
            val titleTextView = this.titleTextView ?: throw Exception("TitleTextView is not bound.")
            val descriptionTextView =
                this.descriptionTextView ?: throw Exception("DescriptionTextView is not bound.")
            val iconImageView = this.iconImageView ?: throw Exception("IconImageView is not bound.")

            val components = NativeAd2ViewComponents(
                nativeAd2View,
                mediaView,
                ctaView,
                titleTextView,
                descriptionTextView,
                iconImageView,
                sponsoredLayout,
                clickableViews
            )

            val binder = NativeAd2ViewBinder(components)
            // Each binder starts with its own new pool for unitId under key 0. Passing a shared
            // NativeAd2Pool to setPool later moves it there.
            binder.setPool(0, NativeAd2Pool(unitId))

            return binder
        }
    }

    companion object
}
