/*
 * Hosts the feed in a bottom sheet dialog. onAttach reads the FeedConfig from the arguments and
 * injects dependencies, onCreateDialog wires the show and key listeners, and onViewCreated adds a
 * feed child fragment and observes clicked menus. The activity-scoped FeedViewModel is created
 * lazily from the injected factory, so it may only be touched after injection. Both dismiss and
 * cancel report the closing to that view model.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.extauth.presentation.view.ClickedMenuObserver
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class FeedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var container: ViewGroup
    /**
     * Set only in onAttach when the arguments hold FEED_CONFIG. onViewCreated checks isInitialized
     * before using it.
     */
    lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory

    @Inject
    lateinit var feedEventTracker: FeedEventTracker

    @Inject
    lateinit var buzzRoulette: SdkFeedGame


    override fun getTheme(): Int {
        return R.style.Theme_Zenvitec_BottomSheetDialog
    }

    /**
     * Scoped to the activity, so fragments in that activity share one FeedViewModel. First access
     * needs feedViewModelFactory to be injected already.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            feedViewModelFactory
        )[FeedViewModel::class.java]
    }

    override fun dismiss() {
        super.dismiss()
        // onAttach can call dismiss before injection, and touching viewModel then would read an
        // uninitialized factory, so the notice is skipped in that case.
        if (::feedViewModelFactory.isInitialized) viewModel.onFeedFragmentDestroyed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (arguments?.containsKey(FEED_CONFIG) != true) {
            BuzzLog.e(TAG, "FeedConfig should be set for FeedBottomSheetDialogFragment.")
            // Returns before injection, leaving feedConfig and the injected fields unset.
            dismiss()
            return
        }

        // The key exists here, but a value that is null or not a FeedConfig makes this cast throw.
        feedConfig = arguments?.getSerializable(FEED_CONFIG) as FeedConfig

        // Fails fast when no provider is registered under this key, rather than leaving the
        // injected fields unset.
        val baseProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        val feedComponent =
            baseProvider.getFeedComponent(feedConfig)
        feedComponent.inject(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling through the dialog does not go through the overridden dismiss, so the view
        // model is notified here as well.
        viewModel.onFeedFragmentDestroyed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style returned by getTheme.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener(FeedDialogShowListener(this, savedInstanceState))
        bottomSheetDialog.setOnKeyListener(FeedDialogKeyListener(this))

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.bz_fragment_feed_bottom_sheet_dialog,
        container,
        true
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a config, onAttach has already dismissed this sheet; there is no feed to add.
        if (!::feedConfig.isInitialized) return
        container = view.findViewById(R.id.container)

        // The child fragment manager restores child fragments after recreation, so checking the
        // tag first keeps a second feed fragment from being added.
        if (childFragmentManager.findFragmentByTag("com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(
                    container.id,
                    FeedBottomSheetFeedFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment.FEED_CONFIG", feedConfig)
                            putParcelable(
                                "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment.ENTRY_POINT",
                                this@FeedBottomSheetDialogFragment.arguments?.getParcelable(ENTRY_POINT)
                            )
                        }
                    },
                    "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment"
                )
                .commit()
        }
        // Bound to viewLifecycleOwner so the observer is removed when this view is destroyed.
        viewModel.clickedMenu.observe(viewLifecycleOwner, ClickedMenuObserver(this, 1))
    }

    companion object {
        const val TAG = "com.zenvitec.buzzad.benefit.presentation.feed.BottomSheetFeedFragment"

        const val FEED_CONFIG =
            "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.FEED_CONFIG"

        const val ENTRY_POINT =
            "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.ENTRY_POINT"
    }
}
