/*
 * Binds a FeedPromotion to caller-supplied native ad views and connects them to an injected
 * FeedPromotionViewModel. Construction injects and initializes the view model, sets a click
 * listener on each non-null view and starts a visibility tracker that reports impressions. It then
 * renders the creative, icon, title, description and CTA, and subscribes on the main thread to the
 * view model's open-feed and base-reward streams. clear() disposes those subscriptions, clears the
 * view model, removes the click listeners and destroys the tracker; a caller ends the binding by
 * calling it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.dagger.base.Injection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FeedPromotionView(
    feedPromotion: FeedPromotion,
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val customClickableViews: List<View>
) {

    /**
     * Records the views that got listeners so clearClickListeners can remove them; entries are
     * nullable because optional views may be absent.
     */
    private val clickableViews: ArrayList<View?> = ArrayList()

    @Inject
    internal lateinit var viewModel: FeedPromotionViewModel

    private var visibilityTracker: VisibilityTracker? = null
    private val compositeDisposable = CompositeDisposable()

    init {
        val feedConfig =
            (BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig?) ?: throw IllegalStateException("Default feed config is not set. Please set feed config using BuzzAdBenefitConfig.Builder")
        // Throws when no FeedComponentProvider is registered under the "BuzzAdBenefit" key.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // Injection has to come before the next line, because viewModel is lateinit and reading it
        // earlier would throw.
        feedComponentProvider.getFeedComponent(feedConfig.unitId).inject(this)
        viewModel.init(feedPromotion)

        val clickableViews: MutableList<View?> = mutableListOf()
        clickableViews.apply {
            add(ctaView)
            add(mediaView)
            add(sponsoredLayout)
            add(titleTextView)
            add(iconImageView)
            add(descriptionTextView)
            add(nativeAdView)

            addAll(customClickableViews)
        }
        clearClickListeners()
        this.clickableViews.addAll(clickableViews)

        // Null entries are skipped. Every view, including the whole nativeAdView, counts as a
        // click on the promotion.
        for (view in clickableViews) {
            view?.run {
                setOnClickListener {
                    viewModel.onClick()
                }
            }
        }

        visibilityTracker = VisibilityTracker(nativeAdView, 0.5f).apply {
            // onImpressed is called on every change to visible, not only the first.
            addOnVisibilityChangeListener { isVisible ->
                if (isVisible) {
                    viewModel.onImpressed()
                }
            }
        }

        // Nothing is rendered if the view model holds no promotion after init.
        viewModel.feedPromotion?.let {
            mediaView.setDrawable(it.creativeId)
            iconImageView?.setImageResource(it.publisherIconId)
            renderTitle(it.titleId)
            descriptionTextView?.text = it.description
            renderCta(it.ctaId)
        }

        // Each openFeed emission opens the view model's navigator with nativeAdView's context; an
        // error ends the subscription with no other effect.
        viewModel.openFeed.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewModel.navigator?.open(nativeAdView.context)
                },
                {
                }
            )
            .also {
                // Kept in compositeDisposable so clear() can dispose it.
                compositeDisposable.add(it)
            }

        // Each emitted base reward amount replaces the CTA text with its reward form.
        viewModel.baseRewardAmount.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { amount ->
                    viewModel.feedPromotion?.let { renderCtaWithBaseReward(it.ctaWithBaseRewardId, amount) }
                },
                {
                }
            )
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Clears listeners first, then empties the list, so later clears find nothing to undo.
     */
    private fun clearClickListeners() {
        for (view in clickableViews) {
            view?.run {
                setOnClickListener(null)
            }
        }
        clickableViews.clear()
    }

    private fun renderCta(@StringRes ctaId: Int) {
        // Returns without rendering when the context is null.
        val context = nativeAdView.context ?: return
        val cta = context.resources.getString(ctaId)
        ctaView?.renderViewRewardNotAvailableState(cta)
    }

    private fun renderCtaWithBaseReward(@PluralsRes ctaId: Int, amount: Int) {
        val context = nativeAdView.context ?: return
        // amount is passed twice: once to choose the plural form and once as the format argument,
        // so amount 3 selects the "other" form with 3 filled in.
        ctaView?.renderViewRewardNotAvailableState(context.resources.getQuantityString(ctaId, amount, amount))
    }

    private fun renderTitle(@StringRes titleId: Int) {
        val context = nativeAdView.context ?: return
        titleTextView?.text = context.resources.getString(titleId)
    }

    /**
     * Subscriptions are disposed first so no late emission renders into views being cleared;
     * nulling visibilityTracker makes a repeat call skip destroy.
     */
    fun clear() {
        compositeDisposable.clear()
        viewModel.clear()
        clearClickListeners()
        mediaView.setDrawable(null)
        visibilityTracker?.destroy()
        visibilityTracker = null
    }

    companion object
}
