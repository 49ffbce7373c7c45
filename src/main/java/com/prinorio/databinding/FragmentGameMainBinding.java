/*
 * Binding for the fragment_game_main layout, a large view tree whose referenced widgets include a
 * Material AppBarLayout with a CollapsingToolbarLayout and Toolbar, a SwipeRefreshLayout, a
 * RecyclerView, a ViewFlipper, Guidelines and a YouTubePlayerView, along with custom views and
 * three nested binding objects. The type only holds references: the constructor receives every
 * view and nested binding and stores each in a final field. The static inflate and bind factories
 * create an instance from R.layout.fragment_game_main, and the overloads without a component first
 * fetch DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.prinorio.R;
import com.prinorio.custom.view.AttachImageView;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.LiveCastView;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrokeTextView;
import com.prinorio.ui.detail.view.BoxScoreView;
import com.prinorio.ui.detail.view.VoteView;

public abstract class FragmentGameMainBinding extends ViewDataBinding {
  @NonNull
  public final AttachImageView attachImageView;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final ScoreTextView awayScore;

  @NonNull
  public final TextView baseBallHalf;

  /**
   * A ViewFlipper shows one child at a time, and this binding never changes which one.
   */
  @NonNull
  public final ViewFlipper billboardFlipper;

  @NonNull
  public final LinearLayout billboardRoot;

  @NonNull
  public final BoxScoreView boxscoreView;

  @NonNull
  public final ImageView btnCast;

  @NonNull
  public final FrameLayout btnCastLayout;

  @NonNull
  public final RelativeLayout btnUserComment;

  @NonNull
  public final VoteView drawVote;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout fullBtn;

  /**
   * A Material AppBarLayout, typed so callers can add offset listeners or call setExpanded on it.
   */
  @NonNull
  public final AppBarLayout gameAppbar;

  @NonNull
  public final ConstraintLayout gameDetailScoreContainer;

  /**
   * Not a View but an instance of the binding class GameEtcInfoLayoutBinding. Views inside it are
   * reached through that object's own fields.
   */
  @NonNull
  public final GameEtcInfoLayoutBinding gameEtcView;

  @NonNull
  public final RelativeLayout gameInfoBtn;

  @NonNull
  public final ImageView gameInfoImg;

  @NonNull
  public final LinearLayout gameMainCheerSkeleton;

  @NonNull
  public final ConstraintLayout gameMainInfoSkeleton;

  /**
   * A Guideline is ConstraintLayout's invisible positioning aid. Changing its position through its
   * layout params moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView highlightBtn;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ScoreTextView homeScore;

  /**
   * CollapsingToolbarLayout is the Material container that collapses its content as the enclosing
   * AppBarLayout scrolls.
   */
  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  /**
   * Another nested binding object, held like gameEtcView rather than as a view.
   */
  @NonNull
  public final JpRateLayoutBinding jpLayoutRoot;

  @NonNull
  public final ConstraintLayout layoutAppBarScore;

  @NonNull
  public final LinearLayout layoutAppBarVote;

  @NonNull
  public final ConstraintLayout layoutAppBarVs;

  /**
   * A nested binding as well, so its input views are reached through its own fields, not through
   * this class.
   */
  @NonNull
  public final LayoutInputFieldCheerBinding layoutInputFieldCheer;

  @NonNull
  public final ConstraintLayout layoutStateView;

  @NonNull
  public final LinearLayout layoutUnderTv;

  @NonNull
  public final View leftAlpha;

  @NonNull
  public final LiveCastView liveCastView;

  @NonNull
  public final Guideline logoGuide1;

  @NonNull
  public final Guideline logoGuide2;

  @NonNull
  public final VoteView loseVote;

  @NonNull
  public final ImageView mImgVoteInfo;

  @NonNull
  public final View mTopMove;

  /**
   * A HorizontalScrollView holds one direct child and scrolls it sideways. Calling smoothScrollTo
   * with a view's left offset brings that view into sight.
   */
  @NonNull
  public final HorizontalScrollView menuScroll;

  @NonNull
  public final ImageView newBadge;

  /**
   * A nested binding, handled the same way as gameEtcView and jpLayoutRoot.
   */
  @NonNull
  public final ProtoRateLayoutBinding protoRateView;

  @NonNull
  public final TextView psData;

  /**
   * This binding sets no adapter, so the caller must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View rightAlpha;

  @NonNull
  public final ConstraintLayout rootGameDetail;

  @NonNull
  public final StrokeTextView scoreAwayTeamName;

  @NonNull
  public final StrokeTextView scoreHomeTeamName;

  @NonNull
  public final GameStateView scoreTime;

  @NonNull
  public final View skeletonGameDetailAwayHistory;

  @NonNull
  public final View skeletonGameDetailAwayName;

  @NonNull
  public final View skeletonGameDetailHomeHistory;

  @NonNull
  public final View skeletonGameDetailHomeName;

  @NonNull
  public final ConstraintLayout soundBtn;

  @NonNull
  public final ImageView soundImg;

  /**
   * SwipeRefreshLayout shows its spinner on a pull-down and calls its OnRefreshListener.
   * setRefreshing(false) hides the spinner again.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * First of ten tabItem TextViews. Like every field they are ordered by name, which need not
   * match their order on screen.
   */
  @NonNull
  public final TextView tabItemAnalysis;

  @NonNull
  public final TextView tabItemLineup;

  @NonNull
  public final TextView tabItemLive;

  @NonNull
  public final TextView tabItemMypick;

  @NonNull
  public final TextView tabItemNews;

  @NonNull
  public final TextView tabItemOdds;

  @NonNull
  public final TextView tabItemPickSharing;

  @NonNull
  public final TextView tabItemPower;

  @NonNull
  public final TextView tabItemRank;

  @NonNull
  public final TextView tabItemRecord;

  @NonNull
  public final LinearLayout tabRoot;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topMargin;

  @NonNull
  public final View topView2;

  @NonNull
  public final ImageView userCommentImg;

  @NonNull
  public final ImageView videoContentBtn;

  @NonNull
  public final ConstraintLayout voteRoot;

  @NonNull
  public final View voteUnderLine;

  @NonNull
  public final TextView vs;

  @NonNull
  public final VoteView winVote;

  @NonNull
  public final ConstraintLayout youtubeCloseBtn;

  @NonNull
  public final ConstraintLayout youtubeLayout;

  /**
   * The player view from the android-youtube-player library. This binding only holds the reference
   * and never starts or releases the player.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final ConstraintLayout youtubeRoot;

  /**
   * Parameters follow the same alphabetical order as the fields, and many share a type. Sixteen
   * are plain TextView, for example, so putting tabItemLive's view in tabItemLineup's position
   * still compiles but wires each field to the other view.
   */
  public FragmentGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachImageView attachImageView, ImageView awayLogo, ScoreTextView awayScore,
      TextView baseBallHalf, ViewFlipper billboardFlipper, LinearLayout billboardRoot,
      BoxScoreView boxscoreView, ImageView btnCast, FrameLayout btnCastLayout,
      RelativeLayout btnUserComment, VoteView drawVote, TextView emptyView,
      ConstraintLayout fullBtn, AppBarLayout gameAppbar,
      ConstraintLayout gameDetailScoreContainer, GameEtcInfoLayoutBinding gameEtcView,
      RelativeLayout gameInfoBtn, ImageView gameInfoImg, LinearLayout gameMainCheerSkeleton,
      ConstraintLayout gameMainInfoSkeleton, Guideline guideline1, Guideline guideline2,
      TextView highlightBtn, ImageView home, ImageView homeLogo, ScoreTextView homeScore,
      CollapsingToolbarLayout htabCollapseToolbar, JpRateLayoutBinding jpLayoutRoot,
      ConstraintLayout layoutAppBarScore, LinearLayout layoutAppBarVote,
      ConstraintLayout layoutAppBarVs, LayoutInputFieldCheerBinding layoutInputFieldCheer,
      ConstraintLayout layoutStateView, LinearLayout layoutUnderTv, View leftAlpha,
      LiveCastView liveCastView, Guideline logoGuide1, Guideline logoGuide2, VoteView loseVote,
      ImageView mImgVoteInfo, View mTopMove, HorizontalScrollView menuScroll, ImageView newBadge,
      ProtoRateLayoutBinding protoRateView, TextView psData, RecyclerView recycler,
      View rightAlpha, ConstraintLayout rootGameDetail, StrokeTextView scoreAwayTeamName,
      StrokeTextView scoreHomeTeamName, GameStateView scoreTime,
      View skeletonGameDetailAwayHistory, View skeletonGameDetailAwayName,
      View skeletonGameDetailHomeHistory, View skeletonGameDetailHomeName,
      ConstraintLayout soundBtn, ImageView soundImg, SwipeRefreshLayout swipeContainer,
      TextView tabItemAnalysis, TextView tabItemLineup, TextView tabItemLive,
      TextView tabItemMypick, TextView tabItemNews, TextView tabItemOdds,
      TextView tabItemPickSharing, TextView tabItemPower, TextView tabItemRank,
      TextView tabItemRecord, LinearLayout tabRoot, Toolbar toolbar, TextView toolbarTitle,
      View topMargin, View topView2, ImageView userCommentImg, ImageView videoContentBtn,
      ConstraintLayout voteRoot, View voteUnderLine, TextView vs, VoteView winVote,
      ConstraintLayout youtubeCloseBtn, ConstraintLayout youtubeLayout,
      YouTubePlayerView youtubePlayerView, ConstraintLayout youtubeRoot) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference as given. The constructor checks nothing, so callers
    // must supply every view and nested binding.
    this.attachImageView = attachImageView;
    this.awayLogo = awayLogo;
    this.awayScore = awayScore;
    this.baseBallHalf = baseBallHalf;
    this.billboardFlipper = billboardFlipper;
    this.billboardRoot = billboardRoot;
    this.boxscoreView = boxscoreView;
    this.btnCast = btnCast;
    this.btnCastLayout = btnCastLayout;
    this.btnUserComment = btnUserComment;
    this.drawVote = drawVote;
    this.emptyView = emptyView;
    this.fullBtn = fullBtn;
    this.gameAppbar = gameAppbar;
    this.gameDetailScoreContainer = gameDetailScoreContainer;
    this.gameEtcView = gameEtcView;
    this.gameInfoBtn = gameInfoBtn;
    this.gameInfoImg = gameInfoImg;
    this.gameMainCheerSkeleton = gameMainCheerSkeleton;
    this.gameMainInfoSkeleton = gameMainInfoSkeleton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.highlightBtn = highlightBtn;
    this.home = home;
    this.homeLogo = homeLogo;
    this.homeScore = homeScore;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.jpLayoutRoot = jpLayoutRoot;
    this.layoutAppBarScore = layoutAppBarScore;
    this.layoutAppBarVote = layoutAppBarVote;
    this.layoutAppBarVs = layoutAppBarVs;
    this.layoutInputFieldCheer = layoutInputFieldCheer;
    this.layoutStateView = layoutStateView;
    this.layoutUnderTv = layoutUnderTv;
    this.leftAlpha = leftAlpha;
    this.liveCastView = liveCastView;
    this.logoGuide1 = logoGuide1;
    this.logoGuide2 = logoGuide2;
    this.loseVote = loseVote;
    this.mImgVoteInfo = mImgVoteInfo;
    this.mTopMove = mTopMove;
    this.menuScroll = menuScroll;
    this.newBadge = newBadge;
    this.protoRateView = protoRateView;
    this.psData = psData;
    this.recycler = recycler;
    this.rightAlpha = rightAlpha;
    this.rootGameDetail = rootGameDetail;
    this.scoreAwayTeamName = scoreAwayTeamName;
    this.scoreHomeTeamName = scoreHomeTeamName;
    this.scoreTime = scoreTime;
    this.skeletonGameDetailAwayHistory = skeletonGameDetailAwayHistory;
    this.skeletonGameDetailAwayName = skeletonGameDetailAwayName;
    this.skeletonGameDetailHomeHistory = skeletonGameDetailHomeHistory;
    this.skeletonGameDetailHomeName = skeletonGameDetailHomeName;
    this.soundBtn = soundBtn;
    this.soundImg = soundImg;
    this.swipeContainer = swipeContainer;
    this.tabItemAnalysis = tabItemAnalysis;
    this.tabItemLineup = tabItemLineup;
    this.tabItemLive = tabItemLive;
    this.tabItemMypick = tabItemMypick;
    this.tabItemNews = tabItemNews;
    this.tabItemOdds = tabItemOdds;
    this.tabItemPickSharing = tabItemPickSharing;
    this.tabItemPower = tabItemPower;
    this.tabItemRank = tabItemRank;
    this.tabItemRecord = tabItemRecord;
    this.tabRoot = tabRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topMargin = topMargin;
    this.topView2 = topView2;
    this.userCommentImg = userCommentImg;
    this.videoContentBtn = videoContentBtn;
    this.voteRoot = voteRoot;
    this.voteUnderLine = voteUnderLine;
    this.vs = vs;
    this.winVote = winVote;
    this.youtubeCloseBtn = youtubeCloseBtn;
    this.youtubeLayout = youtubeLayout;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeRoot = youtubeRoot;
  }

  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The result is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_game_main and returns its binding. With
    // attachToRoot false, root only provides layout params.
    return ViewDataBinding.<FragmentGameMainBinding>inflateInternal(inflater, R.layout.fragment_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentGameMainBinding>inflateInternal(inflater, R.layout.fragment_game_main, null, false, component);
  }

  public static FragmentGameMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the binding for fragment_game_main, and the result is
    // then cast to this type.
    return (FragmentGameMainBinding)bind(component, view, R.layout.fragment_game_main);
  }
}
