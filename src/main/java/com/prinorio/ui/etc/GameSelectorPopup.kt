/*
 * A popup activity that lets the user pick a game year and round, then returns the choice to its
 * caller. onCreate gives the view model the shared disposables, copies the intent's category, year
 * and round into it, attaches two empty adapters, observes data and requests the list. Each
 * successful response rebuilds the year list from the first and last game years and replaces the
 * round list. Tapping a year stores it and requests again. Tapping a round sets RESULT_OK with
 * "game_category", "game_year" and "game_round" as string extras and closes, whereas the incoming
 * year and round arrive as int extras under different keys.
 */
package com.prinorio.ui.etc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.GameSelectorPopupBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.util.AutoClearedDisposable

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

@AndroidEntryPoint
class GameSelectorPopup : Hilt_GameSelectorPopup() {

    private val TAG = "GameSelectorPopup"

    private val binding: GameSelectorPopupBinding by lazy { DataBindingUtil.setContentView(this, R.layout.game_selector_popup) }

    private val viewModel by viewModels<GameSelectorPopupViewModel>()

    private var category = ""
    private var year = 0
    private var round = 0

    lateinit var disposables: AutoClearedDisposable

    /**
     * The stored language preference, when not empty, replaces the locale of the context the
     * activity is built on. An empty value keeps the system locale.
     */
    override fun attachBaseContext(newBase: Context) {
        if (newBase.resources != null && newBase.resources.configuration != null) {
            val configuration = newBase.resources.configuration
            val languageToLoad = ScoreApp.preference.getLocalLanguage("")

            if (languageToLoad.isEmpty()) {
                super.attachBaseContext(newBase)
            }
            else {
                val locale = Locale(languageToLoad)
                configuration.setLocale(locale)

                super.attachBaseContext(
                    newBase.createConfigurationContext(
                        configuration
                    )
                )
            }
        }
        else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created, registered with the lifecycle and handed to the view model before
        // requestLotteryList runs, so the request has it available.
        disposables = AutoClearedDisposable(this, false, CompositeDisposable())
        lifecycle.addObserver(disposables)

        viewModel.disposables = disposables

        binding.apply{
            lifecycleOwner = this@GameSelectorPopup
            // Taps reaching the root view (those no child takes) close the popup without setting a
            // result, so the caller gets RESULT_CANCELED.
            rootView.setOnSingleClickListener {
                finishPopup()
            }

            closeBtn.setOnSingleClickListener {
                finishPopup()
            }
        }

        initIntent()

        initRecyclerView()

        subscribe()

        viewModel.requestLotteryList()
    }

    private fun initIntent() {
        intent?.let{
            // Missing extras fall back to category "jw1", year 2024 and round 0. Round 0 later
            // means no round is selected.
            category = it.getStringExtra("category")?: "jw1"
            year = it.getIntExtra("game_year", 2024)
            round = it.getIntExtra("game_round", 0)

            viewModel.apply {
                setGameCategory(category)
                setGameYear(year.toString())
                setGameRound(round.toString())
            }
        }
    }

    private fun initRecyclerView() {
        val yearAdapter = GameSelectorPopupAdapter(object : GameSelectorPopupAdapter.OnClickListener{
            override fun onGameClick(item: String) {
                // This bar is hidden again only by a successful response in subscribe.
                binding.roundProgressBar.visibility = View.VISIBLE
                (binding.gameYearRecycler.adapter as GameSelectorPopupAdapter).setCurrentItem(item.toIntSafe())
                year = item.toIntSafe()
                viewModel.setGameYear(item)

                viewModel.requestLotteryList()
            }

        })

        val roundAdapter = GameSelectorPopupAdapter(object : GameSelectorPopupAdapter.OnClickListener {
            override fun onGameClick(item: String) {
                val intent = Intent().apply {
                    this.putExtra("game_category", category)
                    // The year is sent as a String, although it was received as an int extra.
                    this.putExtra("game_year", year.toString())
                    this.putExtra("game_round", item)
                }

                setResult(RESULT_OK, intent)

                finishPopup()
            }

        })

        // Both lists start empty and are filled by the observer once requestLotteryList answers.
        yearAdapter.setItem(emptyList())
        yearAdapter.setIsYear(true)
        yearAdapter.setCurrentItem(year)
        binding.gameYearRecycler.adapter = yearAdapter

        roundAdapter.setItem(emptyList())
        roundAdapter.setIsYear(false)
        roundAdapter.setCurrentItem(round)
        binding.gameRoundRecycler.adapter = roundAdapter

    }

    private fun subscribe() {
        viewModel.data.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) {
                binding.yearProgressBar.visibility = View.GONE
                binding.roundProgressBar.visibility = View.GONE

                it.data?.let { item ->
                    val yearList = mutableListOf<String>()
                    val maxYear = item.lastGameYear.toIntSafe()
                    val minYear = item.firstGameYear.toIntSafe()

                    // Years are listed newest first. First 2020 and last 2024 give 2024, 2023,
                    // 2022, 2021, 2020. A first year after the last gives an empty list.
                    if(minYear <= maxYear) {
                        for (y in maxYear downTo minYear) {
                            yearList.add(y.toString())
                        }
                    }

                    (binding.gameYearRecycler.adapter as? GameSelectorPopupAdapter)?.apply {
                        setItem(yearList)
                        notifyDataSetChanged()
                    }

                    val roundList = item.roundList ?: emptyList()

                    // Scrolls so the selected round sits two rows below the top. Round "7" at
                    // index 6 gives target 4. A round not in the list gives index -1, and the
                    // target clamps to 0.
                    val selectedRound = roundList.indexOf(round.toString())
                    val target = maxOf(0, selectedRound - 2)

                    (binding.gameRoundRecycler.adapter as? GameSelectorPopupAdapter)?.apply {
                        setItem(roundList)

                        if(round == 0) {
                            binding.gameRoundRecycler.scrollToPosition(0)
                        }
                        else {
                            binding.gameRoundRecycler.scrollToPosition(target)
                        }

                        notifyDataSetChanged()
                    }
                }
            }
            else {
                // On failure only the message is shown, and both lists keep their previous items.
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }

        }

    }

    private fun finishPopup() {
        finish()
        // Called right after finish so that the fade animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
