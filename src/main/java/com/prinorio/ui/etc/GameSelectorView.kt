/*
 * Activity that lets the user pick a year from one list and then a round from a second list, and
 * returns the choice to the caller through setResult. The starting category, year and round come
 * from intent extras. Each year tap clears the round list and fetches the toto list again for that
 * year. The response sets the length and highlight of both adapters and may scroll the round list.
 * The year and round fields are shared between the click listeners and the fetch callback.
 */
package com.prinorio.ui.etc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prinorio.R
import com.prinorio.data.source.remote.MainOddModelRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GameSelectorView : AppCompatActivity(), View.OnClickListener {

    private lateinit var indicatorGame: ProgressBar
    private lateinit var indicatorYear: ProgressBar
    private lateinit var rootView: LinearLayout
    private lateinit var gameYear: ListView
    private lateinit var gameTime: ListView
    private lateinit var gameAdapterGame: GameSelectorAdapter
    private lateinit var gameAdapterYear: GameSelectorAdapter
    private lateinit var selfClose: ImageView
    private var category: String = ""
    private var round = 0
    private var year = 0
    private var mFirstYearGameStarted = 0
    /**
     * temp_year and temp_round keep the year and round the activity was opened with, so that going
     * back to that year restores its round.
     */
    private var temp_year = 0
    private var temp_round = 0

    /**
     * Every fetch subscription is added here and cleared in onDestroy, so callbacks stop touching
     * views once the activity is gone.
     */
    private val dialogDisposable = CompositeDisposable()

    override fun onDestroy() {
        dialogDisposable.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.game_selector_view)
        // Only API level 26 exactly leaves the orientation unspecified; every other version is
        // locked to portrait.
        val screenOrientation: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Log.i(TAG, "SCREEN_ORIENTATION_UNSPECIFIED")
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            Log.i(TAG, "SCREEN_ORIENTATION_PORTRAIT")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestedOrientation = screenOrientation
        val intent = intent
        if (intent != null) {
            // When an extra is missing these defaults apply: category "pt1", round 0, year 2013,
            // and first year 2008.
            category = intent.getStringExtra("category") ?: "pt1"
            round = intent.getIntExtra("round", 0)
            year = intent.getIntExtra("year", 2013)
            mFirstYearGameStarted = intent.getIntExtra(
                EXTRA_FIRST_YEAR_GAME_STARTED_INTEGER, 2008
            )
        }
        temp_round = round
        temp_year = year
        rootView = findViewById(R.id.root_view)
        indicatorGame = findViewById(R.id.progressBar)
        indicatorYear = findViewById(R.id.progressBarYear)
        selfClose = findViewById(R.id.game_selector_close)
        gameYear = findViewById(R.id.gameYear)
        gameTime = findViewById(R.id.gameTime)
        gameYear.isTextFilterEnabled = true
        gameTime.isTextFilterEnabled = true
        gameAdapterYear = GameSelectorAdapter(this, 0, true)
        gameYear.adapter = gameAdapterYear
        gameAdapterGame = GameSelectorAdapter(this, 0, false)
        gameTime.adapter = gameAdapterGame
        // The first fetch uses the year and round from the intent.
        requestSportsToToList()
        rootView.setOnClickListener(this)
        selfClose.setOnClickListener(this)
        gameYear.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            indicatorGame.visibility = View.VISIBLE
            gameAdapterGame.clearData()
            gameAdapterGame.notifyDataSetChanged()
            gameAdapterYear.notifyDataSetChanged()
            val textView = view.findViewById<TextView>(R.id.game_number)
            // The year is parsed from the tapped row's game_number text, and toInt throws if that
            // text is not a plain integer.
            year = textView.text.toString().toInt()
            // For example, if the activity opened on 2019 round 12, tapping 2019 asks for round 12
            // and tapping 2018 asks for round 0.
            round = if (temp_year == textView.text.toString().toInt()) {
                temp_round
            } else {
                0
            }
            requestSportsToToList()
        }
        gameTime.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val textView = view.findViewById<TextView>(R.id.game_number)
            // The year is sent as a string, and the round is the tapped row's text exactly as
            // displayed.
            val data = Intent()
            data.putExtra("game_category", category)
            data.putExtra(EXTRA_RESULT_BUNDLE_KEY_GAME_YEAR, year.toString())
            data.putExtra(EXTRA_RESULT_BUNDLE_KEY_GAME_ROUND, textView.text.toString())
            // The payload id carries the same value as game_category.
            data.putExtra(EXTRA_RESULT_BUNDLE_KEY_PAYLOAD_ID_STRING, category)
            setResult(RESULT_OK, data)
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * A new data source and Retrofit service are built for every call. Results are handled on the
     * main thread, because both callbacks touch views.
     */
    private fun requestSportsToToList() {
        dialogDisposable.add(
            MainOddModelRemoteDataSourceImpl(
                NetworkModule.provideRestRetrofitService(
                    NetworkModule.provideRestRetrofit()
                )
            ).getTotoList(category, year.toString(), round.toString(), "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { it ->
                        indicatorGame.visibility = View.GONE
                        // Both indicators are hidden whichever list started the fetch.
                        indicatorYear.visibility = View.GONE
                        if (it.isSuccess) {
                            try {
                                val data = it.data
                                // The year list length is last_game_year minus the first year, for
                                // example 2024 − 2008 = 16. A string that fails toInt is caught
                                // below.
                                gameAdapterYear.setLength(data.last_game_year.toInt() - mFirstYearGameStarted)
                                gameAdapterYear.setLastYear(data.last_game_year.toInt())
                                gameAdapterYear.setYear(data.game_year.toInt())
                                gameAdapterYear.notifyDataSetChanged()
                                gameAdapterGame.setLength(data.last_game_round.toInt())
                                gameAdapterGame.setGameNumber(data.game_round.toInt().toString())
                                // Refresh is flagged when the requested year differs from the
                                // server's current game_year.
                                gameAdapterGame.setRefresh(year != data.game_year.toInt())
                                gameAdapterGame.setRound(round)
                                // The list scrolls only for the server's current year. Round 0
                                // goes to the top, and otherwise to last_game_round − (game_round
                                // + 2), for example 40 − (30 + 2) = 8.
                                if (year == data.game_year.toInt()) {
                                    if (round == 0) {
                                        gameTime.setSelection(0)
                                    } else {
                                        gameTime.setSelection(
                                            data.last_game_round.toInt() - (data.game_round.toInt() + 2)
                                        )
                                    }
                                }
                                gameAdapterGame.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // An unsuccessful response shows the server's message and leaves both
                            // lists unchanged.
                            Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    { throwable ->
                        indicatorGame.visibility = View.GONE
                        // On a failed request both indicators are hidden and the error message is
                        // shown as a long toast.
                        indicatorYear.visibility = View.GONE
                        Toast.makeText(this, throwable.message, Toast.LENGTH_LONG).show()
                    }
                )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping outside the panel or the close button finishes without calling setResult, so
            // the caller gets the default RESULT_CANCELED.
            R.id.game_selector_close, R.id.root_view -> {
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    companion object {
        private const val TAG = "GameSelectorView"
        /**
         * These are the key for the first-year input extra and the keys under which the chosen
         * year, round and payload id are returned.
         */
        const val EXTRA_FIRST_YEAR_GAME_STARTED_INTEGER =
            "extra_first_year"
        const val EXTRA_RESULT_BUNDLE_KEY_GAME_YEAR = "game_year"
        const val EXTRA_RESULT_BUNDLE_KEY_GAME_ROUND = "game_round"
        const val EXTRA_RESULT_BUNDLE_KEY_PAYLOAD_ID_STRING = "payload_id"
    }
}
