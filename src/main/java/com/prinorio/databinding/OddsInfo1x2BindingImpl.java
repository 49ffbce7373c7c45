/*
 * Binds a RateInfoViewModel and a RateInfo onto a 1x2 odds row. It shows win, draw and loss rates,
 * their change markers, refund percentages and handicap scores for the kr and gl rates, plus
 * labels and visibility driven by the sport and the rate type. Setting either variable, or a
 * change in the model's sports or rateType LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and pushes only the affected values to
 * the views through RateBindingAdapters. All access to the flags is synchronized on the instance.
 */
package com.prinorio.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prinorio.ui.globalodd.globalodds.RateBindingAdapters;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.globalodd.model.Rate;
import com.prinorio.ui.globalodd.model.RateInfo;

import kotlin.Pair;

public class OddsInfo1x2BindingImpl extends OddsInfo1x2Binding {

    /**
     * Both stay null: the layout has no included bindings and no id-only views to collect, so
     * every entry of the bindings array comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ConstraintLayout mboundView16;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ConstraintLayout mboundView8;
    /**
     * After construction the stored bits are 0x1 for sports changed, 0x2 for rateType changed, 0x4
     * for model set, 0x8 for rate1x2 set and 0x10 for full invalidation. The higher bits 0x20 to
     * 0x1000 exist only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public OddsInfo1x2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-slot array indexed by each
        // view's binding index, 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OddsInfo1x2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the sports LiveData and slot
        // 1 the rateType LiveData, matching the cases in onFieldChange. The TextViews at indices
        // 17, 19, 14, 9, 11 and 6 go to the superclass as its named rate fields.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
        );
        // Marks everything dirty only briefly, because invalidateAll below replaces the value with
        // 0x10.
        this.mDirtyFlags = -1L;
        // Clears the binding tag each view carried for mapping, now that the view is held in a
        // field.
        this.glHomeDRate.setTag(null);
        this.glHomeLRate.setTag(null);
        this.glHomeWRate.setTag(null);
        this.homeDRate.setTag(null);
        this.homeLRate.setTag(null);
        this.homeWRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind, so the views get populated even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own hits every mask tested in
                // executeBindings (0x1f, 0x15, 0x1e, 0x18, 0x16), which makes any earlier bits
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from a setter call or LiveData change until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 21 are the same ids that setModel and setRate1x2 announce through
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false.
        if (18 == variableId) {
            setModel((com.prinorio.ui.globalodd.globalodds.RateInfoViewModel) variable);
        }
        else if (21 == variableId) {
            setRate1x2((com.prinorio.ui.globalodd.model.RateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prinorio.ui.globalodd.globalodds.RateInfoViewModel Model) {
        // Bit 0x4 makes the next pass read sports and rateType from the new model and move both
        // observer slots onto its LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setRate1x2(@Nullable com.prinorio.ui.globalodd.model.RateInfo Rate1x2) {
        // Bit 0x8 refreshes every rate, change and refund view. Through the 0x1e mask it also
        // refreshes the handicap colours, which need the rate type as well.
        this.mRate1x2 = Rate1x2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 for sports and 1
        // for rateType. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSports((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeModelRateType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSports(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> ModelSports, int fieldId) {
        // fieldId 0 signals that the LiveData's value itself changed. Only then is 0x1 set, and
        // returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateType(androidx.lifecycle.LiveData<java.lang.String> ModelRateType, int fieldId) {
        // Same handling for rateType, whose bit 0x2 drives the handicap colours, the under
        // visibility and the under names.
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
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one consistent
        // model and rate.
        RateInfoViewModel model = mModel;
        RateInfo rate1x2 = mRate1x2;
        LiveData<Pair<String, String>> modelSports = null;
        Pair modelSportsGetValue = null;
        LiveData<String> modelRateType = null;
        String modelRateTypeGetValue = null;
        Rate kr = null;
        Rate gl = null;
        String krHome_l_rate = null;
        String krRefund = null;
        String krHome_l_rate_change = null;
        String krHome_d_rate = null;
        String krHome_d_rate_change = null;
        String krHome_w_rate_change = null;
        String krHome_w_rate = null;
        String glRateHome_l_rate_change = null;
        String glRateHome_l_rate = null;
        String glRateHome_d_rate = null;
        String glRateRefund = null;
        String glRateHome_d_rate_change = null;
        String glRateHome_w_rate_change = null;
        String glRateHome_w_rate = null;
        String krHandicap_score = null;
        String glHandicap_score = null;
        boolean krRefundIsNull = false;
        boolean glRateRefundIsNull = false;
        boolean krRefundNotNull = false;
        boolean glRateRefundNotNull = false;
        String krRefundPercent = null;
        String glRateRefundPercent = null;
        String krRefundText = null;
        String glRateRefundText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is sports, model or full invalidation, so sports is re-read only when it or the
            // model holding it changed.
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.sports
                    modelSports = model.getSports();
                }
                // Runs whether or not modelSports is null, so observer slot 0 always tracks the
                // current model's LiveData after a model swap.
                updateLiveDataRegistration(0, modelSports);

                if (modelSports != null) {
                    // read model.sports.getValue()
                    modelSportsGetValue = modelSports.getValue();
                }
            }
            // 0x1e also includes the rate1x2 bit, because setHandiColor further down needs the
            // current rate type together with the new handicap scores.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (model != null) {
                    // read model.rateType
                    modelRateType = model.getRateType();
                }
                updateLiveDataRegistration(1, modelRateType);

                if (modelRateType != null) {
                    // read model.rateType.getValue()
                    modelRateTypeGetValue = modelRateType.getValue();
                }
            }
        }
        // A rateType-only or model-only change also re-reads kr and gl here. Otherwise the
        // handicap scores passed to setHandiColor would stay at their null defaults.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (rate1x2 != null) {
                    // read rate_1x2.kr
                    kr = rate1x2.getKr();
                    // read rate_1x2.gl
                    gl = rate1x2.getGl();
                }

                // 0x18 is rate1x2 or full invalidation: rates, change markers and refunds depend
                // only on rate1x2, so a rateType-only change skips them.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (kr != null) {
                        // read rate_1x2.kr.home_l_rate
                        krHome_l_rate = kr.getHome_l_rate();
                        // read rate_1x2.kr.refund
                        krRefund = kr.getRefund();
                        // read rate_1x2.kr.home_l_rate_change
                        krHome_l_rate_change = kr.getHome_l_rate_change();
                        // read rate_1x2.kr.home_d_rate
                        krHome_d_rate = kr.getHome_d_rate();
                        // read rate_1x2.kr.home_d_rate_change
                        krHome_d_rate_change = kr.getHome_d_rate_change();
                        // read rate_1x2.kr.home_w_rate_change
                        krHome_w_rate_change = kr.getHome_w_rate_change();
                        // read rate_1x2.kr.home_w_rate
                        krHome_w_rate = kr.getHome_w_rate();
                    }
                        if (gl != null) {
                        // read rate_1x2.gl.home_l_rate_change
                        glRateHome_l_rate_change = gl.getHome_l_rate_change();
                        // read rate_1x2.gl.home_l_rate
                        glRateHome_l_rate = gl.getHome_l_rate();
                        // read rate_1x2.gl.home_d_rate
                        glRateHome_d_rate = gl.getHome_d_rate();
                        // read rate_1x2.gl.refund
                        glRateRefund = gl.getRefund();
                        // read rate_1x2.gl.home_d_rate_change
                        glRateHome_d_rate_change = gl.getHome_d_rate_change();
                        // read rate_1x2.gl.home_w_rate_change
                        glRateHome_w_rate_change = gl.getHome_w_rate_change();
                        // read rate_1x2.gl.home_w_rate
                        glRateHome_w_rate = gl.getHome_w_rate();
                    }
                    // read rate_1x2.kr.refund == null
                    krRefundIsNull = (krRefund) == (null);
                    // read rate_1x2.gl.refund == null
                    glRateRefundIsNull = (glRateRefund) == (null);
                    // Turns the refund null checks into local branch bits. A null kr refund sets
                    // 0x100 and 0x1000, otherwise 0x80 and 0x800; a null gl refund sets 0x40 and
                    // 0x400, otherwise 0x20 and 0x200. Only 0x80 and 0x200 are tested later, to
                    // gate the percent strings.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(krRefundIsNull) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(glRateRefundIsNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read !(rate_1x2.gl.refund == null)
                    glRateRefundNotNull = !glRateRefundIsNull;
                    // read !(rate_1x2.kr.refund == null)
                    krRefundNotNull = !krRefundIsNull;
                }
                    if (kr != null) {
                    // read rate_1x2.kr.handicap_score
                    krHandicap_score = kr.getHandicap_score();
                }
                    if (gl != null) {
                    // read rate_1x2.gl.handicap_score
                    glHandicap_score = gl.getHandicap_score();
                }
        }
        // Runs only when the gl refund is present, so a "null%" string is never built; a refund of
        // "4.2" gives "4.2%".
        if ((dirtyFlags & 0x200L) != 0) {
                // read rate_1x2.gl.refund + "%"
                glRateRefundPercent = glRateRefund + "%";
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read rate_1x2.kr.refund + "%"
                krRefundPercent = krRefund + "%";
        }
        // A missing refund shows " - %"; a kr refund of "3" shows "3%".
        if ((dirtyFlags & 0x18L) != 0) {
                // read rate_1x2.kr.refund == null ? " - %" : rate_1x2.kr.refund + "%"
                krRefundText = ((krRefundIsNull) ? (" - %") : (krRefundPercent));
                // read rate_1x2.gl.refund == null ? " - %" : rate_1x2.gl.refund + "%"
                glRateRefundText = ((glRateRefundIsNull) ? (" - %") : (glRateRefundPercent));
        }

        // When kr or gl is absent, its strings stay null and are passed on to the adapters as
        // null. kr values feed homeWRate, homeDRate, homeLRate and the views at indices 7, 10, 12
        // and 13; gl values feed the glHome views and those at indices 15, 18, 20 and 21.
        if ((dirtyFlags & 0x18L) != 0) {
                RateBindingAdapters.setData(this.glHomeDRate, glRateHome_d_rate);
                RateBindingAdapters.setData(this.glHomeLRate, glRateHome_l_rate);
                RateBindingAdapters.setData(this.glHomeWRate, glRateHome_w_rate);
                RateBindingAdapters.setData(this.homeDRate, krHome_d_rate);
                RateBindingAdapters.setData(this.homeLRate, krHome_l_rate);
                RateBindingAdapters.setData(this.homeWRate, krHome_w_rate);
                RateBindingAdapters.changeRate(this.mboundView10, krHome_d_rate_change);
                RateBindingAdapters.changeRate(this.mboundView12, krHome_l_rate_change);
                RateBindingAdapters.setData(this.mboundView13, krRefundText);
                // The underline tracks whether a refund exists, so the " - %" placeholder is shown
                // without it.
                RateBindingAdapters.setUnderLine(this.mboundView13, krRefundNotNull);
                RateBindingAdapters.changeRate(this.mboundView15, glRateHome_w_rate_change);
                RateBindingAdapters.changeRate(this.mboundView18, glRateHome_d_rate_change);
                RateBindingAdapters.changeRate(this.mboundView20, glRateHome_l_rate_change);
                RateBindingAdapters.setData(this.mboundView21, glRateRefundText);
                RateBindingAdapters.setUnderLine(this.mboundView21, glRateRefundNotNull);
                RateBindingAdapters.changeRate(this.mboundView7, krHome_w_rate_change);
        }
        // Each handicap colour depends on both the rate type and a score, hence the combined 0x1e
        // mask: index 1 uses the kr score and index 2 the gl score.
        if ((dirtyFlags & 0x1eL) != 0) {
                RateBindingAdapters.setHandiColor(this.mboundView1, modelRateTypeGetValue, krHandicap_score);
                RateBindingAdapters.setHandiColor(this.mboundView2, modelRateTypeGetValue, glHandicap_score);
        }
        // 0x16 leaves out the rate1x2 bit because visibility and the under names depend only on
        // rateType. The trailing 1 and 2 are passed unchanged to underName.
        if ((dirtyFlags & 0x16L) != 0) {
                RateBindingAdapters.underVisible(this.mboundView16, modelRateTypeGetValue);
                RateBindingAdapters.underName(this.mboundView3, modelRateTypeGetValue, 1);
                RateBindingAdapters.underVisible(this.mboundView4, modelRateTypeGetValue);
                RateBindingAdapters.underName(this.mboundView5, modelRateTypeGetValue, 2);
                RateBindingAdapters.underVisible(this.mboundView8, modelRateTypeGetValue);
        }
        // mboundView4 also gets underVisible above, and its title text here depends only on the
        // sports pair.
        if ((dirtyFlags & 0x15L) != 0) {
                RateBindingAdapters.oddsTitle(this.mboundView4, modelSportsGetValue);
        }
    }
}
