/*
 * Shows a bottom sheet for finding a team by typing, by tapping a recent or auto-complete word, or
 * by speaking. A text watcher switches between the recent-words panel and an auto-complete panel.
 * The auto-complete panel shows the names from autoCompleteList that match the typed text.
 * searchWord checks the input, moves the word to the front of the saved recent list, passes it to
 * the listener and closes the sheet. Voice input goes from startRecording to startSTT, which
 * creates a SpeechRecognizer and sets a pause deadline. Recognizer callbacks move that deadline,
 * append the recognized text and pause the session. isRecording, pauseTime and speechRecognizer
 * hold the shared voice state, and setRecyclerView must run before the watcher and click handlers
 * are used.
 */
package com.prinorio.ui.popup.bottomsheet

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.BaseBottomSheetDialog
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.BottomSheetTeamSearchBinding
import com.prinorio.databinding.ListItemTeamSearchBinding
import com.prinorio.extension.hideKeyboard
import com.prinorio.extension.toGone
import com.prinorio.extension.toInvisible
import com.prinorio.extension.toVisible
import com.prinorio.firebase.FBUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.CustomAnimationUtil
import java.util.Locale

class TeamSearchBottomSheet : BaseBottomSheetDialog() {

    lateinit var binding: BottomSheetTeamSearchBinding
    private var teamSearchListener: TeamSearchListener? = null

    /**
     * Silence window in milliseconds: starting a session or starting to speak sets the pause
     * deadline this far ahead.
     */
    private val PAUSE_TIME = 7000

    private var isRecording = false
    /**
     * Absolute deadline in epoch milliseconds; pauseTimer pauses only after the clock has passed
     * it.
     */
    private var pauseTime: Long = 0
    private var speechRecognizer: SpeechRecognizer? = null

    /**
     * Names that getAutoCompleteList filters; the list stays empty unless newInstance supplies
     * one.
     */
    private var autoCompleteList = listOf<String>()

    lateinit var recentAdapter: RecentSearchWordListAdapter
    lateinit var autoCompleteAdapter: AutoCompleteListAdapter

