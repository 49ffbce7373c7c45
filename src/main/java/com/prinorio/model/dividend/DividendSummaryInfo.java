/*
 * Counts how often one dividend rate, mRate, appears in the win, draw and lose rate columns of a
 * list of past matches, and what those matches actually ended as. The constructor only stores the
 * rate, the list and a RateMatchCount. setSrcWinRate, setSrcDrawRate and setSrcLoseRate supply
 * reference rates, and they come before calculateSummary, because its all-rate comparison calls
 * equalsIgnoreCase on those fields whenever an item carries all three rates. calculateSummary
 * walks the list once, refills the instance counters and builds three DetailSummaryInfo records in
 * win, draw, lose order. The getters then read back whatever the last successful run left.
 */
package com.prinorio.model.dividend;

import android.util.Log;

import com.prinorio.network.respone.detail.Pt1RateResponse;
import com.prinorio.network.respone.detail.Pt1RateResponse.Pt1ListItem;
import com.prinorio.network.respone.detail.Pt1RateResponse.RateMatchCount;

import java.util.ArrayList;

public class DividendSummaryInfo
{
	private final static String TAG = DividendSummaryInfo.class.getSimpleName();
	
	/**
	 * The rate looked for in each item's three rate columns, compared case-insensitively;
	 * calculateSummary does nothing while it is null.
	 */
	private String mRate = null;

	/**
	 * Held by reference, as the constructor assigns it without copying, so changes the caller
	 * makes to this list show up in the next calculateSummary run.
	 */
	private ArrayList<Pt1ListItem> mSrcData = null;

	// 승무패 분석정보 리스트
	private ArrayList<DetailSummaryInfo> mSummaryInfos = new ArrayList<DividendSummaryInfo.DetailSummaryInfo>();
	
	/**
	 * Reference rates from the setters. An item adds to allRateMatchCnt only when its three rates
	 * equal these three. After setSrcDrawRate has run, mSrcDrawRate is never null or empty,
	 * because that setter stores "-" instead.
	 */
	private String mSrcWinRate = null;
	private String mSrcDrawRate = null;
	private String mSrcLoseRate = null;	
	/**
	 * calculateSummary overwrites srcTotalCnt on every call. The three src*RateMatchCnt counts
	 * below are reset at the start of each run and then incremented.
	 */
	private int srcTotalCnt = 0;	// 전체 매치 데이터(회전분석 매치 데이터)
	/**
	 * These count items whose rate equals the matching reference rate, whatever mRate is. The draw
	 * count also skips "u" items and items whose draw rate is "-".
	 */
	private int srcWinRateMatchCnt = 0;
	private int srcDrawRateMatchCnt = 0;
	private int srcLoseRateMatchCnt = 0;
	
	// RateMatchCount
	private Pt1RateResponse.RateMatchCount mRateMatchCount;
	
	/**
	 * For each column, items whose rate equals mRate but whose result is not the outcome that
	 * column stands for go into these fields. The outcome it stands for goes into the column's
	 * local *AndWinGame counter instead, which ends up only in the DetailSummaryInfo records.
	 */
	private int winRateMatchGameHomeDrawCnt = 0;		// 승 배당률 매치, 실제경기 home 무
	private int winRateMatchGameHomeLoseCnt = 0;		// 승 배당률 매치, 실제경기 home 패

	/**
	 * Draw-column counterparts: a draw is the column's own outcome, so only home wins and home
	 * losses are kept here.
	 */
	private int drawRateMatchGameHomeWinCnt = 0;		// 무 배당률 매치, 실제경기 home 승
	private int drawRateMatchGameHomeLoseCnt = 0;		// 무 배당률 매치, 실제경기 home 패

	/**
	 * Lose-column counterparts: a home loss is the column's own outcome, so only home wins and
	 * draws are kept here.
	 */
	private int loseRateMatchGameHomeWinCnt = 0;		// 패 배당률 매치, 실제경기 home 승
	private int loseRateMatchGameHomeDrawCnt = 0;		// 패 배당률 매치, 실제경기 home 무
	
	
	/**
	 * allRateMatchCnt ignores mRate. The three split counters below take an all-matched item only
	 * when one of its rates also equals mRate, and each item lands in at most one of them.
	 */
	private int allRateMatchCnt = 0;				// 승&무&패 배당률 모두 매치	
	private int allRateMatchAndGameWinCnt = 0;		// 승&무&패 배당률 모두 매치+홈승
	private int allRateMatchAndGameDrawCnt = 0;		// 승&무&패 배당률 모두 매치+홈무
	private int allRateMatchAndGameLoseCnt = 0;		// 승&무&패 배당률 모두 매치+홈패

	
	private void init () 
	{
		
	}
	
