/*
 * A fragment that lets the user pick a year from a spinner and lists that year's reward-point
 * history in a recycler view. Choosing a year calls the view model's fetch. The fragment observes
 * the view model's state and either replaces the adapter's items or shows a toast on error.
 * onViewCreated hands the fragment's disposables to the view model, so the fetch subscriptions end
 * in onDestroyView together with the binding.
 */
package com.prinorio.ui.etc.freeRecharge

import android.widget.Toast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.spinner.CustomSpinnerAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentFreeRechargeHistoryBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class FreeRechargeHistoryFragment : BaseFragment() {
    private var _binding: FragmentFreeRechargeHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The getter throws once _binding has been
     * set back to null.
     */
    private val binding get() = _binding!!
    internal val tag: String = "FreeRechargeHistoryFragment"

    private lateinit var viewModel: FreeRechargeHistoryViewModel
    private lateinit var adapter: FreeRechargeAdapter

    private var spinnerData: MutableList<String> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFreeRechargeHistoryBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true) //메뉴 사용
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(FreeRechargeHistoryViewModel::class.java)
        // The view model adds its network subscriptions to this shared container, which
        // onDestroyView cleans up.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        subscribe()
        initSpinner()
        // The adapter is assigned here, inside onViewCreated. A state posted with postValue
        // reaches the observer only on a later main-thread pass, after this method has returned.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = FreeRechargeAdapter()
        binding.pointHistoryRecyclerView.adapter = adapter
    }

    private fun initSpinner(){

        val data = getYearInfo()

        val context = binding.root.context

        // spinnerData keeps the same years in the same order as the adapter, so a selected
        // position maps straight to a year string.
        binding.countrySpinner.adapter = CustomSpinnerAdapter(context, android.R.layout.simple_gallery_item, mutableListOf<String>()).apply {
            clear()
            addAll(data)
            spinnerData.addAll(data)
        }

        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Runs when the spinner reports a selection, and again for each new choice. Every
                // run starts a fresh fetch for that year.
                viewModel.getRewardPoint(spinnerData[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Returns the current year and the five years before it, newest first. For current year Y, the
     * calendar first moves to Y+1, and each of the six steps subtracts one, giving Y, Y-1, ...,
     * Y-5.
     */
    private fun getYearInfo(): List<String> {
        // 현재 날짜 구하기
        val year = mutableListOf<String>()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val calendar = GregorianCalendar(Locale.KOREA)
        calendar.time = Date()
        calendar.add(Calendar.YEAR, 1)
        for (i in 0 .. 5) {
            calendar.add(Calendar.YEAR, -1)
            val ago: String = dateFormat.format(calendar.time)
            year.add(ago)
        }
        return year
    }

    private fun subscribe() {
        viewModel.getRewardPointState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    adapter.replaceAll(state.data)
                }
                is UiState.Error -> {
                    // The toast uses the application context, not the fragment's context.
                    val context = ScoreApp.applicationContext()
                    Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // 초기화 -> 여기서 작업 안할 예정
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The host must be a FreeRechargeActivity, or this cast throws. The title and up arrow are
        // set on that activity's action bar.
        val actionBar = (activity as FreeRechargeActivity).supportActionBar//(supportActionBar 사용법)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = resources.getString(R.string.recharge_list_title)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow is passed on to the activity's back handling.
                activity?.onBackPressed()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        disposables.cleanUp()
    }
}