    companion object {

        @JvmStatic
        fun onBackClick(dialog: TeamSearchBottomSheet, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onSearchClick(dialog: TeamSearchBottomSheet, view: View) {
            dialog.searchWord()
        }

        @JvmStatic
        fun onRecordButtonClick(fragment: TeamSearchBottomSheet, view: View) {
            // Everything below runs only when the permission check passes; otherwise the tap does
            // nothing here.
            if (CommonUtils.checkRecordPermission()) {
                CustomAnimationUtil.upRecordButton(fragment.binding.layoutRecording)
                fragment.startRecording()

                fragment.binding.etSearchWord.clearFocus() // 키패드 Down
                fragment.binding.etSearchWord.hideKeyboard()

                // FB
                FBUtil.createClickEventData(
                    ScoreApp.applicationContext(),
                    "음성검색_검색창"
                )
            }
        }

        @JvmStatic
        fun onDeleteRecentClick(dialog: TeamSearchBottomSheet, binding: BottomSheetTeamSearchBinding, view: View) {
            // Clears the stored words, then the adapter, then hides the delete-all label because
            // nothing is left to delete.
            ScoreApp.getPreference().deleteAllTeamSearchWord()
            dialog.recentAdapter.removeAll()
            binding.tvDeleteRecent.visibility = View.GONE
        }

        @JvmStatic
        fun onClearSearchTextClick(binding: BottomSheetTeamSearchBinding, view: View) {
            // Emptying the field fires the text watcher, which brings back the record icon and the
            // recent-words panel and hides auto-complete.
            binding.etSearchWord.setText("")
        }

        @JvmStatic
        fun onHideRecordingClick(dialog: TeamSearchBottomSheet, view: View) {
            dialog.hideRecording()
        }

        @JvmStatic
        fun onRecordToggleClick(dialog: TeamSearchBottomSheet, view: View) {
            // isRecording picks the action: true greys out the controls and stops listening, and
            // false starts a new recognizer session.
            if (dialog.isRecording) {
                dialog.pauseRecording()
            } else {
                dialog.startRecording()
            }
        }

        @JvmStatic
        fun onPauseTimerTick(dialog: TeamSearchBottomSheet) {
            dialog.pauseTimer()
        }

        @JvmStatic
        fun onShowRecordingLayout(dialog: TeamSearchBottomSheet) {
            dialog.binding.layoutRecording.visibility = View.VISIBLE
        }

        /**
         * The listener and the name list are set as plain fields, so both must be passed here
         * before the sheet is shown.
         */
        fun newInstance(listener: TeamSearchListener, autoCompleteList: List<String>): TeamSearchBottomSheet {
            val searchTeamBottomSheet = TeamSearchBottomSheet()
            searchTeamBottomSheet.setTeamSearchListener(listener)
            searchTeamBottomSheet.autoCompleteList = autoCompleteList
            return searchTeamBottomSheet
        }
    }

    interface TeamSearchListener {
        fun onSearchTeam(str: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        FBUtil.createPVEventData(
            ScoreApp.applicationContext(),
            "프로토_경기검색"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_team_search, container, true)
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            // The behavior is set to fit its content and open expanded, with an expandedOffset of
            // 200 pixels.
            bottomSheetDialog.behavior?.apply {
                setFitToContents(true)
                expandedOffset = 200
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setRecyclerView must run first, because the watcher and the click handlers use
        // recentAdapter and autoCompleteAdapter, which are lateinit and are created there.
        setRecyclerView()
        setEditText()
        setClickListener()
    }

    override fun onDestroy() {
        // Stops listening and hides the recording views before the recognizer is released. The
        // field is then set to null, so later safe calls on it do nothing.
        hideRecording()
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroy()
    }

    fun setTeamSearchListener(listener: TeamSearchListener) {
        this.teamSearchListener = listener
    }

    private fun startRecordingAnimation(start: Boolean) {
        if (start) {
            binding.ivRecording.visibility = View.VISIBLE
            // The animation drawable is applied again on each start, and the isRunning check skips
            // start() when it is already playing.
            binding.ivRecording.setBackgroundResource(R.drawable.recording_ani)

            val mAnimationDrawable = binding.ivRecording.background as AnimationDrawable
            if (!mAnimationDrawable.isRunning) {
                mAnimationDrawable.start()
            }
        } else {
            binding.ivRecording.visibility = View.INVISIBLE
        }
    }

    private fun startSTT() {
        // Example: a session started at time T gets a deadline of T+7000, and the runnable with
        // code 0 is posted for T+8000, one second after that deadline.
        pauseTime = System.currentTimeMillis() + PAUSE_TIME

        // 시간 멈춤 체크
        Handler(Looper.getMainLooper()).postDelayed(
            TeamSearchSheetRunnable(
                this,
                0
            ), PAUSE_TIME + 1000L)

        // STT 실행
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // The language extra uses the device's default locale as a language tag.
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, requireContext().packageName)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())

        // isRecording is set before the recognizer starts, so the toggle pauses this session
        // instead of starting another one.
        isRecording = true
        showRecordButton()

        // Any earlier recognizer is destroyed before a new one is created, so speechRecognizer
        // holds at most one instance.
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
            .apply {
                setRecognitionListener(recognitionListener())
                startListening(intent)
            }
    }

    private fun startRecording() {
        // Stops the current session first; startSTT then destroys the recognizer and replaces it.
        speechRecognizer?.stopListening()
        startSTT()

        // The blue border and icon mark the active state, and pauseRecording swaps in the grey
        // pair.
        binding.layoutRecordingBorder.background = requireActivity().getDrawable(R.drawable.rectangle_round_0054d3_inside_white)
        binding.ivRecordIcon.setBackgroundResource(R.drawable.oval_0054d3)

        binding.ivTxtVoice.visibility = View.GONE
        binding.tvClickButton.visibility = View.GONE
        binding.tvSpeakTeam.visibility = View.VISIBLE
    }

    private fun pauseRecording() {
        // Recognizer callbacks can call this after the sheet is detached, and requireActivity
        // would then throw IllegalStateException.
        if (isAdded) {
            isRecording = false
            speechRecognizer?.stopListening()
            startRecordingAnimation(false)

            binding.let {
                binding.layoutRecordingBorder.background = requireActivity().getDrawable(R.drawable.rectangle_round_a0a1a2_inside_white)
                binding.ivRecordIcon.setBackgroundResource(R.drawable.oval_a0a1a2)

                binding.ivTxtVoice.visibility = View.VISIBLE
                binding.tvClickButton.visibility = View.VISIBLE
                binding.tvSpeakTeam.visibility = View.GONE
            }
        }
    }

    private fun resumeRecording() {
        isRecording = true
    }

    private fun showRecordButton() {
        // A runnable with code 1 is posted 300 ms later, while the animation and the background
        // view start at once.
        Handler(Looper.getMainLooper()).postDelayed(TeamSearchSheetRunnable(this, 1), 300L)
        startRecordingAnimation(true)
        binding.bgRecording.visibility = View.VISIBLE
    }

    private fun hideRecording() {
        // Unlike pauseRecording, this has no isAdded check and hides the whole recording panel and
        // its background instead of only greying the controls.
        isRecording = false
        speechRecognizer?.stopListening()
        startRecordingAnimation(false)

        binding.layoutRecording.visibility = View.GONE
        binding.bgRecording.visibility = View.GONE
    }

    private fun pauseTimer() {
        // Example: a session started at 0 with no speech has a deadline of 7000, so a call at 8000
        // pauses it. If speech began at 3000, the deadline is 10000 and a call at 8000 leaves
        // recording on.
        if (pauseTime < System.currentTimeMillis()) {
            pauseRecording()
        }
    }

    private fun recognitionListener() = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
        }

