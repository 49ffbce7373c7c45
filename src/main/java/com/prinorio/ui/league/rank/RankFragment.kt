/*
 * Shows a rank list in a WebView backed by RankListViewModel. When the view is created the
 * fragment gets the view model, hands it the fragment's disposables, binds it, gives it a fixed
 * list of eight sports with their codes, then requests data and starts observing the URL the view
 * model publishes, loading each one into the WebView. The sport code and sequence come from the
 * arguments set by newInstance, and the disposables are cleaned up when the view is destroyed.
 */
package com.prinorio.ui.league.rank

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.databinding.FragmentRankListBinding

class RankFragment : BaseFragment() {

    companion object {
        fun newInstance(sports: String?, seq: String?): BaseFragment {
            // The sport is stored under the key entry, which loadData reads back.
            val args = bundleOf("entry" to sports, "seq" to seq)
            val fragment = RankFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentRankListBinding
    lateinit var viewModel: RankListViewModel
    internal val tag = "RankFragment"

    private fun loadData(){
        // Bundle.getString with a default returns the default for a missing or null value, so
        // entry falls back to sc and seq to an empty string, and the !! calls below do not throw
        // for absent arguments.
        val entry = requireArguments().getString("entry", "sc")
        val seq = requireArguments().getString("seq", "")

        // 테니스는 리그 없이 순위를 요청
        if(entry == "tn"){
            viewModel.getTennisRankList()
        } else {
            viewModel.getLeagueList(entry!!, seq!!, "")
        }

        // These settings are applied before subscribe starts observing, so every URL the observer
        // loads runs with JavaScript and DOM storage on.
        val settings: WebSettings = binding.wvRankList.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    private fun subscribe() {
        viewModel.onWebViewLoadLive.observe(viewLifecycleOwner) { url: String ->
            binding.wvRankList.loadUrl(url)
        }
    }


    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?,
                              savedInstanceState : Bundle?): View? {
        binding = FragmentRankListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.cleanUp()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so it can outlive a recreated view; its
        // disposables are reassigned to the fragment's current ones on each view creation.
        viewModel = ViewModelProvider(this).get(RankListViewModel::class.java)
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        // The activity variable feeds the spinner binding adapters, which use it to build their
        // spinner adapters.
        binding.activity = activity as Activity
        binding.lifecycleOwner = viewLifecycleOwner

        // The two-letter codes are the same values loadData reads as entry; tn is the one that
        // takes the tennis branch.
        viewModel.setSportsList(listOf(
            RankListViewModel.SportsItem(getString(R.string.soccer), "sc"),
            RankListViewModel.SportsItem(getString(R.string.baseball), "bs"),
            RankListViewModel.SportsItem(getString(R.string.basketball), "bk"),
            RankListViewModel.SportsItem(getString(R.string.volleyball), "vl"),
            RankListViewModel.SportsItem(getString(R.string.icehockey), "hk"),
            RankListViewModel.SportsItem(getString(R.string.football), "ft"),
            RankListViewModel.SportsItem(getString(R.string.tennis), "tn"),
            RankListViewModel.SportsItem(getString(R.string.e_sports), "es")
        ))

        // Data is requested before observation begins; LiveData still delivers the latest URL once
        // the view lifecycle is started.
        loadData()
        subscribe()
    }

}
