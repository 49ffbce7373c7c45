/*
 * Shows a match's state in one text view with a colour scheme chosen by a one-letter state code,
 * plus up to two set-score dots per side. The four public setters each take a different model.
 * Each calls setData first, which resets the text, colours and all four dots. After that,
 * showVolleyballScoreDot turns dots on again only for an in-progress "vl" match. Because of this
 * order, reusing a view in a list never leaves dots over from a previous item. setLayoutType and
 * isUnderOver change the presentation and must be set by the caller.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.LayoutGameStateBinding
import com.prinorio.extension.toDpToPixel
import com.prinorio.extension.toFloatSafe
import com.prinorio.model.gamedetail.DetailInfo
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.model.match.Match
import com.prinorio.room.TotoMatchExpectedResult
import com.prinorio.util.TextSizeUtil

/**
 * 경기 상태를 textview로 표시
 * 진행 중인 배구 경기는 세트 스코어를 점 1개, 2개로 표시
 */

class GameStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
: ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from the inflated layout_game_state, which is attached as this view's
     * child.
     */
    var binding:LayoutGameStateBinding
    /**
     * When true, dots are suppressed for every sport. It is read at the time each setter runs, so
     * set it before calling one.
     */
    var isUnderOver:Boolean = false

    init {
        var view = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(view, R.layout.layout_game_state, this, true)
    }

    companion object {
        const val ACTIVITY_TYPE = 1
        const val LIST_TYPE = 0
    }

    /**
     * Sends background changes to the inner state text view instead of this container, so callers
     * colour only the label.
     */
    override fun setBackgroundResource(resid: Int) {
        binding.gameState.setBackgroundResource(resid)
    }

    override fun setBackgroundColor(color: Int) {
        binding.gameState.setBackgroundColor(color)
    }

    fun setText(text : String){
        binding.gameState.text = text
    }

    /**
     * Scores arrive as strings and are converted with toFloatSafe before the dot check. A null
     * item goes to the else branch of setData and shows the before-game state.
     */
    fun setDetailInfo(item : DetailInfo?){
        val homeScore = item?.homeScore.toFloatSafe()
        val awayScore = item?.awayScore.toFloatSafe()
        setData(item?.state, item?.gameResult)
        showVolleyballScoreDot(item?.state, item?.sports, homeScore, awayScore)
    }

    fun setTotoExpectedCase(item: TotoMatchExpectedResult){
        val homeScore = item.homeTeamScore.toFloatSafe()
        val awayScore = item.awayTeamScore.toFloatSafe()
        setData(item.gameState, item.gameResult)
        showVolleyballScoreDot(item.gameState, item.sports, homeScore, awayScore)
    }

    /**
     * Match and MainOddGameInfo already carry volleyball set scores as numbers, so no conversion
     * is done here.
     */
    fun setMatchItem(item : Match){
        setData(item.state, item.game_result)
        showVolleyballScoreDot(item.state, item.sports, item.volleyBallHomeSetScore, item.volleyBallAwaySetScore)
    }

    fun setMainOddGameInfoItem(item: MainOddListItem.MainOddGameInfo){
        setData(item.state, item.game_result)
        showVolleyballScoreDot(item.state, item.sports, item.volleyBallHomeSetScore, item.volleyBallAwaySetScore)
    }

    private fun setData(state: String?, gameResult:String?){
        // Applied on each bind, in DIP units, so the label size follows TextSizeUtil rather than
        // the layout XML.
        binding.gameState.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
        // INVISIBLE rather than GONE keeps the dots' space reserved, so the label does not shift
        // when dots appear.
        binding.homeDot1.visibility = View.INVISIBLE
        binding.homeDot2.visibility = View.INVISIBLE
        binding.awayDot1.visibility = View.INVISIBLE
        binding.awayDot2.visibility = View.INVISIBLE

        // "a" is before the game, "i" in progress, "d" delayed, "c" cancelled and "e" ended. Any
        // other code, including null, is drawn the same as "a".
        when(state){
            "a" -> {
                binding.gameState.setTextColor(Color.BLACK)
                binding.gameState.text = context.resources.getString(R.string.game_before)
                binding.gameState.setBackgroundColor(Color.WHITE)
            }
            "i" -> {
                binding.gameState.setTextColor(Color.BLACK)
                // While in progress, a non-null gameResult string replaces the generic in-progress
                // text.
                binding.gameState.text = gameResult ?: context.resources.getString(R.string.game_ing)
                binding.gameState.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_game_state_proceeding))
            }
            "d" ->{
                binding.gameState.setTextColor(Color.RED)
                binding.gameState.text = context.resources.getString(R.string.game_delay)
                binding.gameState.setBackgroundColor(Color.WHITE)
            }
            "c" ->{
                binding.gameState.setTextColor(Color.RED)
                binding.gameState.text = context.resources.getString(R.string.game_cancel)
                binding.gameState.setBackgroundColor(Color.WHITE)
            }
            "e" ->{
                binding.gameState.setTextColor(Color.WHITE)
                binding.gameState.text = context.resources.getString(R.string.game_end)
                binding.gameState.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_game_state_end))
            }
            else ->{
                binding.gameState.setTextColor(Color.BLACK)
                binding.gameState.text = context.resources.getString(R.string.game_before)
                binding.gameState.setBackgroundColor(Color.WHITE)
            }
        }
    }

    //배구의 경우만, setScore
    private fun showVolleyballScoreDot(state : String?, gameType:String?, homeScore:Float, awayScore:Float){
        // All three checks must pass, so dots appear only for a volleyball match in state "i"
        // while isUnderOver is false.
        if(isScoreDotVisible(gameType) && state == "i")
            setScoreDot(homeScore,awayScore)
    }

    private fun setScoreDot(homeScore: Float, awayScore:Float){
        // The match is exact, so only 1 or 2 light dots. A score of 3, 0 or 1.5 lights none, and
        // the dots stay hidden from the reset in setData.
        if(homeScore == 1F){
            binding.homeDot1.visibility = View.VISIBLE
        }else if(homeScore == 2F){
            binding.homeDot1.visibility = View.VISIBLE
            binding.homeDot2.visibility = View.VISIBLE
        }

        if(awayScore == 1F){
            binding.awayDot1.visibility = View.VISIBLE
        }else if(awayScore == 2F){
            binding.awayDot1.visibility = View.VISIBLE
            binding.awayDot2.visibility = View.VISIBLE
        }
    }

    private fun isScoreDotVisible(sports: String?): Boolean {
        // The under/over check comes before the sport check, so it wins even for volleyball.
        if(isUnderOver)
            return false

        if (sports == "vl")
            return true

        return false
    }

    //화면 종류에 따라 다르게 보내준다.
    fun setLayoutType(type: Int) {
        // Only ACTIVITY_TYPE changes anything. It sets a minimum size of 66 by 21, converted with
        // toDpToPixel. LIST_TYPE and other values leave the layout's size as it is.
        when (type) {
            ACTIVITY_TYPE ->{
                binding.gameState.minimumWidth = 66F.toDpToPixel()
                binding.gameState.setMinHeight(21F.toDpToPixel())
            }
        }
    }
}
