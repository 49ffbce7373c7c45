package com.telvilia.ads.tools

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvilia.ads.AdsContext
import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.config.AdsMode
import com.telvilia.ads.viewmodels.AdsRequest
import com.telvilia.ads.viewmodels.AdsViewModel

/**
 * Lazily provides an ads view model kept in the shared [AdsContext] store, keyed by the request.
 */
@MainThread
inline fun <reified VM : AdsViewModel> adsViewModels(
    widgetId: String,
    creativeSize: AdsCreativeSize,
    adsMode: AdsMode = AdsMode.AUTO,
    affiliatePage: String? = null,
    affiliatePlacement: String? = null,
    puid: String? = null
): Lazy<VM> {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    // The store key is the request's toString(), so any two calls whose requests print the same
    // text share one view model instance in that store. Changing what toString() prints means
    // existing instances are no longer found.
    val key = adsRequest.toString()
    // The store and the factory are passed as lambdas, so neither is evaluated while this function
    // runs.
    return AdsViewModelLazy(
        VM::class.java,
        key,
        { AdsContext.context.viewModelStore },
        { AdsViewModelFactory(adsRequest) }
    )
}

/**
 * Lazily provides an ads view model kept in the activity's store, keyed by the request.
 */
@MainThread
inline fun <reified VM : AdsViewModel> ComponentActivity.adsViewModels(
    widgetId: String,
    creativeSize: AdsCreativeSize = AdsCreativeSize.NATIVE,
    adsMode: AdsMode = AdsMode.AUTO,
    affiliatePage: String? = null,
    affiliatePlacement: String? = null,
    puid: String? = null
): Lazy<VM> {
    // Only this variant defaults creativeSize to NATIVE; every other variant requires it.
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val key = adsRequest.toString()
    return AdsViewModelLazy(
        VM::class.java,
        key,
        { viewModelStore },
        { AdsViewModelFactory(adsRequest) }
    )
}

/**
 * Lazily provides an ads view model kept in the fragment's store, keyed by the request.
 */
@MainThread
inline fun <reified VM : AdsViewModel> Fragment.adsViewModels(
    widgetId: String,
    creativeSize: AdsCreativeSize,
    adsMode: AdsMode = AdsMode.AUTO,
    affiliatePage: String? = null,
    affiliatePlacement: String? = null,
    puid: String? = null
): Lazy<VM> {
    // A fragment's viewModelStore cannot be read before the fragment is attached, which is why the
    // store access sits inside a lambda rather than being read here.
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val key = adsRequest.toString()
    return AdsViewModelLazy(
        VM::class.java,
        key,
        { viewModelStore },
        { AdsViewModelFactory(adsRequest) }
    )
}

/**
 * Creates (or reuses) an ads view model in the shared [AdsContext] store, keyed by the request.
 */
@MainThread
inline fun <reified VM : AdsViewModel> AdsContext.createAdsViewModel(
    widgetId: String,
    creativeSize: AdsCreativeSize,
    adsMode: AdsMode = AdsMode.AUTO,
    affiliatePage: String? = null,
    affiliatePlacement: String? = null,
    puid: String? = null
): VM {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    // The store comes from AdsContext.context, not from a lifecycle owner, so every caller using
    // that store shares these instances for as long as the store keeps them.
    val provider = ViewModelProvider(AdsContext.context.viewModelStore, AdsViewModelFactory(adsRequest))
    // ViewModelProvider returns the instance already stored under this key when it is of this
    // class, and the factory built here is then unused. If the key holds a different class, a new
    // instance is created and stored in its place.
    return provider[adsRequest.toString(), VM::class.java]
}

/**
 * Creates (or reuses) an ads view model in the activity's store, keyed by the request.
 */
@MainThread
inline fun <reified VM : AdsViewModel> ComponentActivity.createAdsViewModel(
    widgetId: String,
    creativeSize: AdsCreativeSize,
    adsMode: AdsMode = AdsMode.AUTO,
    affiliatePage: String? = null,
    affiliatePlacement: String? = null,
    puid: String? = null
): VM {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val provider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
    return provider[adsRequest.toString(), VM::class.java]
}