        override fun onBeginningOfSpeech() {
            // Each start of speech pushes the deadline 7000 ms ahead, so pauseTimer does not stop
            // a user who is talking.
            pauseTime = System.currentTimeMillis() + PAUSE_TIME
        }

        override fun onRmsChanged(rmsdB: Float) {
        }

        override fun onBufferReceived(buffer: ByteArray?) {
        }

        override fun onEndOfSpeech() {
            // The end of speech greys the controls but leaves the recording panel open.
            pauseRecording()
        }

        override fun onError(error: Int) {
            // Only the missing-permission error is shown to the user; other error codes leave the
            // controls as they are.
            if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) {
               Toast.makeText(ScoreApp.applicationContext(), R.string.request_record_permission_msg, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onResults(results: Bundle) {
            // Results count only while the recording panel is visible, so a result that arrives
            // after hideRecording leaves the field unchanged.
            if (binding.layoutRecording.visibility == View.VISIBLE) {
                val matches: ArrayList<String> = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) as ArrayList<String>
                // Takes the first candidate, drops its spaces and appends it to the current text.
                // Example: the field holds "ab" and "c d" is heard, giving "abcd" with the cursor
                // at 4.
                val text: String = matches[0].replace(" ", "")
                val strResult = "" + binding.etSearchWord.text + text.replace(" ", "")
                binding.etSearchWord.setText("" + binding.etSearchWord.text + text.replace(" ", ""))
                binding.etSearchWord.setSelection(strResult.length)
                // Pauses after each accepted result, so the user must tap again to dictate more.
                pauseRecording()
            }
        }

        override fun onPartialResults(partialResults: Bundle?) {
        }

        override fun onEvent(eventType: Int, params: Bundle?) {
        }
    }

