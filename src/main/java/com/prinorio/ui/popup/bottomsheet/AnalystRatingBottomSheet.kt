/*
 * Shows a bottom sheet where the user gives a paid content item a star rating and picks feedback
 * words from two lists, then sends the result through the view model. Once the view exists, the
 * sheet sets up both word lists, its listeners and its observers, and then asks for the question
 * list. The first two questions fill the "like" and "bad" lists and say whether each list is
 * required. The observed rating and the two sets of chosen word types feed enableSubmitBtn, which
 * sets the submit button's selected look. Submitting, a load error or any register result closes
 * the sheet.
 */
package com.prinorio.ui.popup.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.AnalystRatingFlexboxAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.BottomSheetAnalystRatingBinding
import com.prinorio.extension.toResString
import com.prinorio.model.PaidContent
import com.prinorio.network.respone.AnalystFeedbackAnswer
import com.prinorio.network.respone.AnalystFeedbackQuestion
import com.prinorio.network.respone.AnalystFeedbackWord
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class AnalystRatingBottomSheet(paidContent: PaidContent? = null) : Hilt_AnalystRatingBottomSheet() {
    // The content rides in the arguments, so the sheet that the system recreates still rates it.
    init { paidContent?.let { arguments = Bundle().apply { putSerializable("paid_content", it) } } }
    /**
     * Read from the arguments on every access. A sheet built with no content has no arguments
     * bundle, so requireArguments throws here, and a bundle without the key fails the cast.
     */
    val paidContent get() = requireArguments().getSerializable("paid_content") as PaidContent

    private var _binding: BottomSheetAnalystRatingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; touching it outside that span throws.
     */
    private val binding get() = _binding!!

    private val viewModel: AnalystRatingBottomSheetViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set from require_type of the first and second question; while false, an empty set does not
     * block submission.
     */
    private var isRequiredToLike = false
    private var isRequiredToBad = false
    /**
     * Zero means no star is chosen; the rating observer is the only place that sets it.
     */
    private var rate: Float = 0f

    private var likeAdapter: AnalystRatingFlexboxAdapter? = null
    private var badAdapter: AnalystRatingFlexboxAdapter? = null

    /**
     * Holds answer type codes ("1" to "6"), not the word text, and these codes are what gets
     * submitted.
     */
    private var likeResultSet: MutableSet<String> = mutableSetOf()
    private var badResultSet: MutableSet<String> = mutableSetOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog, and so its theme, is built after this and before
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAnalystRatingBinding.inflate(inflater, container, false)
        (dialog as? BottomSheetDialog)?.let {
            // Fits the sheet to its content and opens it fully expanded, so the whole form shows
            // without dragging.
            it.behavior?.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's disposable container is handed over before any request is made.
        viewModel.disposables = compositeDisposable
        binding.lifecycleOwner = viewLifecycleOwner
        initLikeRecyclerView()
        initBadRecyclerView()
        initListener()
        subscribe()
        // Sent last, so both adapters and all observers exist before question data can arrive.
        viewModel.requestFeedbackList()
    }

    /**
     * Turns the six optional word slots into list items, in slot order. Null slots are skipped and
     * each item's type is its slot number. For example, if only word1 and word3 are set, the
     * result is [(word1,"1"), (word3,"3")]. A null answer gives an empty list.
     */
    private fun convertList(answer: AnalystFeedbackAnswer?): List<AnalystFeedbackWord> {
        val result = mutableListOf<AnalystFeedbackWord>()
        answer?.word1?.let {
            result.add(AnalystFeedbackWord(it, "1"))
        }
        answer?.word2?.let {
            result.add(AnalystFeedbackWord(it, "2"))
        }
        answer?.word3?.let {
            result.add(AnalystFeedbackWord(it, "3"))
        }
        answer?.word4?.let {
            result.add(AnalystFeedbackWord(it, "4"))
        }
        answer?.word5?.let {
            result.add(AnalystFeedbackWord(it, "5"))
        }
        answer?.word6?.let {
            result.add(AnalystFeedbackWord(it, "6"))
        }
        return result
    }

    private fun initBadRecyclerView() {
        badAdapter = AnalystRatingFlexboxAdapter(object : AnalystRatingFlexboxAdapter.OnActionListener {
            override fun onContentClick(content: AnalystFeedbackWord) {
                // Tapping a word toggles its type in or out of the set.
                if (badResultSet.contains(content.type)) {
                    badResultSet.remove(content.type)
                } else {
                    badResultSet.add(content.type)
                }
                // Only the selected look is updated here; isEnabled stays as the rating observer
                // or the submit handler last set it.
                binding.analystRatingSubmitContainer.isSelected = enableSubmitBtn()
            }
        })

        // Word chips lay out in rows that wrap, each row centred.
        binding.analystRatingBadRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        binding.analystRatingBadRecyclerView.adapter = badAdapter
    }

    private fun initLikeRecyclerView() {
        likeAdapter = AnalystRatingFlexboxAdapter(object : AnalystRatingFlexboxAdapter.OnActionListener {
            override fun onContentClick(content: AnalystFeedbackWord) {
                if (likeResultSet.contains(content.type)) {
                    likeResultSet.remove(content.type)
                } else {
                    likeResultSet.add(content.type)
                }
                binding.analystRatingSubmitContainer.isSelected = enableSubmitBtn()
            }
        })

        binding.analystRatingLikeRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        binding.analystRatingLikeRecyclerView.adapter = likeAdapter
    }

    private fun initListener() {
        binding.analystRatingCloseBtn.setOnClickListener {
            dismiss()
        }

        binding.analystRatingSubmitContainer.setOnSingleClickListener {
            // The button is disabled at once so a repeat tap cannot register twice. A missing
            // rating leaves it to the rating observer to turn it back on; a missing required word
            // turns it back on here, as choosing a word does not.
            binding.analystRatingSubmitContainer.isEnabled = false
            // Checked in order: the rating first, then the like list, then the bad list. Only the
            // first missing item is reported.
            if (rate == 0f) {
                Toast.makeText(ScoreApp.applicationContext(), R.string.rating_bottom_sheet_star_required_guide, Toast.LENGTH_SHORT).show()
                return@setOnSingleClickListener
            } else if (isRequiredToLike && likeResultSet.isEmpty()) {
                Toast.makeText(ScoreApp.applicationContext(), R.string.rating_bottom_sheet_required_guide, Toast.LENGTH_SHORT).show()
                binding.analystRatingSubmitContainer.isEnabled = true
                return@setOnSingleClickListener
            } else if (isRequiredToBad && badResultSet.isEmpty()) {
                Toast.makeText(ScoreApp.applicationContext(), R.string.rating_bottom_sheet_required_guide, Toast.LENGTH_SHORT).show()
                binding.analystRatingSubmitContainer.isEnabled = true
                return@setOnSingleClickListener
            }

            // Each list adds an entry only when it is non-empty. For example, likes chosen in the
            // order 1 then 3 and no bad words give [{"feed1_word":"1,3"}]. With nothing chosen the
            // payload is "[]".
            val resultArray = JSONArray()
            if (likeResultSet.isNotEmpty()) {
                resultArray.put(
                    JSONObject().put("feed1_word", likeResultSet.joinToString(","))
                )
            }
            if (badResultSet.isNotEmpty()) {
                resultArray.put(
                    JSONObject().put("feed2_word", badResultSet.joinToString(","))
                )
            }
            // toInt truncates the rating, so 3.5 would be sent as "3". The sheet closes right
            // after the call, without waiting for the register result.
            viewModel.registerFeedback(paidContent, rate.toInt().toString(), resultArray.toString())
            dismiss()
        }

        // postValue delivers later on the main thread, so rate is not yet updated when this
        // listener returns.
        binding.analysisRatingStarBar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.get_rating().postValue(rating)
        }
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                // Only the first two questions are used, and any further ones are ignored. If
                // fewer arrive, the missing list stays empty and its required flag stays false.
                state.data.forEachIndexed { index, analystFeedbackQuestion ->
                    if (index == 0) {
                        // A require_type of "1" marks the list as required; any other value,
                        // including null, makes it optional.
                        isRequiredToLike = analystFeedbackQuestion.require_type == "1"
                        if (isRequiredToLike) {
                            binding.analystRatingLikeTitle.text = ScoreApp.applicationContext().getString(R.string.required_guide_text, analystFeedbackQuestion.question)
                        } else {
                            binding.analystRatingLikeTitle.text = ScoreApp.applicationContext().getString(R.string.optional_guide_text, analystFeedbackQuestion.question)
                        }
                        likeAdapter?.replaceAll(convertList(analystFeedbackQuestion.answer))
                    } else if (index == 1) {
                        isRequiredToBad = analystFeedbackQuestion.require_type == "1"
                        if (isRequiredToBad) {
                            binding.analystRatingBadTitle.text = ScoreApp.applicationContext().getString(R.string.required_guide_text, analystFeedbackQuestion.question)
                        } else {
                            binding.analystRatingBadTitle.text = ScoreApp.applicationContext().getString(R.string.optional_guide_text, analystFeedbackQuestion.question)
                        }
                        badAdapter?.replaceAll(convertList(analystFeedbackQuestion.answer))
                    }
                }
            } else if (state is UiState.Error) {
                // A failed load shows the message and closes the sheet, because there is nothing
                // to rate.
                Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }

        // dismiss runs for every state this emits, not only Success and Error.
        viewModel.registerLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    Toast.makeText(ScoreApp.applicationContext(), state.data, Toast.LENGTH_SHORT).show()
                }
                is UiState.Error -> {
                    Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
            dismiss()
        }

        viewModel.rating.observe(viewLifecycleOwner) {
            rate = it
            // The normal colour and the enabled state are set first; the else branch below
            // overrides both.
            binding.analysisRatingStartContent.setTextColor(ContextCompat.getColor(binding.root.context, R.color.pick_normal))
            binding.analystRatingSubmitContainer.isEnabled = true
            // Only the whole values 1 to 5 get a message. Zero, or any fractional value such as
            // 2.5, falls to the else branch, which shows the empty message and disables the
            // button.
            when (it) {
                1f -> {
                    binding.analysisRatingStartContent.text = toResString(R.string.analysis_rating_one_star_msg)
                }
                2f -> {
                    binding.analysisRatingStartContent.text = toResString(R.string.analysis_rating_two_star_msg)
                }
                3f -> {
                    binding.analysisRatingStartContent.text = toResString(R.string.analysis_rating_three_star_msg)
                }
                4f -> {
                    binding.analysisRatingStartContent.text = toResString(R.string.analysis_rating_four_star_msg)
                }
                5f -> {
                    binding.analysisRatingStartContent.text = toResString(R.string.analysis_rating_five_star_msg)
                }
                else -> {
                    binding.analysisRatingStartContent.setTextColor(ContextCompat.getColor(binding.root.context, R.color.border_bg_proto_rate))
                    binding.analysisRatingStartContent.text = toResString(R.string.analysis_rating_star_empty_msg)
                    binding.analystRatingSubmitContainer.isEnabled = false
                }
            }
            // Recomputed after rate changes, because the selected look depends on the rating as
            // well as on the word sets.
            binding.analystRatingSubmitContainer.isSelected = enableSubmitBtn()
        }
    }

    /**
     * True only when every required list has at least one chosen word and a rating above zero
     * exists. For example, a required like list with nothing chosen and a rating of 4 gives false.
     */
    fun enableSubmitBtn() : Boolean {
        return (!isRequiredToLike || likeResultSet.isNotEmpty())
            && (!isRequiredToBad || badResultSet.isNotEmpty())
            && rate > 0f
    }

    companion object {
        /**
         * Constant tag string held by the companion object; nothing in this class reads it.
         */
        const val TAG = "analysis_rating"
    }
}
