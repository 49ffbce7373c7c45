/*
 * Hosts previous and next buttons and a selector label for picking a game round, while all round
 * state lives in a RoundSelectorViewModel taken from the view tree's ViewModelStoreOwner. When an
 * arrow is clicked, the view asks the view model to step the round, then reports the current year
 * and round to the registered listener. Clicking the label opens a selector screen, and its result
 * is fed back through requestReplaceRoundInfo. The view model's title LiveData drives the label
 * text, and every roundInfoLive emission reports year and round to the listener again. Click
 * handlers and observers are wired in onAttachedToWindow, so the window needs both lifecycle and
 * view-model owners.
 */
package com.prinorio.custom.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.prinorio.R
import com.prinorio.databinding.LayoutRoundSelectorViewBinding
import com.prinorio.extension.getActivity
import com.prinorio.extension.toIntSafe
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoundSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_RoundSelectorView(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding: LayoutRoundSelectorViewBinding = LayoutRoundSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The owner is looked up lazily on first access, and it is null before attachment, so the
     * first use must come after attaching or the !! throws. Every RoundSelectorView under the same
     * owner receives the same view model instance.
     */
    private val viewModel: RoundSelectorViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(RoundSelectorViewModel::class.java)
    }
    private var listener: ((String, String) -> Unit)? = null
    /**
     * Registered at construction because registerForActivityResult must be called before the
     * activity is started. The context must resolve to a FragmentActivity or the cast throws.
     */
    private val selectorActivityResult: ActivityResultLauncher<Intent> = (context.getActivity() as FragmentActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.handleSelectorResult()
    }

    /**
     * Replaces category, year and round and fetches their info. The listener is called later, when
     * roundInfoLive emits.
     */
    fun initRoundSelectorView(category:String, year:String, round:String) {
        viewModel.requestReplaceRoundInfo(category, year, round)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.lifecycleOwner = findViewTreeLifecycleOwner()

        binding.prevGameBtn.setOnClickListener {
            // prevRound returns false when the step would fall below the minimum year or round;
            // the user then gets a toast instead of a callback.
            if(viewModel.prevRound()){
                listener?.invoke(viewModel.year,viewModel.round)
            }else{
                Toast.makeText(context, context.getString(R.string.empty_prev_data), Toast.LENGTH_LONG).show()
            }
        }
        binding.nextGameBtn.setOnClickListener {
            if(viewModel.nextRound()){
                listener?.invoke(viewModel.year,viewModel.round)
            }else{
                Toast.makeText(context, context.getString(R.string.empty_next_data), Toast.LENGTH_LONG).show()
            }
        }
        binding.gameSelector.setOnClickListener {
            // Year and round are passed as ints through toIntSafe. The chosen game comes back
            // through handleSelectorResult.
            ActivityUtil.startGameSelectorViewActivity( context.getActivity(),viewModel.category,viewModel.year.toIntSafe(),viewModel.round.toIntSafe(),selectorActivityResult)
        }
        viewModel.selectorTitleLive.observe(findViewTreeLifecycleOwner()!!) { selectorTitle ->
            binding.gameSelector.text = selectorTitle
        }
        // Emits after every successful response and every error, so the listener receives the
        // stored year and round in either case.
        viewModel.roundInfoLive.observe(findViewTreeLifecycleOwner()!!) {
            listener?.invoke(viewModel.year,viewModel.round)
        }
    }

    fun setChangeRoundListener(listener: (year: String, round: String) -> Unit){
        this.listener = listener
    }

    /**
     * Any missing extra becomes an empty string. A result that is not RESULT_OK, or that has null
     * data, leaves the current round unchanged.
     */
    private fun ActivityResult.handleSelectorResult(){
        if (this.resultCode == Activity.RESULT_OK) {
            val intent = data

            if (intent != null) {
                val gameCategory = intent.getStringExtra("game_category") ?: ""
                val gameYear = intent.getStringExtra("game_year") ?: ""
                val gameRound = intent.getStringExtra("game_round") ?: ""

                viewModel.requestReplaceRoundInfo(gameCategory, gameYear, gameRound)
            }
        }
    }
}