    private fun setEditText() {
        binding.etSearchWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text swaps the record icon for the search and clear icons and shows
                // auto-complete. INVISIBLE keeps the recent list's space in the layout. Empty text
                // reverses all of this.
                if (s?.isNotEmpty() == true) {
                    binding.ivRecord.toGone()
                    binding.ivSearch.toVisible()
                    binding.ivDelete.toVisible()
                    binding.layoutAutoComplete.toVisible()
                    binding.layoutSearchWord.toInvisible()
                } else {
                    binding.ivDelete.toGone()
                    binding.ivSearch.toGone()
                    binding.ivRecord.toVisible()
                    binding.layoutAutoComplete.toGone()
                    binding.layoutSearchWord.toVisible()
                }
                // Runs on every change, including when the field becomes empty.
                getAutoCompleteList(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun getAutoCompleteList(value: String) {
        val matchList = arrayListOf<String>()
        autoCompleteList.forEach {
            // Case-insensitive substring match that keeps list order. Example: "ti" matches
            // "Tigers" and "Titans". An empty value matches every entry, because every string
            // contains the empty string.
            if (it.contains(value, true)) {
                matchList.add(it)
            }
        }

        // The same match list goes to the adapter and to the binding variable autoCompleteList.
        autoCompleteAdapter.addAll(matchList)
        binding.autoCompleteList = matchList
    }

    private fun setClickListener() {
        binding.apply {
            // Each control gets its own TeamSearchClickListener with this sheet and a distinct
            // code from 0 to 4.
            ivSearchBack.setOnClickListener(TeamSearchClickListener(this@TeamSearchBottomSheet, 0))
            ivSearch.setOnClickListener(TeamSearchClickListener(this@TeamSearchBottomSheet, 1))
            ivTxtVoiceClose.setOnClickListener(TeamSearchClickListener(this@TeamSearchBottomSheet, 2))
            ivRecord.setOnClickListener(TeamSearchClickListener(this@TeamSearchBottomSheet, 3))
            btnRecordingImg.setOnClickListener(TeamSearchClickListener(this@TeamSearchBottomSheet, 4))

            tvDeleteRecent.setOnClickListener { onDeleteRecentClick(this@TeamSearchBottomSheet, binding, it) }
            ivDelete.setOnClickListener { onClearSearchTextClick(binding, it) }
        }
    }

    private fun setRecyclerView() {
        // Recent Search Word
        recentAdapter = RecentSearchWordListAdapter()
        binding.rvRecentSearchWord.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvRecentSearchWord.adapter = recentAdapter
        recentAdapter.setClickListener(object : RecentSearchWordListAdapter.ItemClickListener {
            override fun onClickRecentItem(str: String) {
                // setText fires the watcher first, so the panels switch and auto-complete
                // refreshes before the search runs.
                binding.etSearchWord.setText(str)
                if (str.isNotEmpty()) searchWord()
            }
        })

        // The stored words fill the adapter and are also set on the binding as wordList.
        val recentWords = ScoreApp.getPreference().getTeamSearchWordList()
        recentAdapter.addAll(recentWords)
        binding.wordList = recentWords

        // Auto Complete
        autoCompleteAdapter = AutoCompleteListAdapter()
        binding.rvAutoComplete.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvAutoComplete.adapter = autoCompleteAdapter
        autoCompleteAdapter.setClickListener(object : AutoCompleteListAdapter.ItemClickListener {
            override fun onClickRecentItem(str: String) {
                // The tapped word is never empty here, so searchWord saves it, notifies the
                // listener and dismisses.
                binding.etSearchWord.setText(str)
                searchWord()
            }
        })
    }

    fun searchWord() {
        val word = binding.etSearchWord.text.toString()
        // Empty input shows a toast and keeps the sheet open without saving anything; text made
        // only of spaces is not empty and goes through.
        if (TextUtils.isEmpty(word)) {
            Toast.makeText(requireContext(), R.string.input_team_name, Toast.LENGTH_SHORT).show()
        } else {
            // Moves the word to the front and saves the whole recent list. The sheet is then
            // dismissed even when no listener was set.
            recentAdapter.addFirst(binding.etSearchWord.text.toString())
            ScoreApp.getPreference().insertTeamSearchWord(recentAdapter.getData())
            teamSearchListener?.onSearchTeam(word)
            dismiss()
        }
    }

    /**
     * Each change to the recent-word adapter redraws the whole list with notifyDataSetChanged.
     */
    class RecentSearchWordListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var datas = ObservableArrayList<String>()
        var mClickListener: ItemClickListener? = null

        fun addAll(list: ArrayList<String>) {
            datas.clear()
            datas.addAll(list)
            notifyDataSetChanged()
        }

        fun removeAll() {
            datas.clear()
            // Notifies the click listener with an empty word. With the listener set in
            // setRecyclerView, this clears the search field without running a search.
            mClickListener?.onClickRecentItem("")
            notifyDataSetChanged()
        }

        fun addFirst(str: String) {
            // Removes an existing copy before inserting at index 0, so a repeated word moves to
            // the front. Example: [A, B, C] with B gives [B, A, C], and with D gives [D, A, B, C].
            datas.remove(str)
            datas.add(0, str)
            notifyDataSetChanged()
        }

        fun removeWord(str: String) {
            // remove drops only the first equal entry.
            datas.remove(str)
            notifyDataSetChanged()
        }

        fun getData(): ArrayList<String> {
            // Returns the adapter's own list, not a copy, so searchWord saves exactly the
            // displayed words.
            return datas
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            TeamSearchWordItemHolder(
                ListItemTeamSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as TeamSearchWordItemHolder
            itemHolder.bind(datas[position], this, mClickListener)
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        fun setClickListener(itemClickListener: ItemClickListener) {
            mClickListener = itemClickListener
        }

        interface ItemClickListener {
            fun onClickRecentItem(str: String)
        }

        class TeamSearchWordItemHolder(val binding: ListItemTeamSearchBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                recentWord: String,
                adapter: RecentSearchWordListAdapter,
                mClickListener: ItemClickListener?
            ) {
                binding.apply {
                    tvSearchWord.text = recentWord

                    root.setOnClickListener { onRecentWordItemClick(mClickListener, recentWord, it) }
                    // Deleting a row removes that single word from both the adapter and the
                    // preferences, while delete-all wipes the stored list.
                    ivDelete.setOnClickListener { onRemoveWordClick(adapter, recentWord, it) }
                }
            }

            companion object {
                @JvmStatic
                fun onRecentWordItemClick(
                    mClickListener: ItemClickListener?,
                    word: String,
                    view: View
                ) {
                    mClickListener?.onClickRecentItem(word)
                }

                @JvmStatic
                fun onRemoveWordClick(
                    adapter: RecentSearchWordListAdapter,
                    word: String,
                    view: View
                ) {
                    adapter.removeWord(word)
                    ScoreApp.getPreference().deleteTeamSearchWord(word)
                }
            }
        }
    }

    /**
     * Rows reuse the recent-word item layout, and the only way to change the content is addAll,
     * which replaces it.
     */
    class AutoCompleteListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var datas = ObservableArrayList<String>()
        var mClickListener: ItemClickListener? = null

        fun addAll(list: ArrayList<String>) {
            datas.clear()
            datas.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            AutoCompleteItemHolder(
                ListItemTeamSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as AutoCompleteItemHolder
            itemHolder.bind(datas[position], this, mClickListener)
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        fun setClickListener(itemClickListener: ItemClickListener) {
            mClickListener = itemClickListener
        }

        interface ItemClickListener {
            fun onClickRecentItem(str: String)
        }

        class AutoCompleteItemHolder(val binding: ListItemTeamSearchBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                recentWord: String,
                adapter: AutoCompleteListAdapter,
                mClickListener: ItemClickListener?
            ) {
                binding.apply {
                    // Hides the delete icon, so auto-complete rows cannot be removed one by one.
                    ivDelete.visibility = View.GONE
                    tvSearchWord.text = recentWord

                    root.setOnClickListener { onAutoCompleteItemClick(mClickListener, recentWord, it) }
                }
            }

            companion object {
                @JvmStatic
                fun onAutoCompleteItemClick(
                    mClickListener: ItemClickListener?,
                    word: String,
                    view: View
                ) {
                    // Passes the tapped word to the listener set in setRecyclerView, if there is
                    // one.
                    mClickListener?.onClickRecentItem(word)
                }
            }
        }
    }
}
