/*
 * Shows the feed settings screen: a back button, an inquiry row, and external-auth and
 * point-history rows that appear only when the external auth provider reports a login.
 * onCreateView reads the unit id and FeedConfig arguments, injects FeedNavigator from the feed
 * component, and inflates the binding. onViewCreated then wires the clicks and tints the chevrons
 * with the resolved unit's theme color. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzFragmentSettingsBinding
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.navigation.FeedNavigator
import com.zenvitec.dagger.base.Injection
import javax.inject.Inject

class SettingsFragment: Fragment() {

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_UNIT_ID"
        const val EXTRA_FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG"

        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    private var unitId: String = ""
    private var feedConfig: FeedConfig? = null
    private var extauthProviderConfig: ExtauthProviderConfig? = null

    @Inject
    lateinit var feedNavigator: FeedNavigator
    private var binding: BzFragmentSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        unitId = arguments?.getString(EXTRA_UNIT_ID) ?: ""
        feedConfig = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig?
        extauthProviderConfig =
            BuzzAdBenefitBase.getInstance().config.getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig::class.java)
        // Throws IllegalStateException when no FeedComponentProvider is registered under this key.
        // This happens before anything is inflated.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: error("BuzzAdBenefit must be initialized first")
        // A FeedConfig argument takes precedence. The component is looked up by unit id only when
        // no config was passed.
        val feedComponent = (feedConfig?.let { feedComponentProvider.getFeedComponent(it) })
            ?: feedComponentProvider.getFeedComponent(resolveUnitId())
        // Injection has to happen here, before onViewCreated, because the click listeners there
        // use the lateinit feedNavigator.
        feedComponent.inject(this)
        val binding = BzFragmentSettingsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment instance
        // itself remains.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // A null anywhere along the chain (no provider config, factory or manager) counts as
            // logged out, which hides both rows.
            val isLoggedIn = extauthProviderConfig?.extauthProviderManagerFactory
                ?.getProviderManager(requireContext(), lifecycle)?.isLoggedIn() == true
            val layoutVisibility = if (isLoggedIn) View.VISIBLE else View.GONE

            layoutExtAuth.visibility = layoutVisibility
            layoutPointHistory.visibility = layoutVisibility

            backButton.setOnClickListener {
                requireActivity().finish()
            }

            layoutInquiry.setOnClickListener {
                feedNavigator.showInquiryPage(requireActivity(), resolveUnitId())
            }

            layoutPointHistory.setOnClickListener {
                feedNavigator.openNaverpayPointHistoryPage(requireActivity())
            }

            val feedTheme = FeedThemeManager.get(resolveUnitId())

            ImageViewCompat.setImageTintList(
                iconChevronInquiry,
                ColorStateList.valueOf(feedTheme.colorPrimary(requireContext()))
            )

            ImageViewCompat.setImageTintList(
                iconChevronPointHistory,
                ColorStateList.valueOf(feedTheme.colorPrimary(requireContext()))
            )
        }
    }

    private fun resolveUnitId(): String {
        // Uses the config's unit id when it is available, otherwise the argument. For example, a
        // config unit id "a" and an argument "b" give "a".
        return feedConfig?.unitId ?: unitId
    }
}
