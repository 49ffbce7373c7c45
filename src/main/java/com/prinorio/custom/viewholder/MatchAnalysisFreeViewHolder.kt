/*
 * Fills one RecyclerView row for a free match analysis from a MatchAnalysisContent, with bind as
 * the single entry point. bind writes team names and a formatted game time, loads images through
 * GlideUtil, and sets the ranking and badge tags. It then fills up to three grade lines from
 * GradeContent and the styled title, calls setPickType to enable pick labels and show hit marks,
 * and finally sets the read cover and click listener. Since holders are reused across rows, bind
 * first resets each optional view to a default and only then decides its state.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.etc.GradeContent
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutMatchAnalysisFreeBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.extension.toResString
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.MatchAnalysisPickResult
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps no state of its own; everything it shows is written into the binding's views on each bind
 * call.
 */
class MatchAnalysisFreeViewHolder(
    val binding: LayoutMatchAnalysisFreeBinding
) : RecyclerView.ViewHolder(binding.root) {

    // 픽 코드(N, H, U, I, V 조합)에 따라 픽 종류를 활성화하고 적중 여부를 표시
    private fun setPickType(pick: String?, pickResult: MatchAnalysisPickResult?, isHalf: Boolean?) {
        // Only an exact true selects the three-slot half-time layout; false and null both fall
        // through to the four-slot layout, and whichever container is unused is hidden.
        if (isHalf == true) {
            binding.matchAnalysisNormalType.visibility = View.GONE
            binding.matchAnalysisHalfType.visibility = View.VISIBLE

            // Each flag enables one label slot: N is the first, H the second, U the third; "ALL"
            // and "NHU" enable all three. Any other code, including the "" that bind passes for a
            // null pick, matches no branch and leaves every label disabled.
            var pickOne = false
            var pickTwo = false
            var pickThree = false

            when (pick) {
                "N" -> pickOne = true
                "H" -> pickTwo = true
                "U" -> pickThree = true
                "NH" -> {
                    pickOne = true; pickTwo = true
                }

                "NU" -> {
                    pickOne = true; pickThree = true
                }

                "HU" -> {
                    pickTwo = true; pickThree = true
                }

                "ALL","NHU" -> {
                    pickOne = true; pickTwo = true; pickThree = true
                }
            }

            binding.tvHalfNormal.isEnabled = pickOne
            binding.tvHalfHandi.isEnabled = pickTwo
            binding.tvHalfUnderOver.isEnabled = pickThree

            // Marks are hidden first so a recycled row does not keep marks from the previous item;
            // only flags equal to lowercase "y" turn them back on below.
            binding.ivHalfNormal.visibility = View.INVISIBLE
            binding.ivHalfHandi.visibility = View.INVISIBLE
            binding.ivHalfUnderOver.visibility = View.INVISIBLE

            if (pickResult != null) {
                if (pickResult.n == "y") binding.ivHalfNormal.visibility = View.VISIBLE
                if (pickResult.y == "y") binding.ivHalfHandi.visibility = View.VISIBLE
                // Both the y and h result flags show the same second-slot mark, so either one
                // being "y" is enough.
                if (pickResult.h == "y") binding.ivHalfHandi.visibility = View.VISIBLE
                if (pickResult.u == "y") binding.ivHalfUnderOver.visibility = View.VISIBLE
            }

        } else {
            binding.matchAnalysisNormalType.visibility = View.VISIBLE
            binding.matchAnalysisHalfType.visibility = View.GONE

            var pickOne = false
            var pickTwo = false
            var pickThree = false
            var pickFour = false

            when (pick) {
                "H" -> pickTwo = true
                "I" -> pickFour = true
                "N" -> pickOne = true
                "U" -> pickThree = true
                "V" -> pickFour = true
                "HI" -> {
                    pickTwo = true; pickFour = true
                }

                "HU" -> {
                    pickTwo = true; pickThree = true
                }

                "HV" -> {
                    pickTwo = true; pickFour = true
                }

                "NH" -> {
                    pickOne = true; pickTwo = true
                }

                "NI" -> {
                    pickOne = true; pickFour = true
                }

                "NU" -> {
                    pickOne = true; pickThree = true
                }

                "NV" -> {
                    pickOne = true; pickFour = true
                }

                "UI" -> {
                    pickThree = true; pickFour = true
                }

                "UV" -> {
                    pickThree = true; pickFour = true
                }

                "ALL" -> {
                    pickOne = true; pickTwo = true; pickThree = true; pickFour = true
                }

                "HUI" -> {
                    pickTwo = true; pickThree = true; pickFour = true
                }

                "HUV" -> {
                    pickTwo = true; pickThree = true; pickFour = true
                }

                "NHI" -> {
                    pickOne = true; pickTwo = true; pickFour = true
                }

                "NHU" -> {
                    pickOne = true; pickTwo = true; pickThree = true
                }

                "NHV" -> {
                    pickOne = true; pickTwo = true; pickFour = true
                }

                "NUI" -> {
                    pickOne = true; pickThree = true; pickFour = true
                }

                "NUV" -> {
                    pickOne = true; pickThree = true; pickFour = true
                }
            }

            // The enabled state is what shows a label as chosen; visibility of tvOneFive is
            // decided later in bind, not here.
            binding.tvNormal.isEnabled = pickOne
            binding.tvHandi.isEnabled = pickTwo
            binding.tvUnderOver.isEnabled = pickThree
            binding.tvOneFive.isEnabled = pickFour


            binding.ivNormal.visibility = View.INVISIBLE
            binding.ivHandi.visibility = View.INVISIBLE
            binding.ivUnderOver.visibility = View.INVISIBLE
            binding.ivOneFive.visibility = View.INVISIBLE


            // Same mapping as the half layout with a fourth slot: n, y or h, u, and i or v each
            // light one mark; a null pickResult leaves all four hidden.
            if (pickResult != null) {
                if (pickResult.n == "y") binding.ivNormal.visibility = View.VISIBLE
                if (pickResult.y == "y") binding.ivHandi.visibility = View.VISIBLE
                if (pickResult.h == "y") binding.ivHandi.visibility = View.VISIBLE
                if (pickResult.u == "y") binding.ivUnderOver.visibility = View.VISIBLE
                if (pickResult.i == "y") binding.ivOneFive.visibility = View.VISIBLE
                if (pickResult.v == "y") binding.ivOneFive.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binds one item; a null listener means clicks on the row do nothing.
     */
    fun bind(content: MatchAnalysisContent, listener: PaidContentAdapter.OnActionListener?) {
        // 프리 분석 경기 헤더
        binding.homeName = content.homeTeamName
        binding.awayName = content.awayTeamName
        // gameDate is read as seconds and multiplied by 1000 for Date, e.g. "90" becomes 90000 ms;
        // a non-numeric string makes toLong throw and the catch leaves the date empty.
        try {
            val gameDate =
                Date(content.gameDate.toLong() * 1000L)
            // Locale.KOREA makes the EEE weekday appear in Korean.
            var sdf = SimpleDateFormat("MM월 dd일(EEE) HH:mm", Locale.KOREA)
            binding.date = sdf.format(gameDate)
        } catch (e: Exception) {
            binding.date = ""
        }

        // 프리 분석 프로필 헤더
        GlideUtil.loadImage(
            binding.rateHeaderSportImg,
            CommonUtils.getPreviewSportsHeaderImage(content.sports)
        )
        GlideUtil.loadImage(
            binding.matchAnalysisProfile,
            content.profile_img
        )

        // 분석 닉네임
        binding.matchAnalysisName.text = content.name

        // 주력종목
        val mainSports = content.analysis_info?.main_sports
        // The tag shows only when main_sports is non-empty and equals this item's sports code
        // exactly; a null analysis_info yields null here and hides it.
        val isMainSports =
            !mainSports.isNullOrEmpty() && content.sports == mainSports
        // 주력종목일 경우 "주력 종목" 태그 보이기
        binding.matchAnalysisMainSports.visibility =
            if (isMainSports) View.VISIBLE else View.GONE
        // The text is set even when the tag is hidden, so it is ready if a later bind shows it.
        binding.matchAnalysisMainSports.text =
            binding.root.context.getString(
                R.string.main_sports,
                CommonUtils.getPreviewSportsText(content.analysis_info?.main_sports)
            )

        // 적중 랭킹
        binding.matchAnalysisHitRank.visibility =
            if ("y".equals(content.analysis_info?.top?.hit, true)) View.VISIBLE else View.GONE
        // 판매 랭킹
        binding.matchAnalysisSalesRnk.visibility =
            if ("y".equals(content.analysis_info?.top?.sales, true)) View.VISIBLE else View.GONE
        // 적중분석 현황
        val badgeList = content.analysis_info?.badge
        // Counts as 0 when analysis_info or its badge list is null, which skips both badge blocks.
        val size = badgeList?.size ?: 0

        // Reset before the checks below so a recycled row cannot keep a previous item's badges.
        binding.matchAnalysisBadge1.visibility = View.GONE
        binding.matchAnalysisBadge2.visibility = View.GONE

        if (size > 0) {
            val badge = badgeList?.firstOrNull()
            if (badge != null) {
                binding.matchAnalysisBadge1.visibility =
                    if (content.analysis_info!!.isBadgeVisible()) View.VISIBLE else View.GONE
                binding.matchAnalysisBadge1.text = badge.getBadgeTitle()
                binding.matchAnalysisBadge1.setBadgeStyle(badge)
            }
        }
        // The second slot takes the last badge, not the second: with three badges the first and
        // third appear. Both slots also depend on isBadgeVisible, so a non-empty list can still
        // show none.
        if (size > 1) {
            val badge = badgeList?.lastOrNull()
            if (badge != null) {
                binding.matchAnalysisBadge2.visibility =
                    if (content.analysis_info!!.isBadgeVisible()) View.VISIBLE else View.GONE
                binding.matchAnalysisBadge2.text = badge.getBadgeTitle()
                binding.matchAnalysisBadge2.setBadgeStyle(badge)
            }
        }

        // 유료 분석 본문
        binding.matchAnalysisBubbleContent.text = content.title

        // 유료 분석 볼 개수
        binding.matchAnalysisBubbleBallCount.text =
            binding.root.context.getString(R.string.free)


        // 배당분석
        val gradeContentList = GradeContent(
            content.sports,
            content.analysis_info
        ).getGradeContents()
        // Text and drawables are cleared before filling so a recycled row does not keep lines when
        // this item has fewer grade contents.
        binding.matchAnalysisGradeContentOne.text = ""
        binding.matchAnalysisGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.matchAnalysisGradeContentTwo.text = ""
        binding.matchAnalysisGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.matchAnalysisGradeContentThree.text = ""
        binding.matchAnalysisGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Only indices 0 to 2 have views; any fourth or later entry is not shown. Each line gets a
        // left drawable picked from that entry's own sports code.
        gradeContentList.forEachIndexed { index, gradeContent ->
            when (index) {
                0 -> {
                    binding.matchAnalysisGradeContentOne.text = gradeContent.content
                    binding.matchAnalysisGradeContentOne.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(gradeContent.sports)
                        ), null, null, null
                    )
                }

                1 -> {
                    binding.matchAnalysisGradeContentTwo.text = gradeContent.content
                    binding.matchAnalysisGradeContentTwo.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(gradeContent.sports)
                        ), null, null, null
                    )
                }

                2 -> {
                    binding.matchAnalysisGradeContentThree.text = gradeContent.content
                    binding.matchAnalysisGradeContentThree.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            CommonUtils.getPreviewSportsContentImage(gradeContent.sports)
                        ), null, null, null
                    )
                }
            }
        }

        // The empty message depends only on list size, so entries with blank text still hide it.
        binding.matchAnalysisGradeEmptyMsg.visibility =
            if (gradeContentList.isEmpty()) View.VISIBLE else View.GONE


        // 유료/무료 구분
        binding.matchAnalysisType.visibility =
            if (content.charge == "n") View.VISIBLE else View.GONE

        // This check ignores case, while the setPickType call below compares pt1HalfGame to "y"
        // exactly.
        val showHalfDisplay = content.pt1HalfGame?.equals("y", true) == true
        val orange = ForegroundColorSpan(
            ContextCompat.getColor(
                binding.root.context,
                R.color.sub002
            )
        )
        val bold = StyleSpan(Typeface.BOLD)
        val ssb = SpannableStringBuilder()
        val halfText = content.title ?: ""
        // Styling needs both the half-game flag and the title containing the localized half
        // category text.
        val shouldDisplayHalf =
            showHalfDisplay && halfText.contains(binding.root.context.getString(R.string.category_title_half))
        ssb.append(halfText)
        if (shouldDisplayHalf) {
            // The orange sub002 colour and bold cover the fixed first four characters, wherever
            // the half text occurs in the title.
            ssb.setSpan(orange, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(bold, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Replaces the plain title assigned earlier in bind, so the styled version is what is
        // shown.
        binding.matchAnalysisBubbleContent.text = ssb

        // 선택한 픽 강조
        // pt1HalfGame : "y" 하프타임 가능한 경기
        setPickType(content.pick ?: "", content.pick_result, content.pt1HalfGame == "y")

        // Runs after setPickType, which only changes this label's enabled state, so the visibility
        // set here is final: "bs" gets odds_type_1, "bk" odds_type_5, any other sport hides it.
        if (content.sports == "bs") {
            binding.tvOneFive.visibility = View.VISIBLE
            binding.tvOneFive.text = R.string.odds_type_1.toResString()
        } else if (content.sports == "bk") {
            binding.tvOneFive.visibility = View.VISIBLE
            binding.tvOneFive.text = R.string.odds_type_5.toResString()
        } else binding.tvOneFive.visibility = View.GONE
        // A "global" section, in any case, hides the fourth label even for bs or bk.
        if ("global".equals(content.section, true)) {
            binding.tvOneFive.visibility = View.GONE
        }

        // 이미 클릭된 게시글이면 커버 씌움
        binding.matchAnalysisCover.visibility = View.GONE
        content.seq?.let {
            // The cover marks posts already opened. It can be shown only when seq is present.
            binding.matchAnalysisCover.visibility =
                if (PreviewClickHistoryDataHandler.hasBeenClicked(it)) View.VISIBLE
                else View.GONE
        }

        // 전체 클릭 리스너
        binding.root.setOnClickListener {
            // The lambda captures the content of this bind call; binding a new item replaces the
            // listener, so a click reports the item shown.
            listener?.onContentClick(content)
        }
    }
}