/**
 * Creates (or reuses) an ads view model in the fragment's store, keyed by the request.
 */
@MainThread
inline fun <reified VM : AdsViewModel> Fragment.createAdsViewModel(
    widgetId: String,
    creativeSize: AdsCreativeSize,
    adsMode: AdsMode = AdsMode.AUTO,
    affiliatePage: String? = null,
    affiliatePlacement: String? = null,
    puid: String? = null
): VM {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    // This reads the fragment's viewModelStore immediately, so the fragment must already be
    // attached when this is called.
    val provider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
    return provider[adsRequest.toString(), VM::class.java]
}

/**
 * Java-friendly variant of [adsViewModels] taking the view model class explicitly.
 */
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> AdsContext.adsViewModelsLazyJava(viewModelClass: Class<VM>, widgetId: String, creativeSize: AdsCreativeSize, adsMode: AdsMode = AdsMode.AUTO, affiliatePage: String? = null, affiliatePlacement: String? = null, puid: String? = null): Lazy<VM> {
    // Reified inline functions cannot be called from Java, so the class is passed in explicitly.
    // @JvmOverloads generates overloads that drop the defaulted parameters one at a time from the
    // end, starting with puid.
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val key = adsRequest.toString()
    return AdsViewModelLazy(
        viewModelClass,
        key,
        { viewModelStore },
        { AdsViewModelFactory(adsRequest) }
    )
}

/**
 * Java-friendly variant of [adsViewModels] taking the view model class explicitly.
 */
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> ComponentActivity.adsViewModelsLazyJava(viewModelClass: Class<VM>, widgetId: String, creativeSize: AdsCreativeSize, adsMode: AdsMode = AdsMode.AUTO, affiliatePage: String? = null, affiliatePlacement: String? = null, puid: String? = null): Lazy<VM> {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val key = adsRequest.toString()
    return AdsViewModelLazy(
        viewModelClass,
        key,
        { viewModelStore },
        { AdsViewModelFactory(adsRequest) }
    )
}

/**
 * Java-friendly variant of [adsViewModels] taking the view model class explicitly.
 */
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> Fragment.adsViewModelsLazyJava(viewModelClass: Class<VM>, widgetId: String, creativeSize: AdsCreativeSize, adsMode: AdsMode = AdsMode.AUTO, affiliatePage: String? = null, affiliatePlacement: String? = null, puid: String? = null): Lazy<VM> {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val key = adsRequest.toString()
    return AdsViewModelLazy(
        viewModelClass,
        key,
        { viewModelStore },
        { AdsViewModelFactory(adsRequest) }
    )
}

/**
 * Java-friendly variant of [createAdsViewModel] taking the view model class explicitly.
 */
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> AdsContext.createAdsViewModelJava(viewModelClass: Class<VM>, widgetId: String, creativeSize: AdsCreativeSize, adsMode: AdsMode = AdsMode.AUTO, affiliatePage: String? = null, affiliatePlacement: String? = null, puid: String? = null): VM {
    // The same key rule applies as in the reified variants, so Kotlin and Java callers passing
    // equal requests to the same store share one instance.
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val provider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
    return provider[adsRequest.toString(), viewModelClass]
}

/**
 * Java-friendly variant of [createAdsViewModel] taking the view model class explicitly.
 */
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> ComponentActivity.createAdsViewModelJava(viewModelClass: Class<VM>, widgetId: String, creativeSize: AdsCreativeSize, adsMode: AdsMode = AdsMode.AUTO, affiliatePage: String? = null, affiliatePlacement: String? = null, puid: String? = null): VM {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val provider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
    return provider[adsRequest.toString(), viewModelClass]
}

/**
 * Java-friendly variant of [createAdsViewModel] taking the view model class explicitly.
 */
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> Fragment.createAdsViewModelJava(viewModelClass: Class<VM>, widgetId: String, creativeSize: AdsCreativeSize, adsMode: AdsMode = AdsMode.AUTO, affiliatePage: String? = null, affiliatePlacement: String? = null, puid: String? = null): VM {
    val adsRequest = AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
    val provider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
    return provider[adsRequest.toString(), viewModelClass]
}
