/*
 * Binds a score-board layout to a TopScoreInfo view model. It watches eight observable string
 * fields of the model, plus the model reference itself, through one bitmask of dirty flags. Field
 * listeners, setViewModel and invalidateAll only set bits and request a rebind. executeBindings
 * later snapshots and clears the mask under the lock, reads only the fields whose inputs changed,
 * and pushes them into the logo images, score texts, game-state text and team-name texts. Each
 * field's registration slot n must match its dirty bit 1<<n and the branch in onFieldChange that
 * maps the slot back to that bit.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinorio.R;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrokeTextView;
import com.prinorio.ui.detail.liveComment.TopScoreInfo;
import com.prinorio.ui.detail.potential.PotentialAnalysisBindingAdapter;

public class LayoutTopScoreBoardBindingImpl extends LayoutTopScoreBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 to 128 are the eight observed fields in slot order, 256 marks a new view model and
     * 512 a full invalidate. Starting at -1 sets every bit, so the first executeBindings reads and
     * applies everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // These two views are found by id rather than by a binding tag; they land at indices 8 and
        // 9 of the bindings array and carry no expressions.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ps_data, 8);
        sparseIntArray.put(R.id.mTvBeforeState, 9);
    }

    public LayoutTopScoreBoardBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a 10-slot array: the root at 0, the tagged views at 1 to 7, and the
        // two id-mapped views at 8 and 9.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1, away name, sets bit 2, which only mask 770 uses. ObservableField.set notifies with
     * fieldId 0, so only that id counts as a change; any other id is reported as unhandled.
     */
    private boolean onChangeViewModelAwayNameField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 0, away score, sets bit 1. Besides the away-score view, that bit is in 857 and 793, so
     * state and bold state are re-read too.
     */
    private boolean onChangeViewModelAwayScoreField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 7, away seq, sets bit 128; only mask 896 contains it, so only the away logo is redone.
     */
    private boolean onChangeViewModelAwaySeqField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Slot 6, date, sets bit 64, which is in 840 (game-state text) and in 857 (state re-read).
     */
    private boolean onChangeViewModelDateField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 5, home name, sets bit 32, used only by mask 800.
     */
    private boolean onChangeViewModelHomeNameField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 4, home score, sets bit 16, which is in 792, 793 and 857.
     */
    private boolean onChangeViewModelHomeScoreField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 2, home seq, sets bit 4, used only by mask 772 for the home logo.
     */
    private boolean onChangeViewModelHomeSeqField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3, state, sets bit 8. State feeds both score views and the game-state view, so bit 8 is
     * in 777, 792 and 840.
     */
    private boolean onChangeViewModelStateField(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Swapping the mask to 0 inside the lock means a change arriving mid-run sets a fresh bit and
     * schedules another pass instead of being lost. Every mask below includes 768 (new model or
     * invalidate), so a model swap refreshes every view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String state;
        String boldState;
        String homeScore;
        String homeName;
        String date;
        String awayScore;
        String awayName;
        String homeSeq;
        String awaySeq = null;
        ObservableField<String> homeScoreField;
        ObservableField<String> awayNameField;
        ObservableField<String> awayScoreField;
        ObservableField<String> homeSeqField;
        ObservableField<String> stateField;
        ObservableField<String> homeNameField;
        ObservableField<String> dateField;
        ObservableField<String> awaySeqField;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopScoreInfo topScoreInfo = this.mViewModel;
        // 1023 covers all ten bits; when none is set every value stays null and none of the
        // setters below runs either.
        if ((1023 & dirtyFlags) != 0) {
            // 777 = 512|256|8|1. The away score is read when it, the state or the model changed,
            // because the away setScore call also takes state and bold state. updateRegistration
            // puts the current field object (or null) into slot 0, so listening follows the
            // model's present field.
            if ((dirtyFlags & 777) != 0) {
                if (topScoreInfo != null) {
                    awayScoreField = topScoreInfo.getAwayScoreField();
                } else {
                    awayScoreField = null;
                }
                updateRegistration(0, awayScoreField);
                if (awayScoreField != null) {
                    awayScore = awayScoreField.get();
                } else {
                    awayScore = null;
                }
            } else {
                awayScore = null;
            }
            if ((dirtyFlags & 770) != 0) {
                if (topScoreInfo != null) {
                    awayNameField = topScoreInfo.getAwayNameField();
                } else {
                    awayNameField = null;
                }
                updateRegistration(1, awayNameField);
                if (awayNameField != null) {
                    awayName = awayNameField.get();
                } else {
                    awayName = null;
                }
            } else {
                awayName = null;
            }
            if ((dirtyFlags & 772) != 0) {
                if (topScoreInfo != null) {
                    homeSeqField = topScoreInfo.getHomeSeqField();
                } else {
                    homeSeqField = null;
                }
                updateRegistration(2, homeSeqField);
                if (homeSeqField != null) {
                    homeSeq = homeSeqField.get();
                } else {
                    homeSeq = null;
                }
            } else {
                homeSeq = null;
            }
            // 857 = 768|64|16|8|1. State is an input to both score setters and the game-state
            // setter, so it is re-read whenever any of their inputs changed. For example, a date
            // change (64) re-reads state and date and reruns setGameState, but leaves the scores
            // alone.
            if ((dirtyFlags & 857) != 0) {
                if (topScoreInfo != null) {
                    stateField = topScoreInfo.getStateField();
                } else {
                    stateField = null;
                }
                updateRegistration(3, stateField);
                if (stateField != null) {
                    state = stateField.get();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }
            if ((dirtyFlags & 792) != 0) {
                if (topScoreInfo != null) {
                    homeScoreField = topScoreInfo.getHomeScoreField();
                } else {
                    homeScoreField = null;
                }
                updateRegistration(4, homeScoreField);
                if (homeScoreField != null) {
                    homeScore = homeScoreField.get();
                } else {
                    homeScore = null;
                }
            } else {
                homeScore = null;
            }
            if ((dirtyFlags & 800) != 0) {
                if (topScoreInfo != null) {
                    homeNameField = topScoreInfo.getHomeNameField();
                } else {
                    homeNameField = null;
                }
                updateRegistration(5, homeNameField);
                if (homeNameField != null) {
                    homeName = homeNameField.get();
                } else {
                    homeName = null;
                }
            } else {
                homeName = null;
            }
            if ((dirtyFlags & 840) != 0) {
                if (topScoreInfo != null) {
                    dateField = topScoreInfo.getDateField();
                } else {
                    dateField = null;
                }
                updateRegistration(6, dateField);
                if (dateField != null) {
                    date = dateField.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            // Bold state is a plain getter and is not observed. It refreshes only when a
            // score-setter input or the model changes (793 = 768|16|8|1); changing it alone
            // triggers no rebind.
            if ((dirtyFlags & 793) != 0 && topScoreInfo != null) {
                boldState = topScoreInfo.getMBoldState();
            } else {
                boldState = null;
            }
            // awaySeq has no else branch because it already starts as null when neither 128 nor
            // 768 is set.
            if ((dirtyFlags & 896) != 0) {
                if (topScoreInfo != null) {
                    awaySeqField = topScoreInfo.getAwaySeqField();
                } else {
                    awaySeqField = null;
                }
                updateRegistration(7, awaySeqField);
                if (awaySeqField != null) {
                    awaySeq = awaySeqField.get();
                }
            }
        } else {
            awaySeq = null;
            awayScore = null;
            awayName = null;
            homeSeq = null;
            state = null;
            homeScore = null;
            homeName = null;
            date = null;
            boldState = null;
        }
        // Each setter runs under the same mask that read its inputs, so it never receives a null
        // left by a skipped read. For example, with dirty = 16 (home score), 792 matches and the
        // home score view updates, while 777 & 16 is 0, so the away score view is untouched.
        if ((dirtyFlags & 772) != 0) {
            PotentialAnalysisBindingAdapter.setTeamLogoImage(this.mImgHeaderHome, homeSeq);
        }
        if ((dirtyFlags & 896) != 0) {
            PotentialAnalysisBindingAdapter.setTeamLogoImage(this.mImgHeaderVisit, awaySeq);
        }
        if ((dirtyFlags & 792) != 0) {
            PotentialAnalysisBindingAdapter.setScore(this.mTvHeaderHomeScore, state, homeScore, boldState);
        }
        if ((dirtyFlags & 840) != 0) {
            PotentialAnalysisBindingAdapter.setGameState(this.mTvHeaderVS, state, date);
        }
        if ((dirtyFlags & 777) != 0) {
            PotentialAnalysisBindingAdapter.setScore(this.mTvHeaderVisitScore, state, awayScore, boldState);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.mTvHomeName, homeName);
        }
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.mTvVisitName, awayName);
        }
    }

    /**
     * True while any bit is set; this layout has no included child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the mask with bit 512 alone. Every consumer mask includes 512, so the next
     * executeBindings reads and applies all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * The slot numbers here must match those passed to updateRegistration in executeBindings; any
     * slot outside 0 to 7 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelAwayScoreField((ObservableField) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelAwayNameField((ObservableField) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelHomeSeqField((ObservableField) obj, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelStateField((ObservableField) obj, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelHomeScoreField((ObservableField) obj, fieldId);
        }
        if (localFieldId == 5) {
            return onChangeViewModelHomeNameField((ObservableField) obj, fieldId);
        }
        if (localFieldId == 6) {
            return onChangeViewModelDateField((ObservableField) obj, fieldId);
        }
        if (localFieldId != 7) {
            return false;
        }
        return onChangeViewModelAwaySeqField((ObservableField) obj, fieldId);
    }

    /**
     * Only variable id 32, the id announced in setViewModel, is accepted. The value is cast, so an
     * object that is not a TopScoreInfo throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (32 != variableId) {
            return false;
        }
        setViewModel((TopScoreInfo) obj);
        return true;
    }

    /**
     * The model is stored before bit 256 is set so that the rebind sees it. That bit makes every
     * field be fetched and re-registered against the new model; with a null model all values
     * become null.
     */
    @Override
    public void setViewModel(@Nullable TopScoreInfo topScoreInfo) {
        this.mViewModel = topScoreInfo;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * The 8 passed up is the number of registration slots. The seven views that receive
     * expressions have their binding tags cleared after mapping, and invalidateAll queues the
     * first full bind.
     */
    private LayoutTopScoreBoardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 8, (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[9], (ScoreTextView) bindings[2], (TextView) bindings[1], (ScoreTextView) bindings[3], (StrokeTextView) bindings[6], (StrokeTextView) bindings[7], (TextView) bindings[8]);
        this.mImgHeaderHome.setTag(null);
        this.mImgHeaderVisit.setTag(null);
        this.mTvHeaderHomeScore.setTag(null);
        this.mTvHeaderVS.setTag(null);
        this.mTvHeaderVisitScore.setTag(null);
        this.mTvHomeName.setTag(null);
        this.mTvVisitName.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
