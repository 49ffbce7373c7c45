/*
 * Builds styled per-sport summary lines from analysis data: league hit rates first, then
 * consecutive-win streaks appended to the same line. The constructor narrows both lists to one
 * sport, unless the sport is null, empty or "uo", and trims them. After that there are at most two
 * league hits and one streak. getGradeContents collects the sports from both lists and has
 * convertLeagueHitToGradeContent create an entry for each. Only then does
 * convertSportsWinsToGradeContent run, writing into those entries' builders in place. The order
 * matters because streaks are matched to entries by sport, and a streak with no matching entry is
 * written nowhere.
 */
package com.prinorio.custom.etc

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.extension.mergeList
import com.prinorio.extension.toResString
import com.prinorio.model.AnalysisInfo
import com.prinorio.model.AnalysisInfoGradeContent
import com.prinorio.model.AnalysisInfoLeagueHit
import com.prinorio.model.AnalysisInfoSportsWins
import com.prinorio.util.CommonUtils

class GradeContent(
    sports: String?,
    analysisInfo: AnalysisInfo?
) {

    /**
     * toMutableList makes new lists, so the trimming below leaves analysisInfo's lists untouched.
     * The value is null when analysisInfo or its list is null.
     */
    private var leagueHit = analysisInfo?.league_hit?.toMutableList()
    private var sportsWins = analysisInfo?.sport_wins?.toMutableList()

    init {
        // A null or empty sport, or "uo", skips the filter and keeps every sport.
        if (!sports.isNullOrEmpty() && sports != "uo") {
            leagueHit?.removeAll { it.sports != sports }
            sportsWins?.removeAll { it.sports != sports }
        }

        // Keep at most two league hits and one sports-wins entry
        val leagueHitLimit = (leagueHit?.size ?: 0) - 2
        // The limit is negative for short or null lists, which makes the loop empty. For example,
        // 5 hits give 3 removals, leaving the first 2.
        val sportsWinsLimit = (sportsWins?.size ?: 0) - 1
        for (x in 0 until leagueHitLimit) leagueHit?.removeLastOrNull()
        for (x in 0 until sportsWinsLimit) sportsWins?.removeLastOrNull()
    }

    /**
     * Adds exactly one entry per sport in the set, even when no league hit matches it; that entry
     * then holds empty text.
     */
    private fun convertLeagueHitToGradeContent(
        contentSportsSet: Set<String>,
        league_hit: List<AnalysisInfoLeagueHit>?,
        gradeContentList: MutableList<AnalysisInfoGradeContent>
    ) {
        contentSportsSet.forEach { contentSportsTabName ->
            val spannableStringBuilder = SpannableStringBuilder()
            val content =
                league_hit?.filter { contentSportsTabName == it.sports }
            content?.forEachIndexed { index, analysisInfoLeagueHit ->
                val textColor = ForegroundColorSpan(ContextCompat.getColor(
                    ScoreApp.applicationContext(), CommonUtils.getSportsColorResource(contentSportsTabName)))
                val boldStyle = StyleSpan(Typeface.BOLD)
                spannableStringBuilder.append(analysisInfoLeagueHit.league_name).append(" ")
                // The span starts here so that only the percentage, not the league name, gets the
                // sport color and bold style.
                val percentIndex = spannableStringBuilder.length
                spannableStringBuilder.append(
                    ScoreApp.applicationContext().getString(
                        R.string.percent_value,
                        analysisInfoLeagueHit.hit
                    )
                )
                spannableStringBuilder.setSpan(textColor, percentIndex, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(boldStyle, percentIndex, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // A comma follows every entry but the last, and only the last gets a space and the
                // hit label.
                if (index < content.size - 1) spannableStringBuilder.append(",")
                if (index == content.size - 1) spannableStringBuilder.append(" ").append(toResString(R.string.hit))
            }
            gradeContentList.add(
                AnalysisInfoGradeContent(
                    sports = contentSportsTabName,
                    content = spannableStringBuilder
                )
            )
        }
    }
    private fun convertSportsWinsToGradeContent(sports_wins: List<AnalysisInfoSportsWins>?, gradeContentList: MutableList<AnalysisInfoGradeContent>) {
        sports_wins?.forEachIndexed { index, analysisInfoSportsWins ->
            val spannableStringBuilder = SpannableStringBuilder()
            // Looks up the entry built by the league-hit pass, so this must run after
            // convertLeagueHitToGradeContent.
            val content = gradeContentList.firstOrNull {
                it.sports == analysisInfoSportsWins.sports
            }
            // A separator is added only when that sport already has league-hit text, so a line
            // with only a streak starts without one.
            if (!content?.content.isNullOrEmpty()) {
                spannableStringBuilder.append(" | ")
            }

            val textColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    ScoreApp.applicationContext(),
                    CommonUtils.getSportsColorResource(content?.sports)
                )
            )
            val boldStyle = StyleSpan(Typeface.BOLD)

            spannableStringBuilder.append(CommonUtils.getPreviewSportsText(analysisInfoSportsWins.sports)).append(" 픽 ")
            // The styled range covers the win count and the word after it, not the sports text.
            val resultIndex = spannableStringBuilder.length
            spannableStringBuilder.append(analysisInfoSportsWins.wins.toString() + " 연속 ")

            spannableStringBuilder.setSpan(textColor, resultIndex, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(boldStyle, resultIndex, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(
                toResString(
                    R.string.hit
                )
            )
            // The comma depends on position in the streak list, not in the target line. After
            // trimming, that list holds at most one item.
            if (index < sports_wins.size - 1) spannableStringBuilder.append(",")
            // Appends in place to the entry's builder. When no entry matches, the built text is
            // discarded.
            content?.content?.append(spannableStringBuilder)
        }
    }

    /**
     * Each call builds new entries and builders, so repeated calls return equal but separate
     * objects.
     */
    fun getGradeContents(): List<AnalysisInfoGradeContent> {
        val contentSportsList = leagueHit?.mapNotNull { it.sports }
        val contentSportsList2 = sportsWins?.mapNotNull { it.sports }
        val contentSports = contentSportsList.mergeList(contentSportsList2)

        // toSet keeps the first-seen order, so the order of the entries follows the merged list.
        val contentSportsSet = contentSports.toSet()
        val gradeContentList = arrayListOf<AnalysisInfoGradeContent>()

        convertLeagueHitToGradeContent(contentSportsSet, leagueHit, gradeContentList)
        convertSportsWinsToGradeContent(sportsWins, gradeContentList)

        return gradeContentList
    }
}
