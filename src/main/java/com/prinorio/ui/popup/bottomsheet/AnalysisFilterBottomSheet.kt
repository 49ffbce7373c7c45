/*
 * Shows a bottom-sheet dialog where the user picks sports, league and game-category filters as
 * chips, then reports the chosen codes and chip titles through OnActionListener. newInstance runs
 * init to build the three chip lists; onViewCreated turns each non-empty list into a
 * FilterFlexboxAdapter and then snapshots the adapters' items and the result sets. Chip taps
 * update three result sets, and a sports change clears the league and category choices. On dismiss
 * without confirming, the snapshot replaces the lists and sets, so the next view creation rebuilds
 * the chips as they were when the sheet opened.
 */
package com.prinorio.ui.popup.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.BaseBottomSheetDialog
import com.prinorio.custom.adapter.FilterFlexboxAdapter
import com.prinorio.databinding.BottomSheetAnalysisFilterBinding
import com.prinorio.extension.toResString
import com.prinorio.network.respone.CategoryList
import com.prinorio.network.respone.LeagueList
import com.prinorio.util.CommonUtils

class AnalysisFilterBottomSheet : BaseBottomSheetDialog() {
    private var _binding: BottomSheetAnalysisFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * Chip models for each section; init fills them, and recoverData may later replace them with
     * the snapshot lists.
     */
    private var sports: List<AnalysisFilterModel>? = null
    private var league: List<AnalysisFilterModel>? = null
    private var category: List<AnalysisFilterModel>? = null
    private var sportsAdapter: FilterFlexboxAdapter? = null
    private var leagueAdapter: FilterFlexboxAdapter? = null
    private var categoryAdapter: FilterFlexboxAdapter? = null

    private var listener: OnActionListener? = null
    /**
     * Set only by the confirm button and read by recoverData, which then clears it, so each
     * dismissal decides afresh whether to roll back.
     */
    private var isConfirm = false

    // 확인 버튼을 클릭했을 떄 결과를 전달하기 위한 데이터셋
    private var sportsResultSet = mutableSetOf<String>()
    private var leagueResultSet = mutableSetOf<String>()
    private var categoryResultSet = mutableSetOf<String>()

    // bottom sheet가 닫혔을 때 이전 데이터를 복구하기 위한 더미셋
    private var restoreSports: List<AnalysisFilterModel>? = null
    private var restoreLeague: List<AnalysisFilterModel>? = null
    private var restoreCategory: List<AnalysisFilterModel>? = null
    private var restoreSportsResultSet = mutableSetOf<String>()
    private var restoreLeagueResultSet = mutableSetOf<String>()
    private var restoreCategoryResultSet = mutableSetOf<String>()

    /**
     * Must run before the view is created, because the init*Filter methods read the lists built
     * here; newInstance calls it right after construction.
     */
    fun init(
        onActionListener: OnActionListener,
        league: List<LeagueList>? = null,
        category: List<CategoryList>? = null
    ) {
        listener = onActionListener

        // sports filter 초기화
        sports = when {
            // A non-empty league list wins over the category list. Sports codes are gathered in a
            // set, which keeps the first-seen order, so leagues ["sc","bs","sc"] give the chips
            // All, sc, bs.
            !league.isNullOrEmpty() -> {
                val leagueTypeList = league.map { it.sports }.toMutableSet()
                leagueTypeList.map {
                    AnalysisFilterModel(
                        type = it,
                        title = CommonUtils.getGlobalSportsText(it),
                    )
                }.toMutableList().apply {
                    // Every section puts an "All" chip with an empty type at index 0, already
                    // selected; updateTypeAndSelectButton relies on that empty type and on index
                    // 0.
                    add(
                        0,
                        AnalysisFilterModel(
                            type = "",
                            title = toResString(R.string.all),
                            isSelect = true,
                        )
                    )
                }.toList()
            }

            !category.isNullOrEmpty() -> {
                val categoryTypeList = category.map { it.sports }.toMutableSet()
                categoryTypeList.map {
                    AnalysisFilterModel(
                        type = it,
                        title = CommonUtils.getGlobalSportsText(it),
                    )
                }.toMutableList().apply {
                    add(
                        0,
                        AnalysisFilterModel(
                            type = "",
                            title = toResString(R.string.all),
                            isSelect = true,
                        )
                    )
                }.apply {
                    // In the category branch, a "uo" sports code gets no chip.
                    val uo = this.firstOrNull { it.type == "uo" }
                    if (uo != null) {
                        removeAt(indexOf(uo))
                    }
                }.toList()
            }

            else -> {
                // With no league or category data, the sports section falls back to a fixed list
                // of the "All" chip plus four sports.
                listOf(
                    AnalysisFilterModel(
                        type = "",
                        title = toResString(R.string.all),
                        isSelect = true,
                    ),
                    AnalysisFilterModel(
                        type = "sc",
                        title = toResString(R.string.soccer),
                    ),
                    AnalysisFilterModel(
                        type = "bs",
                        title = toResString(R.string.baseball),
                    ),
                    AnalysisFilterModel(
                        type = "bk",
                        title = toResString(R.string.basketball),
                    ),
                    AnalysisFilterModel(
                        type = "vl",
                        title = toResString(R.string.volleyball),
                    ),
                )
            }
        }

        // league filter 초기화
        this.league = if (league != null) {
            league.map {
                AnalysisFilterModel(
                    type = it.seq,
                    title = it.name,
                    sports = it.sports,
                )
            }.toMutableList().apply {
                add(
                    0,
                    AnalysisFilterModel(
                        type = "",
                        title = toResString(R.string.all),
                        isSelect = true,
                    )
                )
            }.toList()
        } else {
            emptyList()
        }

        // category filter 초기화
        this.category = if (category != null) {
            category.map {
                AnalysisFilterModel(
                    type = it.game_category,
                    title = it.game_name,
                    sports = it.sports,
                )
            }.toMutableList().apply {
                add(
                    0,
                    AnalysisFilterModel(
                        type = "",
                        title = toResString(R.string.all),
                        isSelect = true,
                    )
                )
            }.toList()
        } else {
            emptyList()
        }
    }

