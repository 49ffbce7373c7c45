/*
 * Shows the certification intro and handles its two taps. One tap opens the privacy policy
 * activity, and the other asks the activity-scoped CertifiedViewModel to switch to the web-view
 * fragment. The binding is created in onCreateView before onViewCreated sets the listeners that
 * use it.
 */
package com.prinorio.certified

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.FragmentCertifiedBinding
import com.prinorio.extension.getActivity
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertifiedFragment : Hilt_CertifiedFragment() {

    private var _binding: FragmentCertifiedBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels returns the instance CertifiedActivity observes, so a value set here
     * reaches the activity's changeFragment observer.
     */
    private val viewModel: CertifiedViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCertifiedBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        setListener()
    }

    private fun setListener() {
        binding.apply {
            descriptionCertification2.setOnSingleClickListener{
                val context: Context = binding.root.context
                ActivityUtil.startPrivacyPolicyActivity(context.getActivity())
            }

            certificationBtn.setOnSingleClickListener{
                // The activity hides this fragment rather than removing it, so its views and
                // listeners stay in place.
                viewModel.changeFragment(CertifiedActivity.FRAGMENT_CERTIFIED_WEBVIEW)
            }
        }
    }


}
