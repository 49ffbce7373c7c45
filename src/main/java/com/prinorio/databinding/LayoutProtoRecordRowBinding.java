/*
 * Exposes the fifteen views of the record-row layout as typed public fields. These mix platform
 * views with the app's OutlinedTextView, ScoreTextView, GameStateView and OddsStateView. It also
 * provides the ways to get a binding: inflating R.layout.layout_proto_record_row, or attaching to
 * a view inflated from it. The inflate and bind overloads without a component get
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding. The subclass decides which view fills each field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.OddsStateView;
import com.prinorio.custom.view.OutlinedTextView;
import com.prinorio.custom.view.ScoreTextView;

public abstract class LayoutProtoRecordRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final OutlinedTextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final ConstraintLayout centerInfo;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final TextView gameLeague;

  @NonNull
  public final GameStateView gameState;

  @NonNull
  public final ImageView gameType;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final OutlinedTextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final ConstraintLayout protoListRowLeagueNameContainer;

  @NonNull
  public final OddsStateView totoListLowOdds;

  @NonNull
  public final TextView tvVs;

  /**
   * The layout id is uo_number, and the field name is its camel-case form, as with the other
   * snake_case ids in this layout.
   */
  @NonNull
  public final TextView uoNumber;

  /**
   * The parameters follow alphabetical field order, which differs from the slot order the subclass
   * reads from. Each view must be passed in exactly this position. Otherwise a cast fails, or a
   * view of the same type ends up in the wrong field.
   */
  public LayoutProtoRecordRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView awayTeamLogo, OutlinedTextView awayTeamName,
      ScoreTextView awayTeamScore, ConstraintLayout centerInfo, TextView gameDate,
      TextView gameLeague, GameStateView gameState, ImageView gameType, ImageView homeTeamLogo,
      OutlinedTextView homeTeamName, ScoreTextView homeTeamScore,
      ConstraintLayout protoListRowLeagueNameContainer, OddsStateView totoListLowOdds, TextView tvVs,
      TextView uoNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.centerInfo = centerInfo;
    this.gameDate = gameDate;
    this.gameLeague = gameLeague;
    this.gameState = gameState;
    this.gameType = gameType;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.protoListRowLeagueNameContainer = protoListRowLeagueNameContainer;
    this.totoListLowOdds = totoListLowOdds;
    this.tvVs = tvVs;
    this.uoNumber = uoNumber;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved against one. Prefer the
   * overload that takes a parent when one is available.
   */
  @NonNull
  public static LayoutProtoRecordRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtoRecordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProtoRecordRowBinding>inflateInternal(inflater, R.layout.layout_proto_record_row, null, false, component);
  }

  @NonNull
  public static LayoutProtoRecordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot set to false, the row's layout_ attributes are resolved
    // against that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtoRecordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProtoRecordRowBinding>inflateInternal(inflater, R.layout.layout_proto_record_row, root, attachToRoot, component);
  }

  public static LayoutProtoRecordRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtoRecordRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_proto_record_row.
    return (LayoutProtoRecordRowBinding)bind(component, view, R.layout.layout_proto_record_row);
  }
}