    /**
     * Does nothing when the list is null or empty, so the container keeps its layout visibility
     * and sportsAdapter stays null.
     */
    private fun initSportsFilter() = with(sports) {
        if (this.isNullOrEmpty()) return@with
        binding.analysisFilterSportsContainer.visibility = View.VISIBLE
        sportsAdapter = FilterFlexboxAdapter(
            object : FilterFlexboxAdapter.OnActionListener {
                override fun onContentClick(content: AnalysisFilterModel) {
                    updateTypeAndSelectButton(content, sportsAdapter!!, sports!!.size, sportsResultSet)
                    // A change in sports clears the dependent league and category selections; the
                    // adapters are null when their sections were never built.
                    leagueAdapter?.let {
                        updateDisableFilterState(sportsResultSet, it, leagueResultSet)
                    }
                    categoryAdapter?.let {
                        updateDisableFilterState(sportsResultSet, it, categoryResultSet)
                    }
                }
            }
        ).apply { replaceAll(sports!!.toList()) }
        binding.analysisFilterSportsRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.analysisFilterSportsRecyclerView.adapter = sportsAdapter
    }

    /**
     * Builds the league chips like the sports section, but taps only touch leagueResultSet and
     * affect no other section.
     */
    private fun initLeagueFilter() = with(league) {
        if (this.isNullOrEmpty()) return@with
        binding.analysisFilterLeagueContainer.visibility = View.VISIBLE
        leagueAdapter = FilterFlexboxAdapter(
            object : FilterFlexboxAdapter.OnActionListener {
                override fun onContentClick(content: AnalysisFilterModel) {
                    updateTypeAndSelectButton(content, leagueAdapter!!, league!!.size, leagueResultSet)
                }
            }
        ).apply { replaceAll(league!!.toList()) }
        binding.analysisFilterLeagueRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.analysisFilterLeagueRecyclerView.adapter = leagueAdapter
    }

    /**
     * Builds the category chips; like the league section, taps only touch categoryResultSet.
     */
    private fun initCategoryFilter() = with(category) {
        if (this.isNullOrEmpty()) return@with
        binding.analysisFilterCategoryContainer.visibility = View.VISIBLE
        categoryAdapter = FilterFlexboxAdapter(
            object : FilterFlexboxAdapter.OnActionListener {
                override fun onContentClick(content: AnalysisFilterModel) {
                    updateTypeAndSelectButton(content, categoryAdapter!!, category!!.size, categoryResultSet)
                }
            }
        ).apply { replaceAll(category!!.toList()) }
        binding.analysisFilterCategoryRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.analysisFilterCategoryRecyclerView.adapter = categoryAdapter
    }

    private fun initListener() {
        // Reset clears every result set and resets each adapter that exists, so every section
        // returns to having no chosen codes.
        binding.analysisFilterResetBtn.setOnClickListener {
            sportsResultSet.clear()
            sportsAdapter?.reset()

            leagueResultSet.clear()
            leagueAdapter?.reset()

            categoryResultSet.clear()
            categoryAdapter?.reset()
        }
        // Titles come from getFilterTitle, and isConfirm is set before dismiss so that onDismiss
        // keeps the new selection.
        binding.analysisFilterConfirmBtn.setOnClickListener {
            val sportsTitle = getFilterTitle(sportsResultSet, toResString(R.string.sports))
            val leagueTitle = getFilterTitle(leagueResultSet, toResString(R.string.league))
            val categoryTitle = getFilterTitle(categoryResultSet, toResString(R.string.filter_game_type))
            listener?.onFilterClick(
                sportsTitle = sportsTitle,
                sports = sportsResultSet,
                leagueTitle = leagueTitle,
                league = leagueResultSet,
                categoryTitle = categoryTitle,
                category = categoryResultSet,
            )
            isConfirm = true
            dialog?.dismiss()
        }
    }

