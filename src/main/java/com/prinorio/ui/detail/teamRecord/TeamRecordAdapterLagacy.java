/*
 * Feeds a RecyclerView with one card per team game record, drawn from a list that may also hold
 * other objects, which get an empty plain View instead. getItemViewType picks the row kind by the
 * element's class, onCreateViewHolder builds the matching holder, and onBindViewHolder passes the
 * element and its position to that holder's bind. TeamRecordViewHolder.bind fills names, date,
 * odds and rate-change arrows, clears styling left over from a recycled row, then branches on the
 * game state. For finished games, displayEndGame adds winner styling and result highlights, and
 * the optional target team sequence underlines the matching side.
 */
package com.prinorio.ui.detail.teamRecord;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.custom.adapter.viewholder.BaseViewHolder;
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.UnderlineTextView;
import com.prinorio.network.respone.detail.TeamRecordResponse;
import com.prinorio.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TeamRecordAdapterLagacy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = TeamRecordAdapterLagacy.class.getSimpleName();
    private static final int VIEW_EMPTY = 0;
    private static final int VIEW_TYPE_RECORD_ITEM = 1;

    /**
     * Held by reference and not copied; setGames swaps the reference without any notify call, so
     * the caller has to notify the adapter itself.
     */
    private ArrayList<Object> mGames; // Can place a Header/ Footer item;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Created once per adapter in init and reused on every bind.
     */
    private SimpleDateFormat sdf = null;
    private static final String DATE_FORMAT = "yyyy.MM.dd(E)";
    /**
     * Compared case-insensitively with each game's home and away team sequence; null turns the
     * underlining off.
     */
    private String mTargetTeamSeq;

    public TeamRecordAdapterLagacy(Context context, ArrayList<Object> games, String targetSeq) {
        // Used only for colors and strings; bind falls back to fixed labels when it is null.
        mContext = context.getApplicationContext();
        // The inflater comes from the passed context, not the application context, so inflated
        // rows use that context's theme.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mGames = games;
        mTargetTeamSeq = targetSeq;
        init();
    }

    private void init(){
        // With the Korean locale, the (E) part of the pattern is printed as a Korean weekday name.
        sdf = new SimpleDateFormat(DATE_FORMAT, Locale.KOREA);
    }

    public void setGames(ArrayList<Object> games) {
        mGames = games;
    }

    public ArrayList<Object> getGames() {
        return mGames;
    }

    // Override for determine the type of view this will inflate.
    @Override
    public int getItemViewType(int position) {
        // A TeamRecordItem gets the card layout; anything else, such as a header or footer object,
        // gets the empty row type.
        if (mGames.get(position) instanceof TeamRecordResponse.TeamRecordItem) {
            return VIEW_TYPE_RECORD_ITEM;
        } else {
            return VIEW_EMPTY;
        }
    }

    // Normal view holder, typical to any adapter
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.v(TAG, "onCreateViewHolder() : " + viewType);
        if (viewType == VIEW_TYPE_RECORD_ITEM) {
            View listItem = mInflater.inflate(R.layout.list_item_team_record, parent, false);
            return new TeamRecordViewHolder(listItem);
        } else {
            // A bare View with no layout gives non-record elements a row with no content.
            View view = new View(parent.getContext());
            return new EmptyViewHolder(view);
        }
    }


    // Determine the data that will be bound when view is ready to display
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Holders that are not BaseViewHolder are only logged and left unbound.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(mGames.get(position), position);
        } else {
            Log.e(TAG, "onBindViewHolder() : instance exception" );
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it follows the row index, not the record shown there.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before any data is set.
        return ((mGames == null) ? 0 : mGames.size());
    }

    /**
     * View Holder for match
     */
    public class TeamRecordViewHolder extends BaseViewHolder {
        TextView tvGameName;
        TextView gameLeague;
        TextView gameState;
        TextView gameDate;
        UnderlineTextView homeTeamName;
        UnderlineTextView awayTeamName;
        TextView gameHandiScore;
        UnderlineTextView gameWinDividend;
        UnderlineTextView gameDrawDividend;
        UnderlineTextView gameLoseDividend;
        TextView homeTeamScore;
        TextView awayTeamScore;
        TextView gameVs;
        ScoreTextView underOverScore;
        View rateContainer;

        /**
         * Every child view is looked up once here and reused for each record bound to this holder.
         */
        public TeamRecordViewHolder(View itemView) {
            super(itemView);

            tvGameName = itemView.findViewById(R.id.tv_bet_game_name);
            gameLeague = itemView.findViewById(R.id.game_league);
            gameState = itemView.findViewById(R.id.game_state);
            gameDate = itemView.findViewById(R.id.game_date);
            gameVs = itemView.findViewById(R.id.vs);
            homeTeamName = itemView.findViewById(R.id.home_team_name);
            homeTeamScore = itemView.findViewById(R.id.home_team_score);
            awayTeamScore = itemView.findViewById(R.id.away_team_score);
            awayTeamName = itemView.findViewById(R.id.away_team_name);
            // The only view that bind checks for null before using it.
            underOverScore  = itemView.findViewById(R.id.under_over_score);
            gameHandiScore = itemView.findViewById(R.id.game_handi_score);
            gameWinDividend = itemView.findViewById(R.id.game_win_dividend);
            gameDrawDividend = itemView.findViewById(R.id.game_draw_dividend);
            gameLoseDividend = itemView.findViewById(R.id.game_lose_dividend);
            // Shown or hidden by bind depending on whether the game has a pt1 result.
            rateContainer = itemView.findViewById(R.id.bar_contain);
        }

        /**
         * Finished-game styling, run by bind after it has reset every style: state label, bold
         * winner name and score, and the highlighted result cell.
         */
        private void displayEndGame(TeamRecordResponse.TeamRecordItem teamRecordItem) {
            String gameResult = null;
            // Display detail result for end game item.
            if(teamRecordItem.getResult() != null && !teamRecordItem.getResult().isEmpty()){
                gameResult = teamRecordItem.getResult();
            }

            if(gameResult == null) {
                // Fixed fallback label when the record has no result text.
                gameResult = "종료";
            }
            gameState.setTextColor(Color.WHITE);
            gameState.setBackgroundResource(R.color.bg_game_state_end);
            gameState.setText(gameResult);

            // Example: home 3.0 against away 1.0 bolds only the home name; a tie bolds neither.
            if(teamRecordItem.getHomeScoreFloat() > teamRecordItem.getAwayScoreFloat()) {
                ViewUtils.styleBold(homeTeamName);
            }else if(teamRecordItem.getHomeScoreFloat() < teamRecordItem.getAwayScoreFloat()) {
                ViewUtils.styleBold(awayTeamName);
            }

            // The same comparison also drives score colors; in a tie both scores use the lose
            // color.
            if (teamRecordItem.getHomeScoreFloat() > teamRecordItem.getAwayScoreFloat()) {
                ViewUtils.styleBold(homeTeamScore);
                homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
                ViewUtils.styleNormal(awayTeamScore);
                awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
            } else if (teamRecordItem.getHomeScoreFloat() < teamRecordItem.getAwayScoreFloat()) {
                ViewUtils.styleNormal(homeTeamScore);
                homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
                ViewUtils.styleBold(awayTeamScore);
                awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.win_score_color));
            } else {
                ViewUtils.styleNormal(homeTeamScore);
                ViewUtils.styleNormal(awayTeamScore);
                homeTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
                awayTeamScore.setTextColor(mContext.getResources().getColor(R.color.lose_score_color));
            }

            // Only w, l and d, in any case, change the cells; any other value leaves all three at
            // the lose_dividend color bind set.
            String pt1result = teamRecordItem.getPt1_result();
            if (pt1result != null) {
                if ("w".equalsIgnoreCase(pt1result)) {
                    gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l);
                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend);
                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend);
                } else if ("l".equalsIgnoreCase(pt1result)) {
                    gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r);
                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend);
                    gameWinDividend.setBackgroundResource(R.color.lose_dividend);
                } else if ("d".equalsIgnoreCase(pt1result)) {
                    // For "bs" a draw lights all three rate cells; every other sport lights only
                    // the middle one. A null sport counts as any other sport.
                    if("bs".equals(teamRecordItem.getSports())) {
                        gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l);
                        gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c);
                        gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r);
                    }
                    else {
                        gameLoseDividend.setBackgroundResource(R.color.lose_dividend);
                        gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c);
                        gameWinDividend.setBackgroundResource(R.color.lose_dividend);
                    }
                }
            }
        }
        // Bind the data that will be displayed from the list
        @Override
        public void bind(Object object, int position) {
            // Non-record objects collapse the row; visibility is set back to VISIBLE below because
            // a recycled holder may have been hidden.
            if (!(object instanceof TeamRecordResponse.TeamRecordItem)) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            TeamRecordResponse.TeamRecordItem teamRecordItem = (TeamRecordResponse.TeamRecordItem) object;
            // Position 0 is checked first, so a one-item list gets the top background, not the
            // bottom one.
            if (position == 0) {
                itemView.setBackgroundResource(R.drawable.card_bg_top);
            } else if (position == getItemCount() - 1){
                itemView.setBackgroundResource(R.drawable.card_bg_bottom);
            }else {
                itemView.setBackgroundResource(R.drawable.card_bg);
            }

            // Shows a 1-based ordinal; position 0 displays "1".
            tvGameName.setText(String.valueOf(position + 1));
            if (underOverScore != null) {
                underOverScore.setVisibility(View.GONE);
            }
            gameVs.setVisibility(View.VISIBLE);
            homeTeamScore.setVisibility(View.VISIBLE);
            awayTeamScore.setVisibility(View.VISIBLE);
            gameLeague.setText(teamRecordItem.getLeague_short_name());
            gameLeague.setVisibility(View.VISIBLE);
            // A null sport becomes an empty string so the equals checks below cannot fail on it.
            String sports = (teamRecordItem.getSports() == null) ? "" : teamRecordItem.getSports();

            if (sports.equals("sc")) {
                gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_soccer, 0, 0, 0);
            } else if (sports.equals("bk")) {
                gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_basketball, 0, 0, 0);
            } else if (sports.equals("bs")) {
                gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_baseball, 0, 0, 0);
            } else if (sports.equals("vl")) {
                gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_volleyball, 0, 0, 0);
            } else if (sports.equals("es")) {
                gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icn_esports, 0, 0, 0);
            } else {
                // An unknown or empty sport code clears the icon and hides the whole league label,
                // text included.
                gameLeague.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                gameLeague.setVisibility(View.GONE);
            }

            Date gameDateTime = new Date();
            // For example, a game date of 1000 becomes 1,000,000 ms, and the L suffix makes the
            // product a long.
            gameDateTime.setTime(teamRecordItem.getGame_date() * 1000L);  // ms로 바꿔서 세팅.
            gameDate.setText(sdf.format(gameDateTime));
            homeTeamName.setText(teamRecordItem.getHome_team_name());
            ViewUtils.styleNormal(homeTeamName);
            awayTeamName.setText(teamRecordItem.getAway_team_name());
            ViewUtils.styleNormal(awayTeamName);

            String pt1result = teamRecordItem.getPt1_result();
            if(pt1result == null || pt1result.isEmpty()){
                // INVISIBLE keeps the rate bar's space, so rows with and without a result keep the
                // same layout.
                rateContainer.setVisibility(View.INVISIBLE);
            }else{
                rateContainer.setVisibility(View.VISIBLE);
            }

            homeTeamScore.setText(teamRecordItem.getHome_score());
            awayTeamScore.setText(teamRecordItem.getAway_score());
            gameHandiScore.setVisibility(View.GONE);

            // An empty rate shows "-" and resets the cell to draw mode 0.
            String home_w_rate = teamRecordItem.getHome_w_rate();
            if (home_w_rate.length() > 0) {
                gameWinDividend.setText(home_w_rate);
            } else {
                gameWinDividend.setText("-");
                gameWinDividend.setDrawMode(0);
            }

            if (teamRecordItem.getHome_d_rate().length() > 0) {
                gameDrawDividend.setText(teamRecordItem.getHome_d_rate());
                // Draw mode 2 is used only for cancelled games with a rate, and only on the draw
                // and lose cells, never the win cell.
                if (teamRecordItem.getState().equals("c")) {
                    gameDrawDividend.setDrawMode(2);
                } else {
                    gameDrawDividend.setText(teamRecordItem.getHome_d_rate());
                    gameDrawDividend.setDrawMode(0);
                }
            } else {
                gameDrawDividend.setText("-");
                gameDrawDividend.setDrawMode(0);
            }

            String home_l_rate = teamRecordItem.getHome_l_rate();
            if (home_l_rate.length() > 0) {
                gameLoseDividend.setText(home_l_rate);
                if (teamRecordItem.getState().equals("c")) {
                    gameLoseDividend.setDrawMode(2);
                } else {
                    gameLoseDividend.setDrawMode(0);
                }
            } else {
                gameLoseDividend.setText("-");
                gameLoseDividend.setDrawMode(0);
            }

            String home_w_rate_change = teamRecordItem.getHome_w_rate_change();

            // Only u, d and n change the arrow; any other value leaves the drawable the view
            // already had.
            if (home_w_rate_change.equals("u")) {
                gameWinDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_up, 0);
            } else if (home_w_rate_change.equals("d")) {
                gameWinDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_down, 0);
            } else if (home_w_rate_change.equals("n")) {
                gameWinDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            String home_d_rate_change = teamRecordItem.getHome_d_rate_change();
            if (home_d_rate_change.equals("u")) {
                gameDrawDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_up, 0);
            } else if (home_d_rate_change.equals("d")) {
                gameDrawDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_down, 0);
            } else if (home_d_rate_change.equals("n")) {
                gameDrawDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            String home_l_rate_change = teamRecordItem.getHome_l_rate_change();
            if (home_l_rate_change.equals("u")) {
                gameLoseDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_up, 0);
            } else if (home_l_rate_change.equals("d")) {
                gameLoseDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_down, 0);
            } else if (home_l_rate_change.equals("n")) {
                gameLoseDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Resets the backgrounds and bold styles a previous record may have left on this
            // recycled holder; the state branches below then set only what their state needs.
            gameWinDividend.setBackgroundResource(R.color.lose_dividend);
            gameDrawDividend.setBackgroundResource(R.color.lose_dividend);
            gameLoseDividend.setBackgroundResource(R.color.lose_dividend);
            gameState.setBackgroundResource(0);
            ViewUtils.styleNormal(homeTeamScore);
            ViewUtils.styleNormal(awayTeamScore);
            ViewUtils.styleNormal(homeTeamName);
            ViewUtils.styleNormal(awayTeamName);

            // State e means finished and c means cancelled; every other state, null excepted, gets
            // the upcoming label.
            if (teamRecordItem.getState().equals("e")) {
                displayEndGame(teamRecordItem);
            } else if (teamRecordItem.getState().equals("c")) {
                String state = "경기취소";
                // Uses the string resource when a context is available and the fixed text
                // otherwise.
                if(mContext != null) state = mContext.getResources().getString(R.string.game_cancel);
                gameState.setTextColor(Color.RED);
                gameState.setText(state);
                // Scores are blanked for cancelled games even though they were set above.
                homeTeamScore.setText("");
                awayTeamScore.setText("");

                // A cancelled game highlights all three rate cells, replacing the lose_dividend
                // reset.
                gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l);
                gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c);
                gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r);
            } else {
                String state = "경기예정";
                if(mContext != null) state = mContext.getResources().getString(R.string.game_before);
                gameState.setTextColor(Color.BLACK);
                gameState.setText(state);
                // Upcoming games likewise show no score.
                homeTeamScore.setText("");
                awayTeamScore.setText("");
            }

            // If neither team sequence matches the target, both name draw modes are left as they
            // were.
            if (mTargetTeamSeq != null) {
                String home_team_info = teamRecordItem.getHome_team_info_seq();
                String away_team_info = teamRecordItem.getAway_team_info_seq();

                // Underline the name of the team this record is shown for
                if (home_team_info.equalsIgnoreCase(mTargetTeamSeq)) {
                    homeTeamName.setDrawMode(1);
                    awayTeamName.setDrawMode(0);
                } else if (away_team_info.equalsIgnoreCase(mTargetTeamSeq)) {
                    homeTeamName.setDrawMode(0);
                    awayTeamName.setDrawMode(1);
                }
            }
        }
    }
}