	/**
	 * Nothing is computed here, so every counter reads 0 and getSummaryInfos returns an empty list
	 * until calculateSummary succeeds.
	 */
	public DividendSummaryInfo( String rate, ArrayList<Pt1ListItem> srcData, RateMatchCount rateMatchCount )
	{
		mRate = rate;
		
		mSrcData = srcData;
		
		// Only handed back by getRateMatchCount; calculateSummary does not read it.
		mRateMatchCount = rateMatchCount;
		
		init();				

	}

	// srcData 로 승무패 분석정보 도출
	public void calculateSummary()
	{
		// A null rate, a null list or an empty list returns at once. Every counter and the summary
		// list then keep the values from the previous run, or from the constructor.
		if ( mRate == null  || mSrcData == null || mSrcData.size() <= 0  ) 
		{
			Log.e( TAG, "calculateSummary() : nullpointerException");
			return;
		}
		
		

		// 회전율 승무패 매치 데이터 개수
		srcTotalCnt = mSrcData.size();
		// Zeroed on every successful run so repeated calls don't accumulate; the all-rate and
		// per-outcome fields are zeroed just below for the same reason.
		srcWinRateMatchCnt = 0;
		srcDrawRateMatchCnt = 0;
		srcLoseRateMatchCnt = 0;
		
		// Per-column locals. *MatchCnt counts items whose column equals mRate, and *AndWinGame
		// counts those whose result is the column's own outcome: home win, draw or home loss.
		int winRateMatchCnt = 0;
		int winRateMatchAndWinGame = 0;
		
		int drawRateMatchCnt = 0;
		int drawRateMatchAndWinGame = 0;
		
		int loseRateMatchCnt = 0;			
		int loseRateMatchAndWinGame = 0;


		// 승,무,패 일치 회전율 1경기당 결과 방법 :  승,무,패 중 1개만 일치 경기 결과 포함
		// 단순히 승,무,패 3개 모두 일치하는 경기 Line
		allRateMatchCnt = 0;		
		allRateMatchAndGameWinCnt = 0;		
		allRateMatchAndGameDrawCnt = 0;
		allRateMatchAndGameLoseCnt = 0;

		winRateMatchGameHomeDrawCnt = 0;	
		winRateMatchGameHomeLoseCnt = 0;	

		drawRateMatchGameHomeWinCnt = 0;	
		drawRateMatchGameHomeLoseCnt = 0;	

		loseRateMatchGameHomeWinCnt = 0;	
		loseRateMatchGameHomeDrawCnt = 0;

		// Shows "-" when setSrcDrawRate was given null or empty.
		Log.v(TAG, "srcDrawRate : " + mSrcDrawRate );
		
		for ( Pt1ListItem item : mSrcData ) 
		{
			String pt_w_rate = item.getPt_w_rate();
			String pt_d_rate = item.getPt_d_rate();
			String pt_l_rate = item.getPt_l_rate();		
			
			boolean isAllRateMatched = false;

			// Example: with reference rates 1.50/3.20/4.80, an item with 1.50/3.20/4.80 sets the
			// flag. An item with 1.50/3.20/- does not, unless the reference draw rate is also "-".
			if ( pt_w_rate != null && pt_d_rate != null && pt_l_rate != null 
					&& mSrcWinRate.equalsIgnoreCase(pt_w_rate)
					&& mSrcDrawRate.equalsIgnoreCase(pt_d_rate)
					&& mSrcLoseRate.equalsIgnoreCase(pt_l_rate) ) 
			{
				isAllRateMatched = true;
				allRateMatchCnt++;
			}

			
			// For "u" items the outcome comes from game_result, not the scores. "오버" is treated as
			// the third outcome, and any other value as the first. These items also skip the draw
			// step entirely.
			boolean isHandicap_U = false;
			boolean isGameResultU = false;
			
			// equals is case-sensitive, so only lower-case "u" qualifies, and getHandicap_yn is
			// dereferenced directly here for every item.
			if ( item.getHandicap_yn().equals("u") ) 
			{
				isHandicap_U = true;
				
				if ( item.getGame_result().equalsIgnoreCase( "오버") ) 
				{
					isGameResultU = true;
				}
			}
			
			
			//
			// step) 회전율 승 중에서 포함되는지 여부
			//

			// 승무패 단계 중 한 번만 모두 매치 결과에 포함
			boolean isIncludeAllRateMatchCnt = false; 
			
			// Win step. When it counts an all-matched item, it sets isIncludeAllRateMatchCnt so
			// that the draw and lose steps do not add the same item to an allRateMatchAndGame
			// counter again.
			if ( pt_w_rate != null && pt_w_rate.length() > 0 ) {

				// Only items whose win rate equals mRate are classified; srcWinRateMatchCnt
				// further down is checked for any non-empty win rate.
				if ( mRate.equalsIgnoreCase(pt_w_rate) ) 
				{
					winRateMatchCnt++;
					
					// Under/over items: an over result counts as a home loss for this column, and
					// any other result counts as its hit.
					if ( isHandicap_U ) 
					{
						// 실제경기 오버
						if ( isGameResultU ) 
						{
							winRateMatchGameHomeLoseCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								allRateMatchAndGameLoseCnt++;
								isIncludeAllRateMatchCnt = true;
							}
						}
						else	// 실제경기 언더
						{
							winRateMatchAndWinGame++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								allRateMatchAndGameWinCnt++;
								isIncludeAllRateMatchCnt = true;
							}
						}
					}
					else if ( "1".equals(item.getHandicap_yn()) ) 
					{
						// Handicap "1": a score gap of at most 1 counts as a draw. For example,
						// 3-2 gives 1, a draw; 4-2 gives 2, and then home 4 > away 2 makes it a
						// home win.
						float handicapScore = Math.abs( item.getHome_team_score() - item.getAway_team_score() );
						if ( handicapScore <= 1 )	// 무
						{
							winRateMatchGameHomeDrawCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								allRateMatchAndGameDrawCnt++;
								isIncludeAllRateMatchCnt = true;
							}
						}
						else
						{
							if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
							{
								winRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched ) 
								{
									allRateMatchAndGameWinCnt++;
									isIncludeAllRateMatchCnt = true;
								}							
							}
							else if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
							{
								winRateMatchGameHomeLoseCnt++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched ) 
								{
									allRateMatchAndGameLoseCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
						}
					}
					else if ( "5".equals(item.getHandicap_yn()) )
					{	
						// Same rule with a gap of 5: 80-74 gives 6, above 5, so the higher home
						// score makes it a home win, while 80-76 gives 4, a draw.
						float handicapScore = Math.abs( item.getHome_team_score() - item.getAway_team_score() );
						if ( handicapScore <= 5 )	// 무
						{
							winRateMatchGameHomeDrawCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								allRateMatchAndGameDrawCnt++;
								isIncludeAllRateMatchCnt = true;
							}
						}
						else
						{
							if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
							{
								winRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched ) 
								{
									allRateMatchAndGameWinCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
							else if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
							{
								winRateMatchGameHomeLoseCnt++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched ) 
								{
									allRateMatchAndGameLoseCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
						}
					}
					else if ( "e".equals(item.getHandicap_yn()) )
					{	
						// 홀
						if ( (item.getHome_team_score() + item.getAway_team_score()) % 2 != 0 )
						{
							// Handicap "e": an odd score total is the first outcome and an even
							// total the third, so this branch never records a draw. For example,
							// 2+1=3 is odd.
							winRateMatchAndWinGame++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								allRateMatchAndGameWinCnt++;
								isIncludeAllRateMatchCnt = true;
							}						
						}
						else	// 짝
						{
							// Inside this else the total is already even, so every even total
							// reaches the counter below.
							if ( (item.getHome_team_score() + item.getAway_team_score()) % 2 == 0 )
							{							
								winRateMatchGameHomeLoseCnt++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched ) 
								{
									allRateMatchAndGameLoseCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
						}
					}
					else
					{
						// Any other handicap_yn value compares the raw scores, and equal scores
						// are a draw.
						if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
						{
							winRateMatchAndWinGame++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								allRateMatchAndGameWinCnt++;
								isIncludeAllRateMatchCnt = true;
							}
						}
						else if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
						{
							winRateMatchGameHomeLoseCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								allRateMatchAndGameLoseCnt++;
								isIncludeAllRateMatchCnt = true;
							}
						}
						else	// 홈무
						{
							winRateMatchGameHomeDrawCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched ) 
							{
								isIncludeAllRateMatchCnt = true;
								allRateMatchAndGameDrawCnt++;
							}
						}
					}
				}
				
				// 기준 승 배당률과 일치하는 개수
				if ( mSrcWinRate != null && mSrcWinRate.length() > 0 ) 
				{
					// Counted independently of mRate, so srcWinRateMatchCnt and winRateMatchCnt
					// can differ in either direction.
					if ( mSrcWinRate.equalsIgnoreCase(pt_w_rate) ) 
					{
						srcWinRateMatchCnt++;
					}
				}
			}	// pt_w_rate 처리		

			//
			// step) 회전율 무 중에서 포함되는지 여부 ( 언더/오버 경기 제외 )
			//
			
			if ( !isHandicap_U && pt_d_rate != null && pt_d_rate.length() > 0 ) 
			{
				// Draw step. Under/over items and draw rate "-" are left out, so neither
				// drawRateMatchCnt nor srcDrawRateMatchCnt ever counts them.
				if ( !"-".equalsIgnoreCase(pt_d_rate) ) 
				{
					if ( mRate.equalsIgnoreCase(pt_d_rate) ) 
					{						
						// A draw is this column's own outcome, so drawRateMatchAndWinGame counts
						// draws, and home wins and losses go to the field counters.
						drawRateMatchCnt++;
						// Handicap "e" has no branch in this step and falls through to the plain
						// score comparison at the end.
						if ( "1".equals(item.getHandicap_yn()) ) 
						{
							float handicapScore = Math.abs( item.getHome_team_score() - item.getAway_team_score() );
							if ( handicapScore <= 1 )	// 무
							{
								drawRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameDrawCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
							else
							{
								if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
								{
									drawRateMatchGameHomeWinCnt++;
									// 배당률이 모두 매치되면
									if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
									{
										allRateMatchAndGameWinCnt++;
										isIncludeAllRateMatchCnt = true;
									}
								}
								else if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
								{
									drawRateMatchGameHomeLoseCnt++;
									// 배당률이 모두 매치되면
									if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
									{
										allRateMatchAndGameLoseCnt++;
										isIncludeAllRateMatchCnt = true;
									}
								}
							}
						}
						else if ( "5".equals(item.getHandicap_yn()) )
						{	
							float handicapScore = Math.abs( item.getHome_team_score() - item.getAway_team_score() );
							if ( handicapScore <= 5 )	// 무
							{
								drawRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameDrawCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
							else
							{
								if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
								{
									drawRateMatchGameHomeWinCnt++;
									// 배당률이 모두 매치되면
									if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
									{
										allRateMatchAndGameWinCnt++;
										isIncludeAllRateMatchCnt = true;
									}
								}
								else if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
								{
									drawRateMatchGameHomeLoseCnt++;
									// 배당률이 모두 매치되면
									if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
									{
										allRateMatchAndGameLoseCnt++;
										isIncludeAllRateMatchCnt = true;
									}
								}
							}
						}
						else
						{
							// Used for every handicap value other than "1" and "5", including "e".
							if( item.getHome_team_score() == item.getAway_team_score() ) // 홈무
							{	
								drawRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameDrawCnt++;
									isIncludeAllRateMatchCnt = true;
								}							
							}		
							else if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
							{
								drawRateMatchGameHomeWinCnt++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameWinCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
							else	// 홈패
							{
								drawRateMatchGameHomeLoseCnt++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameLoseCnt++;
									isIncludeAllRateMatchCnt = true;
								}
							}
						}
					}
					
					// 기준 무 배당률과 일치하는 개수
					if ( mSrcDrawRate != null && mSrcDrawRate.length() > 0 ) 
					{
						// Also runs when the item's draw rate differs from mRate, as long as it is
						// not "-".
						if ( mSrcDrawRate.equalsIgnoreCase(pt_d_rate) ) 
						{
							srcDrawRateMatchCnt++;
						}
					}
				}
			}

			//
			// step) 회전율 패 중에서 포함되는지 여부
			//

			if ( pt_l_rate != null && pt_l_rate.length() > 0 ) {

				// Lose step. A home loss is this column's own outcome, so loseRateMatchAndWinGame
				// counts home losses, "오버" results and even totals. isIncludeAllRateMatchCnt is
				// checked but not set, because no step follows.
				if ( mRate.equalsIgnoreCase(pt_l_rate) ) 
				{
					loseRateMatchCnt++;

					// The under/over mapping is the reverse of the win step: an over result is the
					// hit, and any other result goes to loseRateMatchGameHomeWinCnt.
					if ( isHandicap_U ) 
					{
						// 실제경기 오버
						if ( isGameResultU ) 
						{
							loseRateMatchAndWinGame++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameLoseCnt++;
							}
						}
						else
						{
							loseRateMatchGameHomeWinCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameWinCnt++;
							}
						}
					}
					else if ( "1".equals(item.getHandicap_yn()) ) 
					{
						// Same gap rule as the win step: within 1 is a draw, otherwise a home win
						// goes to the field counter and a home loss is the hit.
						float handicapScore = Math.abs( item.getHome_team_score() - item.getAway_team_score() );
						if ( handicapScore <= 1 )	// 무
						{
							loseRateMatchGameHomeDrawCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameDrawCnt++;
							}
						}
						else
						{
							if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
							{
								loseRateMatchGameHomeWinCnt++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameWinCnt++;
								}							
							}
							else if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
							{
								loseRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameLoseCnt++;
								}
							};
						}
					}
					else if ( "5".equals(item.getHandicap_yn()) )
					{	
						float handicapScore = Math.abs( item.getHome_team_score() - item.getAway_team_score() );
						if ( handicapScore <= 5 )	// 무
						{
							loseRateMatchGameHomeDrawCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameDrawCnt++;
							}
						}
						else
						{
							if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
							{
								loseRateMatchGameHomeWinCnt++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameWinCnt++;
								}							
							}
							else if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
							{
								loseRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameLoseCnt++;
								}
							};
						}
					}
					else if ( "e".equals(item.getHandicap_yn()) )
					{	
						// 홀
						if ( (item.getHome_team_score() + item.getAway_team_score()) % 2 != 0 )
						{
							// An odd total counts as a home win for this column, and an even total
							// below is the hit.
							loseRateMatchGameHomeWinCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameWinCnt++;
							}						
						}
						else	// 짝
						{
							if ( (item.getHome_team_score() + item.getAway_team_score()) % 2 == 0 )
							{							
								loseRateMatchAndWinGame++;
								// 배당률이 모두 매치되면
								if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
								{
									allRateMatchAndGameLoseCnt++;
								}
							}
						}
					}
					else
					{
						// Plain comparison for the remaining handicap values; equal scores go to
						// loseRateMatchGameHomeDrawCnt.
						if( item.getHome_team_score() < item.getAway_team_score() ) // 홈패
						{
							loseRateMatchAndWinGame++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameLoseCnt++;
							};
						}
						else if( item.getHome_team_score() > item.getAway_team_score() ) // 홈승
						{
							loseRateMatchGameHomeWinCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameWinCnt++;
							}
						}
						else	// 홈무
						{
							loseRateMatchGameHomeDrawCnt++;
							// 배당률이 모두 매치되면
							if ( isAllRateMatched && !isIncludeAllRateMatchCnt ) 
							{
								allRateMatchAndGameDrawCnt++;
							}
						}				
					}
				}

				// 기준 패 배당률과 일치하는 개수
				if ( mSrcLoseRate != null && mSrcLoseRate.length() > 0 ) 
				{
					// Like the win and draw counts, this ignores mRate and needs only a non-empty
					// item lose rate.
					if ( mSrcLoseRate.equalsIgnoreCase(pt_l_rate) ) 
					{
						srcLoseRateMatchCnt++;
					}
				}
			}	// pt_l_rate 처리
		}	// for

		
		
		// 1,2,3 타입 유형으로 회전분석 매치내역정보 리턴
		DetailSummaryInfo mDetailSummaryInfo1 = new DetailSummaryInfo( DetailSummaryInfo.TYPE_WIN_SUMMARY, mRate );
		// Each record carries its own column's matched and hit counts, plus the matched counts of
		// all three columns. For example, with 10 win-column matches of which 6 were home wins,
		// record one holds rateMatchedCnt 10 and rateMatchedAndWinCnt 6.
		mDetailSummaryInfo1.setRateMatchedCnt(winRateMatchCnt);
		mDetailSummaryInfo1.setRateMatchedAndWinCnt(winRateMatchAndWinGame);
		mDetailSummaryInfo1.setWinRateMatchedCnt(winRateMatchCnt);
		mDetailSummaryInfo1.setDrawRateMatchedCnt(drawRateMatchCnt);
		mDetailSummaryInfo1.setLoseRateMatchedCnt(loseRateMatchCnt);
		
		DetailSummaryInfo mDetailSummaryInfo2 = new DetailSummaryInfo( DetailSummaryInfo.TYPE_DRAW_SUMMARY, mRate );
		mDetailSummaryInfo2.setRateMatchedCnt(drawRateMatchCnt);
		mDetailSummaryInfo2.setRateMatchedAndWinCnt(drawRateMatchAndWinGame);
		mDetailSummaryInfo2.setWinRateMatchedCnt(winRateMatchCnt);
		mDetailSummaryInfo2.setDrawRateMatchedCnt(drawRateMatchCnt);
		mDetailSummaryInfo2.setLoseRateMatchedCnt(loseRateMatchCnt);		
		
		DetailSummaryInfo mDetailSummaryInfo3 = new DetailSummaryInfo( DetailSummaryInfo.TYPE_LOSE_SUMMARY, mRate );
		mDetailSummaryInfo3.setRateMatchedCnt(loseRateMatchCnt);
		mDetailSummaryInfo3.setRateMatchedAndWinCnt(loseRateMatchAndWinGame);
		mDetailSummaryInfo3.setWinRateMatchedCnt(winRateMatchCnt);
		mDetailSummaryInfo3.setDrawRateMatchedCnt(drawRateMatchCnt);
		mDetailSummaryInfo3.setLoseRateMatchedCnt(loseRateMatchCnt);
		
		
		
		// 회전분석 매치내역정보 리스트 설정 (승, 무, 패 순서)
		mSummaryInfos = new ArrayList<DividendSummaryInfo.DetailSummaryInfo>();
		// The old list is replaced by a new one, not cleared, so a list returned earlier by
		// getSummaryInfos keeps the previous run's records. Indexes 0, 1 and 2 are win, draw and
		// lose.
		mSummaryInfos.add(mDetailSummaryInfo1);
		mSummaryInfos.add(mDetailSummaryInfo2);
		mSummaryInfos.add(mDetailSummaryInfo3);
		
	}
	
	
	
	
	/**
	 * This and the following getters return values from the last successful calculateSummary, or 0
	 * before one.
	 */
	public int getSrcTotalCnt() {
		return srcTotalCnt;
	}

	public int getSrcWinRateMatchCnt() {
		return srcWinRateMatchCnt;
	}

	public int getSrcDrawRateMatchCnt() {
		return srcDrawRateMatchCnt;
	}

	public int getSrcLoseRateMatchCnt() {
		return srcLoseRateMatchCnt;
	}

	/**
	 * Stored as given. A null or empty value keeps srcWinRateMatchCnt at 0 in the next run.
	 */
	public void setSrcWinRate(String srcWinRate) {
		this.mSrcWinRate = srcWinRate;
	}

	/**
	 * Null or empty becomes "-", the same marker the draw step skips in item data. An item whose
	 * own draw rate is "-" can then still pass the all-rate comparison.
	 */
	public void setSrcDrawRate(String srcDrawRate) {
		
		if ( srcDrawRate == null || srcDrawRate.isEmpty() ) 
		{
			this.mSrcDrawRate = "-";
		}
		else
		{
			this.mSrcDrawRate = srcDrawRate;
		}
		
	}

	public void setSrcLoseRate(String srcLoseRate) {
		this.mSrcLoseRate = srcLoseRate;
	}

	/**
	 * Overwritten by the next successful calculateSummary, which recounts from 0.
	 */
	public void setAllRateMatchCnt(int allRateMatchCnt) {
		this.allRateMatchCnt = allRateMatchCnt;
	}

	public int getAllRateMatchAndGameWinCnt() {
		return allRateMatchAndGameWinCnt;
	}

	public int getAllRateMatchAndGameDrawCnt() {
		return allRateMatchAndGameDrawCnt;
	}

	public int getAllRateMatchAndGameLoseCnt() {
		return allRateMatchAndGameLoseCnt;
	}

	public int getWinRateMatchGameHomeDrawCnt() {
		return winRateMatchGameHomeDrawCnt;
	}

	public int getWinRateMatchGameHomeLoseCnt() {
		return winRateMatchGameHomeLoseCnt;
	}

	public int getDrawRateMatchGameHomeWinCnt() {
		return drawRateMatchGameHomeWinCnt;
	}

	public int getDrawRateMatchGameHomeLoseCnt() {
		return drawRateMatchGameHomeLoseCnt;
	}

	public int getLoseRateMatchGameHomeWinCnt() {
		return loseRateMatchGameHomeWinCnt;
	}

	public int getLoseRateMatchGameHomeDrawCnt() {
		return loseRateMatchGameHomeDrawCnt;
	}

	public int getAllRateMatchCnt() {
		return allRateMatchCnt;
	}

	public RateMatchCount getRateMatchCount() {
		return mRateMatchCount;
	}

	/**
	 * Returns the held list itself, so changes made through it alter this object's summary until
	 * the next run replaces the list.
	 */
	public ArrayList<DetailSummaryInfo> getSummaryInfos() {
		return mSummaryInfos;
	}





	/**
	 * Holds one column's result from calculateSummary. type tells which column it is, dividendRate
	 * is the mRate that was searched for, and the counts are filled in through the setters right
	 * after construction.
	 */
	public static class DetailSummaryInfo
	{		
		private final static String TAG = DetailSummaryInfo.class.getSimpleName();
		
		/**
		 * These values match the list positions plus one: 1 is index 0 (win), 2 is draw, 3 is
		 * lose.
		 */
		public static final int TYPE_WIN_SUMMARY = 1;
		public static final int TYPE_DRAW_SUMMARY = 2;
		public static final int TYPE_LOSE_SUMMARY = 3;

		private int type;
		private String dividendRate = null;		
		// 유형에 대응되는 매치 개수
		private int rateMatchedCnt = 0;
		// 유형에 대응되는 매치 개수 + 승
		private int rateMatchedAndWinCnt = 0;

		// 승,무,패 유형 포함 매치 개수
		private int winRateMatchedCnt = 0;
		/**
		 * Within one run, these and winRateMatchedCnt hold the same values in all three records;
		 * only type, rateMatchedCnt and rateMatchedAndWinCnt differ.
		 */
		private int drawRateMatchedCnt = 0;
		private int loseRateMatchedCnt = 0;
		
		
		/**
		 * Counts start at 0 until calculateSummary sets them.
		 */
		public DetailSummaryInfo( int type, String dividendRate )
		{
			setType(type);
			setDividendRate( dividendRate );
		}

		public String getDividendRate() {
			return dividendRate;
		}

		public int getDrawRateMatchedCnt() {
			return drawRateMatchedCnt;
		}

		public int getLoseRateMatchedCnt() {
			return loseRateMatchedCnt;
		}

		public int getRateMatchedAndWinCnt() {
			return rateMatchedAndWinCnt;
		}

		public int getRateMatchedCnt() {
			return rateMatchedCnt;
		}

		public int getType() {
			return type;
		}

		public int getWinRateMatchedCnt() {
			return winRateMatchedCnt;
		}

		public void setDividendRate(String dividendRate) {
			this.dividendRate = dividendRate;
		}

		public void setDrawRateMatchedCnt(int drawRateMatchedCnt) {
			this.drawRateMatchedCnt = drawRateMatchedCnt;
		}

		public void setLoseRateMatchedCnt(int loseRateMatchedCnt) {
			this.loseRateMatchedCnt = loseRateMatchedCnt;
		}

		public void setRateMatchedAndWinCnt(int rateMatchedAndWinCnt) {
			this.rateMatchedAndWinCnt = rateMatchedAndWinCnt;
		}

		public void setRateMatchedCnt(int rateMatchedCnt) {
			this.rateMatchedCnt = rateMatchedCnt;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setWinRateMatchedCnt(int winRateMatchedCnt) {
			this.winRateMatchedCnt = winRateMatchedCnt;
		}
	}
}
