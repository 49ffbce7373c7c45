/*
 * Shows the leagues deleted for one sports code and lets the user restore one. onViewCreated
 * builds the list and starts observing the view model's state with the view lifecycle. Only then
 * does it ask for the load. Each state fills or clears the adapter and toggles the empty message.
 * A restore click from the adapter opens a confirmation dialog. Its confirm button calls the view
 * model, which reloads the list and pushes a new state.
 */
package com.prinorio.ui.league

import android.widget.Toast
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.custom.adapter.DeletedLeagueListAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentDeletedLeagueListBinding
import com.prinorio.model.live.DeletedLeagueInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeletedLeagueListFragment : Hilt_DeletedLeagueListFragment(), DeletedLeagueListAdapter.OnButtonClickListener {

    private var _binding: FragmentDeletedLeagueListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        const val BUNDLE_KEY_SPORTS = "sports"

        private const val TAG = "DeletedLeagueListFragment"

        /**
         * The sports code goes into the arguments under BUNDLE_KEY_SPORTS, and the view model
         * reads it back from its SavedStateHandle; a null code leaves the view model with an empty
         * string.
         */
        fun newInstance(sportsCode: String?) =
            DeletedLeagueListFragment().apply {
                arguments = Bundle().apply { putString(BUNDLE_KEY_SPORTS, sportsCode) }
            }
    }

    private val viewModel by viewModels<DeletedLeagueListFragmentViewModel>()
    private var adapter: DeletedLeagueListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeletedLeagueListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onRestoreClicked(info: DeletedLeagueInfo) {
        AlertDialog.Builder(activity, R.style.myDialogStyle).apply {
            setTitle(getString(R.string.title_dialog_restore, info.leagueDisplayName))
            setMessage(getString(R.string.desc_dialog_restore, info.leagueDisplayName))
            setPositiveButton(R.string.confirm) { _, _ -> viewModel.restoreDeleteLeague(info.leagueSeq) }
            setNegativeButton(R.string.favorite_cancel) { _, _ -> }
        }.create().apply {
            // Not cancelable, so the dialog closes only through confirm, which starts the restore,
            // or cancel, which does nothing else.
            setCancelable(false)
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadDeletedLeagues, because the view model adds its load and restore
        // subscriptions to this container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()
        subscribe()

        viewModel.loadDeletedLeagues()
    }

    private fun setupRecyclerView() {
        adapter = DeletedLeagueListAdapter(this)
        binding.rvDeletedLeague.adapter = adapter
        binding.rvDeletedLeague.addItemDecoration(
            DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL).apply {
                // If the drawable can't be resolved, the decoration keeps its default divider.
                ContextCompat.getDrawable(binding.root.context, R.drawable.divider_e3e3e3)?.let { setDrawable(it) }
            }
        )
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    /**
     * Empty and Error both clear the list and show the empty message, and Error also shows a
     * toast; any other state leaves the screen as it is.
     */
    private fun onStateChanged(state: UiState<List<DeletedLeagueInfo>>) {
        when {
            state is UiState.Empty -> {
                adapter?.replaceAll(emptyList())
                binding.tvEmptyViewDeletedLeagueList.visibility = View.VISIBLE
            }
            state is UiState.Success -> {
                adapter?.replaceAll(state.data)
                binding.tvEmptyViewDeletedLeagueList.visibility = View.GONE
            }
            state is UiState.Error -> {
                adapter?.replaceAll(emptyList())
                binding.tvEmptyViewDeletedLeagueList.visibility = View.VISIBLE
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