    /**
     * The branch on content.isSelect takes it as the chip's state after the tap: selected means
     * add the code, otherwise remove it. typeSize is the length of the section's list, "All"
     * included.
     */
    private fun updateTypeAndSelectButton(
        content: AnalysisFilterModel,
        adapter: FilterFlexboxAdapter,
        typeSize: Int,
        resultSet: MutableSet<String>,
    ) {
        // "전체"를 선택했을 경우
        if (content.type.isEmpty()) {
            // Choosing "All" drops every chosen code, so an empty result set means no filter for
            // that section.
            resultSet.clear()
            adapter.reset()
            return
        }

        if (content.isSelect) {
            resultSet.add(content.type)
        } else {
            resultSet.remove(content.type)
            // When the last code is deselected, index 0 ("All") is selected again, so the section
            // never shows no chip selected.
            if (resultSet.isEmpty()) {
                adapter.selectItem(0)
            }
            return
        }

        // "전체"를 제외한 다른 항목들을 모두 선택했을 경우
        if (resultSet.size == typeSize - 1 && typeSize > 3) {
            resultSet.clear()
            adapter.reset()
            return
        }

        // Any real choice turns "All" off so it is not shown together with specific codes.
        if (adapter.isSelectItem(0)) {
            adapter.unselectItem(0)
        }
    }

    /**
     * The dependent section's choices are always cleared first. updateDisableState gets the chosen
     * sports codes only when some exist, so with "All" the section is just reset.
     */
    private fun updateDisableFilterState(
        sportsResultSet: Set<String>,
        adapter: FilterFlexboxAdapter,
        resultSet: MutableSet<String>
    ) {
        resultSet.clear()
        adapter.reset()
        if (sportsResultSet.isNotEmpty()) {
            adapter.updateDisableState(sportsResultSet)
        }
    }

    /**
     * Example: two leagues chosen with default "League" gives "2 League"; an empty set gives the
     * plain default.
     */
    private fun getFilterTitle(resultSet: MutableSet<String>, default: String): String {
        return if (resultSet.isEmpty()) {
            default
        } else {
            "${resultSet.size} $default"
        }
    }

    /**
     * Called at the end of onViewCreated, after the adapters are built. The items are copied and
     * the sets duplicated, so later taps do not change this snapshot.
     */
    private fun restoreData() {
        restoreSports = sportsAdapter?.items?.map { it.copy() }
        restoreLeague = leagueAdapter?.items?.map { it.copy() }
        restoreCategory = categoryAdapter?.items?.map { it.copy() }
        restoreSportsResultSet = sportsResultSet.toMutableSet()
        restoreLeagueResultSet = leagueResultSet.toMutableSet()
        restoreCategoryResultSet = categoryResultSet.toMutableSet()
    }

    /**
     * When the sheet is dismissed without confirming, the lists and result sets go back to the
     * snapshot. The restored lists are adapter items, which the next onViewCreated uses to rebuild
     * the chips.
     */
    private fun recoverData() {
        if (!isConfirm) {
            sports = restoreSports
            league = restoreLeague
            category = restoreCategory
            sportsResultSet = restoreSportsResultSet
            leagueResultSet = restoreLeagueResultSet
            categoryResultSet = restoreCategoryResultSet
        }
        isConfirm = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The behavior is set to expanded and fit-to-contents, so the sheet opens at its full
        // content height instead of a peek height.
        _binding = BottomSheetAnalysisFilterBinding.inflate(inflater, container, false)

        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.isFitToContents = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // _binding is cleared here, so binding must not be read after the view is destroyed; the
        // !! getter would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapters are created first and the listeners wired next. restoreData runs last so
        // that it copies the freshly built items.
        initSportsFilter()
        initLeagueFilter()
        initCategoryFilter()
        initListener()
        restoreData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The rollback decision comes before super.onDismiss, while isConfirm still shows whether
        // confirm was pressed.
        recoverData()
        super.onDismiss(dialog)
    }

    /**
     * Each set holds the selected type codes, or league seq and game_category values. An empty set
     * means "All" was chosen. Each title is either the plain section name or the count in front of
     * it.
     */
    interface OnActionListener {
        fun onFilterClick(
            sportsTitle: String,
            sports: Set<String>,
            leagueTitle: String,
            league: Set<String>,
            categoryTitle: String,
            category: Set<String>
        )
    }

    companion object {
        const val TAG = "analysis_filter"

        /**
         * Builds the sheet and runs init with the given listener and data, so callers do not have
         * to call init themselves.
         */
        fun newInstance(
            listener: OnActionListener,
            league: List<LeagueList>? = null,
            category: List<CategoryList>? = null
        ) = AnalysisFilterBottomSheet().apply {
            this.init(
                onActionListener = listener,
                league = league,
                category = category,
            )
        }
    }
}
