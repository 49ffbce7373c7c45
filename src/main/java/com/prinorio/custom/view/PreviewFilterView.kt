/*
 * A filter bar in which a sports button opens a FilterDialog of sports, alongside a radio group
 * and league and game buttons whose visibility comes from the tab type and single-sport flag
 * passed to initPreviewFilterView. The view keeps the sport, game and league codes in private
 * fields. It passes all three to OnPreviewFilterListener whenever the radio choice changes or a
 * sport is picked. Handlers are wired in the constructor and read the listener field at event
 * time, so a listener set later still receives events.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinorio.R
import com.prinorio.custom.dialog.FilterDialog
import com.prinorio.custom.listener.OnPreviewFilterListener
import com.prinorio.databinding.LayoutPreviewFilterBinding

class PreviewFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated eagerly and is declared before the init block, so listener() can
     * reach the child views when init calls it.
     */
    internal val binding: LayoutPreviewFilterBinding = LayoutPreviewFilterBinding.inflate(LayoutInflater.from(context), this, true)

    // 스포츠 필터 다이얼로그 리스트
    private val sportsFilterList = arrayListOf<FilterDialog.FilterModel>()

    // 상위의 Frag에 따라서 사용하는 sportsFilter 분리
    private var tabType: String = ""        // Fragment 구분 Tag
    private var sportType: String = ""      // 스포츠 종목 Tag
    /**
     * gameType and leagueType keep their initial values in this class and are sent with every
     * callback alongside sportType.
     */
    private var gameType: String = ""       // 경기 구분 Tag
    private var leagueType: String = ""     // 리그 구분 Tag

    private var listener: OnPreviewFilterListener? = null

    /**
     * This runs during construction, before initPreviewFilterView can set tabType. The list is
     * therefore built once from the field's initial value and is not rebuilt when the tab type
     * changes later.
     */
    init {
        listener()
        if(tabType == "bettingline") {
            sportsFilterList.add(FilterDialog.FilterModel("종목전체", ""))
            sportsFilterList.add(FilterDialog.FilterModel("축구위원", "sc"))
            sportsFilterList.add(FilterDialog.FilterModel("야구위원", "bs"))
            sportsFilterList.add(FilterDialog.FilterModel("농구위원", "bk"))
            sportsFilterList.add(FilterDialog.FilterModel("배구위원", "vl"))
        } else {
            // Each FilterModel pairs a display title with the type code that clickFilter stores in
            // sportType, for example "bk" for the basketball string.
            sportsFilterList.add(FilterDialog.FilterModel("종목전체", ""))
            sportsFilterList.add(FilterDialog.FilterModel(resources.getString(R.string.soccer), "sc"))
            sportsFilterList.add(FilterDialog.FilterModel(resources.getString(R.string.baseball), "bs"))
            sportsFilterList.add(FilterDialog.FilterModel(resources.getString(R.string.basketball), "bk"))
            sportsFilterList.add(FilterDialog.FilterModel(resources.getString(R.string.volleyball), "vl"))
            sportsFilterList.add(FilterDialog.FilterModel(resources.getString(R.string.icehockey), "hk"))
            sportsFilterList.add(FilterDialog.FilterModel(resources.getString(R.string.football), "ft"))
            sportsFilterList.add(FilterDialog.FilterModel(resources.getString(R.string.e_sports), "es"))
        }
    }

    /**
     * This only shows or hides child views; it does not rebuild the sport list or notify the
     * listener. In single-sport mode, "match" keeps only the radio group visible and any other tab
     * hides the inflated layout. In multi-sport mode the sports button shows for all four tabs:
     * "match" adds the radio group, "toto" adds the game button and "field" adds the league
     * button.
     */
    fun initPreviewFilterView(tabType: String, isSingleSport: Boolean) {
        this.tabType = tabType

        if(isSingleSport) {
            when(tabType) {
                "match" -> {
                    binding.previewFilterRadioGroup.visibility = View.VISIBLE
                    binding.previewFilterSportsBtn.visibility = View.GONE
                    binding.previewFilterLeagueBtn.visibility = View.GONE
                    binding.previewFilterGameBtn.visibility = View.GONE
                }
                else -> binding.root.visibility = View.GONE
            }
        }
        else {
            // A tab type outside these four cases leaves every visibility as it was.
            when(tabType) {
                "match" -> {
                    binding.previewFilterRadioGroup.visibility = View.VISIBLE
                    binding.previewFilterSportsBtn.visibility = View.VISIBLE
                    binding.previewFilterLeagueBtn.visibility = View.GONE
                    binding.previewFilterGameBtn.visibility = View.GONE
                }

                "bettingline" -> {
                    binding.previewFilterRadioGroup.visibility = View.GONE
                    binding.previewFilterSportsBtn.visibility = View.VISIBLE
                    binding.previewFilterLeagueBtn.visibility = View.GONE
                    binding.previewFilterGameBtn.visibility = View.GONE
                }

                "toto" -> {
                    binding.previewFilterRadioGroup.visibility = View.GONE
                    binding.previewFilterSportsBtn.visibility = View.VISIBLE
                    binding.previewFilterLeagueBtn.visibility = View.GONE
                    binding.previewFilterGameBtn.visibility = View.VISIBLE
                }

                "field" -> {
                    binding.previewFilterRadioGroup.visibility = View.GONE
                    binding.previewFilterSportsBtn.visibility = View.VISIBLE
                    binding.previewFilterLeagueBtn.visibility = View.VISIBLE
                    binding.previewFilterGameBtn.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This is called from the init block. Each call replaces the handlers on these views rather
     * than adding to them.
     */
    fun listener() {
        // This overwrites the tabType given to initPreviewFilterView with "match" or "global". The
        // listener is notified when the radio group changes and when a sport is picked.
        binding.previewFilterRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == binding.previewFilterRadioProtoBtn.id) {
                tabType = "match"
            } else if (checkedId == binding.previewFilterRadioGlobalBtn.id) {
                tabType = "global"
            }
            // Only the three filter codes are passed, so the receiver cannot tell from this call
            // which radio button was chosen.
            listener?.onClick(sportType, gameType, leagueType)
        }

        binding.previewFilterSportsBtn.setOnClickListener {
            // A new dialog is built on each tap and given the same sportsFilterList instance, so
            // any change to that list appears in the next dialog.
            FilterDialog(context, sportsFilterList, object: FilterDialog.ActionFilter {
                // Picking a sport resets the league and game titles to their placeholder strings.
                // The chosen type is stored as sportType and the listener is notified.
                override fun clickFilter(title: String, type: String) {
                    sportType = type
                    binding.previewFilterSportsTitle.text = title
                    binding.previewFilterLeagueTitle.text = resources.getString(R.string.game_filter)
                    binding.previewFilterGameTitle.text = resources.getString(R.string.league_filter)
                    listener?.onClick(sportType, gameType, leagueType)
                }
            }).show()
        }

        // The league and game buttons only reset their title text; they store no type and do not
        // notify the listener.
        binding.previewFilterLeagueBtn.setOnClickListener {
            binding.previewFilterLeagueTitle.text = resources.getString(R.string.game_filter)
        }

        binding.previewFilterGameBtn.setOnClickListener {
            binding.previewFilterGameTitle.text = resources.getString(R.string.league_filter)
        }
    }

    /**
     * This replaces any earlier listener, and events raised before the call are not reported.
     */
    fun setOnPreviewFilterListener(listener: OnPreviewFilterListener) {
        this.listener = listener
    }
}
