/*
 * Fills the odds chart layout from a RateInfo and a RateInfoViewModel, and turns taps on three
 * rate texts into calls on GlobalOddsActivity. Each setter and each LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then refreshes only the views that depend on them. The view model's sports and rateType LiveData
 * occupy local field slots 0 and 1, registered again on every pass that reads them. Clicks go
 * through listeners numbered 1 to 3 into _internalCallbackOnClick, which reads the activity and
 * the rate at tap time.
 */
package com.prinorio.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prinorio.generated.callback.OnClickListener;
import com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity;
import com.prinorio.ui.globalodd.globalodds.RateBindingAdapters;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.globalodd.model.Rate;
import com.prinorio.ui.globalodd.model.RateInfo;
import com.prinorio.ui.globalodd.model.RateMatchCnt;

import kotlin.Pair;

public class OddsChartInfoBindingImpl extends OddsChartInfoBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: with no ID map, mapBindings finds each bound view by the tag the layout gives it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView10;

  @NonNull
  private final android.widget.RelativeLayout mboundView2;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Listeners are built once and reused; the number given to each OnClickListener selects its
   * branch in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback23;

  @Nullable
  private final View.OnClickListener mCallback21;

  @Nullable
  private final View.OnClickListener mCallback22;

  /**
   * Bit layout: 0x1 sports value, 0x2 rateType value, 0x4 model, 0x8 activity, 0x10 rate1x2, 0x20
   * full refresh from invalidateAll. Bits 0x40 to 0x800 are set only on the local copy inside
   * executeBindings. The activity bit is in no mask tested there, so changing the activity redraws
   * nothing and only affects later clicks.
   */
  private long mDirtyFlags = -1L;

  public OddsChartInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at index 0 and the bound views at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OddsChartInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields, one per observed LiveData; slot 3 is the draw chart, 4 the loss chart and 1
    // the win chart.
    super(bindingComponent, root, 2
        , (com.github.mikephil.charting.charts.PieChart) bindings[3]
        , (com.github.mikephil.charting.charts.PieChart) bindings[4]
        , (com.github.mikephil.charting.charts.PieChart) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.pieChartDraw.setTag(null);
    this.pieChartLoss.setTag(null);
    this.pieChartWin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 3);
    mCallback21 = new OnClickListener(this, 1);
    mCallback22 = new OnClickListener(this, 2);
    // Runs after the listeners exist because the first pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only the 0x20 bit is set, and every mask tested in executeBindings includes it, so
            // the next pass refreshes all views and reattaches the click listeners.
            mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a value by its property id to the matching setter, e.g. id 21 goes to setRate1x2. A
   * value of the wrong type throws ClassCastException at the cast, and an unknown id returns false
   * without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (18 == variableId) {
      setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) variable);
    }
    else if (1 == variableId) {
      setActivity((com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity) variable);
    }
    else if (21 == variableId) {
      setRate1x2((com.prinorio.ui.globalodd.model.RateInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 is in both the sports mask 0x35 and the rateType mask 0x26, so a new model makes the
   * next pass read and reregister both LiveData sources.
   */
  @Override
  public void setModel(@Nullable RateInfoViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable GlobalOddsActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Bit 0x10 falls under 0x30, which refreshes every rate text, summary and chart, and under 0x35,
   * which recomputes the match title. It is absent from 0x26, so rateType visibility is left as
   * is.
   */
  @Override
  public void setRate1x2(@Nullable RateInfo Rate1x2) {
    this.mRate1x2 = Rate1x2;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * Called when a registered LiveData emits; slot 0 is sports and slot 1 rateType, matching the
   * indices passed to updateLiveDataRegistration. Returning true asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelSports((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
      case 1 :
        return onChangeModelRateType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1; any other id returns false and leaves the views alone.
   */
  private boolean onChangeModelSports(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> ModelSports, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelRateType(androidx.lifecycle.LiveData<java.lang.String> ModelRateType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RateInfoViewModel model = mModel;
    RateInfo rate1x2 = mRate1x2;
    Pair<String, String> modelSportsGetValue = null;
    String modelRateTypeGetValue = null;

    // Skips both model reads when the only bit set is the activity bit.
    if ((dirtyFlags & 0x37L) != 0) {
        if ((dirtyFlags & 0x35L) != 0) {
            // read model.sports
            LiveData<Pair<String, String>> modelSports = ((model != null) ? model.getSports() : null);
            // Registering on every read moves observation to the model's current LiveData; with a
            // null model the slot is registered with null and the sports value stays null.
            updateLiveDataRegistration(0, modelSports);
            modelSportsGetValue = ((modelSports != null) ? modelSports.getValue() : null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // read model.rateType
            LiveData<String> modelRateType = ((model != null) ? model.getRateType() : null);
            updateLiveDataRegistration(1, modelRateType);
            modelRateTypeGetValue = ((modelRateType != null) ? modelRateType.getValue() : null);
        }
    }

    String rate1x2KrLRate = null;
    String rate1x2KrWRate = null;
    String rate1x2KrDRate = null;
    boolean rate1x2KrLRateNotNull = false;
    boolean rate1x2KrWRateNotNull = false;
    boolean rate1x2KrDRateNotNull = false;
    float rate1x2RateMatchCntLRate = 0.0F;
    float rate1x2RateMatchCntWRate = 0.0F;
    float rate1x2RateMatchCntDRate = 0.0F;
    int rate1x2RateMatchCntD = 0;
    int rate1x2RateMatchCntAll = 0;
    String winSummary = null;
    String lossSummary = null;

    // 0x35 covers the match title, which needs the draw and total counts, so the rate data is read
    // here even when only sports or the model changed.
    if ((dirtyFlags & 0x35L) != 0) {
        if ((dirtyFlags & 0x30L) != 0) {
            // read rate1x2.kr
            Rate rate1x2Kr = ((rate1x2 != null) ? rate1x2.getKr() : null);
            if (rate1x2Kr != null) {
                rate1x2KrLRate = rate1x2Kr.getHome_l_rate();
                rate1x2KrDRate = rate1x2Kr.getHome_d_rate();
                rate1x2KrWRate = rate1x2Kr.getHome_w_rate();
            }
            boolean rate1x2KrLRateNull = rate1x2KrLRate == null;
            boolean rate1x2KrDRateNull = rate1x2KrDRate == null;
            boolean rate1x2KrWRateNull = rate1x2KrWRate == null;
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= rate1x2KrLRateNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= rate1x2KrDRateNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= rate1x2KrWRateNull ? 0x200L : 0x100L;
            }
            // A missing rate gives false whether rate1x2, its kr or the field itself is null; each
            // flag decides the underline of its text.
            rate1x2KrLRateNotNull = !rate1x2KrLRateNull;
            rate1x2KrDRateNotNull = !rate1x2KrDRateNull;
            rate1x2KrWRateNotNull = !rate1x2KrWRateNull;
        }

        // read rate1x2.rateMatchCnt
        RateMatchCnt rate1x2RateMatchCnt = ((rate1x2 != null) ? rate1x2.getRate_match_cnt() : null);
        String lossCount = null;
        String winCount = null;
        // With no match-count object, every count and rate stays 0.
        if ((dirtyFlags & 0x30L) != 0) {
            int rate1x2RateMatchCntL = 0;
            int rate1x2RateMatchCntW = 0;
            if (rate1x2RateMatchCnt != null) {
                rate1x2RateMatchCntLRate = rate1x2RateMatchCnt.getLRate();
                rate1x2RateMatchCntL = rate1x2RateMatchCnt.getL();
                rate1x2RateMatchCntWRate = rate1x2RateMatchCnt.getWRate();
                rate1x2RateMatchCntW = rate1x2RateMatchCnt.getW();
                rate1x2RateMatchCntDRate = rate1x2RateMatchCnt.getDRate();
            }
            lossCount = rate1x2RateMatchCntL + "패/";
            winCount = rate1x2RateMatchCntW + "승/";
        }

        if (rate1x2RateMatchCnt != null) {
            rate1x2RateMatchCntD = rate1x2RateMatchCnt.getD();
            rate1x2RateMatchCntAll = rate1x2RateMatchCnt.getAll();
        }

        // For example, W=3 and all=10 give winCount "3승/", then "3승/10", then winSummary
        // "3승/10경기"; a null count object gives "0승/0경기".
        if ((dirtyFlags & 0x30L) != 0) {
            // "<count>승/<all>경기" and "<count>패/<all>경기"
            String winWithTotal = winCount + rate1x2RateMatchCntAll;
            String lossWithTotal = lossCount + rate1x2RateMatchCntAll;
            winSummary = winWithTotal + "경기";
            lossSummary = lossWithTotal + "경기";
        }
    }

    // mboundView10, 8 and 9 show the loss, win and draw rates. Each chart gets a type number (2
    // draw, 3 loss, 1 win) and its rate, which is 0.0 when no counts exist.
    if ((dirtyFlags & 0x30L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, rate1x2KrLRate);
        RateBindingAdapters.setUnderLine(this.mboundView10, rate1x2KrLRateNotNull);
        TextViewBindingAdapter.setText(this.mboundView5, winSummary);
        TextViewBindingAdapter.setText(this.mboundView7, lossSummary);
        TextViewBindingAdapter.setText(this.mboundView8, rate1x2KrWRate);
        RateBindingAdapters.setUnderLine(this.mboundView8, rate1x2KrWRateNotNull);
        TextViewBindingAdapter.setText(this.mboundView9, rate1x2KrDRate);
        RateBindingAdapters.setUnderLine(this.mboundView9, rate1x2KrDRateNotNull);
        RateBindingAdapters.setPieChart(this.pieChartDraw, 2, rate1x2RateMatchCntDRate);
        RateBindingAdapters.setPieChart(this.pieChartLoss, 3, rate1x2RateMatchCntLRate);
        RateBindingAdapters.setPieChart(this.pieChartWin, 1, rate1x2RateMatchCntWRate);
    }
    // Listeners reattach only on a full refresh; because they read the activity and the rate at
    // tap time, later variable changes need no reattachment.
    if ((dirtyFlags & 0x20L) != 0) {
        this.mboundView10.setOnClickListener(mCallback23);
        this.mboundView8.setOnClickListener(mCallback21);
        this.mboundView9.setOnClickListener(mCallback22);
    }
    // Driven by rateType alone, so these three views switch together whenever that value or the
    // model changes.
    if ((dirtyFlags & 0x26L) != 0) {
        RateBindingAdapters.underVisible(this.mboundView2, modelRateTypeGetValue);
        RateBindingAdapters.underVisible(this.mboundView6, modelRateTypeGetValue);
        RateBindingAdapters.underVisible(this.mboundView9, modelRateTypeGetValue);
    }
    // mboundView6 receives both the rateType visibility above and this title, built from sports
    // and the draw and total counts.
    if ((dirtyFlags & 0x35L) != 0) {
        RateBindingAdapters.oddsMatchTitle(this.mboundView6, modelSportsGetValue, rate1x2RateMatchCntD, rate1x2RateMatchCntAll);
    }
  }

  /**
   * sourceId 1 comes from the win rate text mboundView8, 2 from the draw text mboundView9 and 3
   * from the loss text mboundView10. Each branch passes the game number, a one-letter code and the
   * matching rate to startDividendActivity. A branch does nothing if the activity, rate1x2 or its
   * kr is null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // activity
        com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity activity = mActivity;
        // rate1x2
        com.prinorio.ui.globalodd.model.RateInfo rate1x2 = mRate1x2;
        // rate1x2.kr
        com.prinorio.ui.globalodd.model.Rate rate1x2Kr = null;
        // rate1x2.kr.getGame_no()
        java.lang.String rate1x2KrGetGameNo = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // rate1x2 != null
        boolean rate1x2JavaLangObjectNull = false;
        // rate1x2.kr.home_w_rate
        java.lang.String rate1x2KrHomeWRate = null;
        // rate1x2.kr != null
        boolean rate1x2KrJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        rate1x2JavaLangObjectNull = (rate1x2) != (null);
        if ((activityJavaLangObjectNull) && (rate1x2JavaLangObjectNull)) {

            rate1x2Kr = rate1x2.getKr();

            rate1x2KrJavaLangObjectNull = (rate1x2Kr) != (null);
            if (rate1x2KrJavaLangObjectNull) {

                rate1x2KrGetGameNo = rate1x2Kr.getGame_no();

                rate1x2KrHomeWRate = rate1x2Kr.getHome_w_rate();


                // The rate passed here can still be null; only the activity, rate1x2 and kr are
                // checked.
                activity.startDividendActivity(rate1x2KrGetGameNo, "w", rate1x2KrHomeWRate);
            }
        }
        break;
      }
      case 2: {
        // activity
        com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity activity = mActivity;
        // rate1x2
        com.prinorio.ui.globalodd.model.RateInfo rate1x2 = mRate1x2;
        // rate1x2.kr
        com.prinorio.ui.globalodd.model.Rate rate1x2Kr = null;
        // rate1x2.kr.getGame_no()
        java.lang.String rate1x2KrGetGameNo = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // rate1x2 != null
        boolean rate1x2JavaLangObjectNull = false;
        // rate1x2.kr.home_d_rate
        java.lang.String rate1x2KrHomeDRate = null;
        // rate1x2.kr != null
        boolean rate1x2KrJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        rate1x2JavaLangObjectNull = (rate1x2) != (null);
        if ((activityJavaLangObjectNull) && (rate1x2JavaLangObjectNull)) {

            rate1x2Kr = rate1x2.getKr();

            rate1x2KrJavaLangObjectNull = (rate1x2Kr) != (null);
            if (rate1x2KrJavaLangObjectNull) {

                rate1x2KrGetGameNo = rate1x2Kr.getGame_no();

                rate1x2KrHomeDRate = rate1x2Kr.getHome_d_rate();


                // Same flow as branch 1, with code "d" and the draw rate.
                activity.startDividendActivity(rate1x2KrGetGameNo, "d", rate1x2KrHomeDRate);
            }
        }
        break;
      }
      case 3: {
        // rate1x2.kr.home_l_rate
        java.lang.String rate1x2KrHomeLRate = null;
        // rate1x2.kr
        com.prinorio.ui.globalodd.model.Rate rate1x2Kr = null;
        // rate1x2.kr.getGame_no()
        java.lang.String rate1x2KrGetGameNo = null;
        // activity
        com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity activity = mActivity;
        // rate1x2
        com.prinorio.ui.globalodd.model.RateInfo rate1x2 = mRate1x2;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // rate1x2 != null
        boolean rate1x2JavaLangObjectNull = false;
        // rate1x2.kr != null
        boolean rate1x2KrJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        rate1x2JavaLangObjectNull = (rate1x2) != (null);
        if ((activityJavaLangObjectNull) && (rate1x2JavaLangObjectNull)) {

            rate1x2Kr = rate1x2.getKr();

            rate1x2KrJavaLangObjectNull = (rate1x2Kr) != (null);
            if (rate1x2KrJavaLangObjectNull) {

                rate1x2KrGetGameNo = rate1x2Kr.getGame_no();
                rate1x2KrHomeLRate = rate1x2Kr.getHome_l_rate();


                // Same flow again, with code "l" and the loss rate.
                activity.startDividendActivity(rate1x2KrGetGameNo, "l", rate1x2KrHomeLRate);
            }
        }
        break;
      }
    }
  }
}
