/*
 * Shows a dialog of check boxes that edit one int of bit flags for a filter, loaded from and saved
 * to the preference store chosen by the payload id given to newInstance. onCreateDialog reads the
 * id, loads the stored flags, hides the sections that id does not use and paints the boxes. Each
 * tap in onClick flips bits, re-derives the two "all" bits from their groups and repaints through
 * updateCheckedUI. Confirm writes the flags back to the same store and reports true to the
 * listener; the cancel button or a dialog cancel reports false.
 */
package com.prinorio.ui.etc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.util.PreferenceUtils;

public class GlobalFilterDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = GlobalFilterDialogFragment.class.getSimpleName();

    /**
     * Bundle key for the payload id; keeping the id in the arguments lets it survive the fragment
     * being recreated.
     */
    private static final String ARG_PAYLOAD_ID_STRING = "payload_id";

    private String mPayloadId;
    /**
     * Bits 0-3 are the four game states, bit 4 their all flag, bit 5 odds, bits 6-9 the four
     * sports and bit 10 their all flag. Starts at 0 and stays 0 when the payload id matches no
     * branch in onCreateDialog.
     */
    private int mMode;
    /**
     * Reported to the listener on dismiss; only the confirm button sets it true.
     */
    private boolean mIsChange = false;

    /**
     * Order matters: onClick builds group masks by subtracting these values, which only works
     * while each group's bits sit directly below its all bit.
     */
    private static final int BIT_TYPE_GAME_STATE_CANCELLED = 1<<0;
    private static final int BIT_TYPE_GAME_STATE_END = 1<<1;
    private static final int BIT_TYPE_GAME_STATE_ING = 1<<2;
    private static final int BIT_TYPE_GAME_BEFORE = 1<<3;
    private static final int BIT_TYPE_GAME_STATE_ALL = 1<<4;
    private static final int BIT_TYPE_GLOBAL_ODDS = 1<<5;
    private static final int BIT_TYPE_SPORTS_VOLLEYBALL = 1<<6;
    private static final int BIT_TYPE_SPORTS_BASKETBALL = 1<<7;
    private static final int BIT_TYPE_SPORTS_BASEBALL = 1<<8;
    private static final int BIT_TYPE_SPORTS_SOCCER = 1<<9;
    private static final int BIT_TYPE_SPORT_ALL = 1<<10;

    private CheckedTextView mCheckedStateSportsAll;
    private CheckedTextView mCheckedStateSportsSoccer;
    private CheckedTextView mCheckedStateSportsBaseball;
    private CheckedTextView mCheckedStateSportsBasketball;
    private CheckedTextView mCheckedStateSportsVolleyball;
    private CheckedTextView mCheckedGlobalOdds;
    private CheckedTextView mCheckedStateAll;
    private CheckedTextView mCheckedStateBefore;
    private CheckedTextView mCheckedStateIng;
    private CheckedTextView mCheckedStateEnd;
    private CheckedTextView mCheckedStateCancelled;
    private LinearLayout mFilterSportsContainer;
    private LinearLayout mFilterGlobalOddsContainer;

    /**
     * Set directly on the instance rather than in the arguments, so a fragment the system
     * recreates has no listener and reports nothing.
     */
    private OnDismissListener dismissListener;

    public interface OnDismissListener {
        void onDismissed(boolean changed);
    }

    public static GlobalFilterDialogFragment newInstance(String payloadId,
                                                         OnDismissListener dismissListener) {
        Bundle args = new Bundle();
        GlobalFilterDialogFragment fragment = new GlobalFilterDialogFragment();
        args.putString(ARG_PAYLOAD_ID_STRING, payloadId);
        fragment.setArguments(args);
        fragment.dismissListener = dismissListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because AlertDialog.setView attaches it below.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_filter_global, null,
                        false);
        mFilterSportsContainer = rootView
                .findViewById(R.id.dialog_filter_sports_container);

        mCheckedStateSportsAll = rootView
                .findViewById(R.id.dialog_filter_sports_all);

        mCheckedStateSportsSoccer = rootView
                .findViewById(R.id.dialog_filter_sports_soccer);

        mCheckedStateSportsBaseball = rootView
                .findViewById(R.id.dialog_filter_sports_baseball);

        mCheckedStateSportsBasketball = rootView
                .findViewById(R.id.dialog_filter_sports_basketball);

        mCheckedStateSportsVolleyball = rootView
                .findViewById(R.id.dialog_filter_sports_volleyball);

        mFilterGlobalOddsContainer = rootView
                .findViewById(R.id.dialog_filter_global_odds_container);

        mCheckedGlobalOdds = rootView
                .findViewById(R.id.dialog_filter_global_odds_checked);

        mCheckedStateAll = rootView
                .findViewById(R.id.dialog_filter_global_state_all);

        mCheckedStateBefore = rootView
                .findViewById(R.id.dialog_filter_global_state_before);

        mCheckedStateIng = rootView
                .findViewById(R.id.dialog_filter_global_state_ing);

        mCheckedStateEnd = rootView
                .findViewById(R.id.dialog_filter_global_state_end);

        mCheckedStateCancelled = rootView
                .findViewById(R.id.dialog_filter_global_state_cancelled);

        // All eleven boxes route to onClick, which tells them apart by view id.
        mCheckedStateSportsAll.setOnClickListener(this);
        mCheckedStateSportsSoccer.setOnClickListener(this);
        mCheckedStateSportsBaseball.setOnClickListener(this);
        mCheckedStateSportsBasketball.setOnClickListener(this);
        mCheckedStateSportsVolleyball.setOnClickListener(this);

        mCheckedGlobalOdds.setOnClickListener(this);
        mCheckedStateAll.setOnClickListener(this);
        mCheckedStateBefore.setOnClickListener(this);
        mCheckedStateIng.setOnClickListener(this);
        mCheckedStateEnd.setOnClickListener(this);
        mCheckedStateCancelled.setOnClickListener(this);

        // Must run before the branch below, which reads mPayloadId; null arguments leave it null,
        // so no branch matches.
        checkArguments(getArguments());

        // Each id picks its own stored flags and the extra section it shows: live shows odds, pt1
        // and calculate_pt1 show sports, and pt2 shows neither. The state boxes are left as laid
        // out.
        if ("live".equalsIgnoreCase(mPayloadId)){
            mMode = PreferenceUtils.getGlobalFilterData(getContext());
            mFilterSportsContainer.setVisibility(View.GONE);
            mFilterGlobalOddsContainer.setVisibility(View.VISIBLE);
        } else if("pt1".equalsIgnoreCase(mPayloadId)){
            mMode = PreferenceUtils.getProto1FilterData(getContext());
            mFilterSportsContainer.setVisibility(View.VISIBLE);
            mFilterGlobalOddsContainer.setVisibility(View.GONE);
        } else if("pt2".equalsIgnoreCase(mPayloadId)){
            mMode = PreferenceUtils.getProto2FilterData(getContext());
            mFilterSportsContainer.setVisibility(View.GONE);
            mFilterGlobalOddsContainer.setVisibility(View.GONE);
        } else if ("calculate_pt1".equalsIgnoreCase(mPayloadId)){
            mMode = ScoreApp.getPreference().getCalculateProto1FilterData();
            mFilterSportsContainer.setVisibility(View.VISIBLE);
            mFilterGlobalOddsContainer.setVisibility(View.GONE);
        }

        // Paints the boxes from the loaded flags before the dialog is shown.
        updateCheckedUI();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saves to the same store the flags were loaded from, chosen by
                                // the same id test.
                                if("live".equalsIgnoreCase(mPayloadId)){
                                    PreferenceUtils.setGlobalFilterData(getContext(), mMode);
                                } else if ("pt1".equalsIgnoreCase(mPayloadId)){
                                    PreferenceUtils.setProto1lFilterData(getContext(), mMode);
                                } else if ("pt2".equalsIgnoreCase(mPayloadId)){
                                    PreferenceUtils.setProto2lFilterData(getContext(), mMode);
                                } else if ("calculate_pt1".equalsIgnoreCase(mPayloadId)){
                                    ScoreApp.getPreference().setCalculateProto1lFilterData(mMode);
                                }
                                // Set true after saving even if no box changed, so the listener
                                // hears true whenever confirm is pressed.
                                mIsChange = true;
                                dismiss();
                            }
                        })
                .setNegativeButton(R.string.favorite_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mIsChange = false;
                                dismiss();
                            }
                        }).setView(rootView)
                .create();
        // Outside touches no longer cancel, so the dialog ends only through the two buttons or
        // another cancel such as the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void checkArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        mPayloadId = arguments.getString(ARG_PAYLOAD_ID_STRING);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_filter_sports_all:
                // XOR flips the all bit and the four sport bits follow its new value. Tapping all
                // while only soccer is on turns all four sports on, and tapping it again clears
                // them.
                mMode ^= BIT_TYPE_SPORT_ALL;

                if (BIT_TYPE_SPORT_ALL == (mMode & BIT_TYPE_SPORT_ALL)) {
                    mMode = mMode | BIT_TYPE_SPORTS_SOCCER;
                    mMode = mMode | BIT_TYPE_SPORTS_BASEBALL;
                    mMode = mMode | BIT_TYPE_SPORTS_BASKETBALL;
                    mMode = mMode | BIT_TYPE_SPORTS_VOLLEYBALL;
                } else {
                    mMode = mMode & ~BIT_TYPE_SPORTS_SOCCER;
                    mMode = mMode & ~BIT_TYPE_SPORTS_BASEBALL;
                    mMode = mMode & ~BIT_TYPE_SPORTS_BASKETBALL;
                    mMode = mMode & ~BIT_TYPE_SPORTS_VOLLEYBALL;
                }
                break;
            // A single sport only flips its own bit; the all bit is re-derived after the switch.
            case R.id.dialog_filter_sports_soccer:
                mMode ^= BIT_TYPE_SPORTS_SOCCER;
                break;
            case R.id.dialog_filter_sports_baseball:
                mMode ^= BIT_TYPE_SPORTS_BASEBALL;
                break;
            case R.id.dialog_filter_sports_basketball:
                mMode ^= BIT_TYPE_SPORTS_BASKETBALL;
                break;
            case R.id.dialog_filter_sports_volleyball:
                mMode ^= BIT_TYPE_SPORTS_VOLLEYBALL;
                break;
            case R.id.dialog_filter_global_odds_checked :
                mMode ^= BIT_TYPE_GLOBAL_ODDS;
                break;
            case R.id.dialog_filter_global_state_all:
                // Same pattern as the sports all box, applied to the four game state bits.
                mMode ^= BIT_TYPE_GAME_STATE_ALL;

                if (BIT_TYPE_GAME_STATE_ALL == (mMode & BIT_TYPE_GAME_STATE_ALL)) {
                    mMode = mMode | BIT_TYPE_GAME_BEFORE;
                    mMode = mMode | BIT_TYPE_GAME_STATE_ING;
                    mMode = mMode | BIT_TYPE_GAME_STATE_END;
                    mMode = mMode | BIT_TYPE_GAME_STATE_CANCELLED;
                } else {
                    mMode = mMode & ~BIT_TYPE_GAME_BEFORE;
                    mMode = mMode & ~BIT_TYPE_GAME_STATE_ING;
                    mMode = mMode & ~BIT_TYPE_GAME_STATE_END;
                    mMode = mMode & ~BIT_TYPE_GAME_STATE_CANCELLED;
                }
                break;
            case R.id.dialog_filter_global_state_before:
                mMode ^= BIT_TYPE_GAME_BEFORE;
                break;
            case R.id.dialog_filter_global_state_ing:
                mMode ^= BIT_TYPE_GAME_STATE_ING;
                break;
            case R.id.dialog_filter_global_state_end:
                mMode ^= BIT_TYPE_GAME_STATE_END;
                break;
            case R.id.dialog_filter_global_state_cancelled:
                mMode ^= BIT_TYPE_GAME_STATE_CANCELLED;
                break;
            default:
                break;
        }

        // BIT_TYPE_GAME_STATE_ALL - 1 is 15, the mask of bits 0-3, and the four-state value is
        // also 15, so the all bit is set exactly when every state bit is on. Example: before, ing
        // and end set (14) plus a tap on cancelled gives 15, which turns all on.
        if (getBeforeOrIngOrEndOrCancelled() == (mMode & (BIT_TYPE_GAME_STATE_ALL - 1))) {
            mMode = mMode | BIT_TYPE_GAME_STATE_ALL;
        } else {
            mMode = mMode & ~BIT_TYPE_GAME_STATE_ALL;
        }

        // BIT_TYPE_SPORT_ALL - BIT_TYPE_SPORTS_VOLLEYBALL is 1024 - 64 = 960, the mask of bits
        // 6-9, which equals the four-sport value. Soccer, baseball and basketball (896) plus
        // volleyball (64) reach 960 and set the all bit, while clearing any one sport clears it.
        if (getSoccerOrBaseballOrBasketballOrVolleyball() == (mMode & (BIT_TYPE_SPORT_ALL - BIT_TYPE_SPORTS_VOLLEYBALL))) {
            mMode = mMode | BIT_TYPE_SPORT_ALL;
        } else {
            mMode = mMode & ~BIT_TYPE_SPORT_ALL;
        }
        updateCheckedUI();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Passes on mIsChange, then drops the listener so it is called at most once.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed(mIsChange);
        }
        dismissListener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel always reports false; nulling the listener stops a later onDismiss for the same
        // dialog from reporting again.
        if (dismissListener != null) {
            dismissListener.onDismissed(false);
        }
        dismissListener = null;
    }

    /**
     * When a group's all bit is set, its four boxes show checked whatever their own bits say;
     * otherwise each box mirrors its own bit.
     */
    private void updateCheckedUI() {
        if (BIT_TYPE_SPORT_ALL == (mMode & BIT_TYPE_SPORT_ALL)) {
            mCheckedStateSportsAll.setChecked(true);
            mCheckedStateSportsSoccer.setChecked(true);
            mCheckedStateSportsBaseball.setChecked(true);
            mCheckedStateSportsBasketball.setChecked(true);
            mCheckedStateSportsVolleyball.setChecked(true);
        } else {
            mCheckedStateSportsAll.setChecked(false);

            if (BIT_TYPE_SPORTS_SOCCER == (mMode & BIT_TYPE_SPORTS_SOCCER)) {
                mCheckedStateSportsSoccer.setChecked(true);
            } else {
                mCheckedStateSportsSoccer.setChecked(false);
            }

            if (BIT_TYPE_SPORTS_BASEBALL == (mMode & BIT_TYPE_SPORTS_BASEBALL)) {
                mCheckedStateSportsBaseball.setChecked(true);
            } else {
                mCheckedStateSportsBaseball.setChecked(false);
            }

            if (BIT_TYPE_SPORTS_BASKETBALL == (mMode & BIT_TYPE_SPORTS_BASKETBALL)) {
                mCheckedStateSportsBasketball.setChecked(true);
            } else {
                mCheckedStateSportsBasketball.setChecked(false);
            }

            if (BIT_TYPE_SPORTS_VOLLEYBALL == (mMode & BIT_TYPE_SPORTS_VOLLEYBALL)) {
                mCheckedStateSportsVolleyball.setChecked(true);
            } else {
                mCheckedStateSportsVolleyball.setChecked(false);
            }
        }

        // The odds box mirrors bit 5 in every mode, even where its section is hidden.
        if (BIT_TYPE_GLOBAL_ODDS == (mMode & BIT_TYPE_GLOBAL_ODDS)) {
            mCheckedGlobalOdds.setChecked(true);
        } else {
            mCheckedGlobalOdds.setChecked(false);
        }

        if (BIT_TYPE_GAME_STATE_ALL == (mMode & BIT_TYPE_GAME_STATE_ALL)) {
            mCheckedStateAll.setChecked(true);
            mCheckedStateBefore.setChecked(true);
            mCheckedStateIng.setChecked(true);
            mCheckedStateEnd.setChecked(true);
            mCheckedStateCancelled.setChecked(true);
        } else {
            mCheckedStateAll.setChecked(false);

            if (BIT_TYPE_GAME_BEFORE == (mMode & BIT_TYPE_GAME_BEFORE)) {
                mCheckedStateBefore.setChecked(true);
            } else {
                mCheckedStateBefore.setChecked(false);
            }

            if (BIT_TYPE_GAME_STATE_ING == (mMode & BIT_TYPE_GAME_STATE_ING)) {
                mCheckedStateIng.setChecked(true);
            } else {
                mCheckedStateIng.setChecked(false);
            }

            if (BIT_TYPE_GAME_STATE_END == (mMode & BIT_TYPE_GAME_STATE_END)) {
                mCheckedStateEnd.setChecked(true);
            } else {
                mCheckedStateEnd.setChecked(false);
            }

            if (BIT_TYPE_GAME_STATE_CANCELLED == (mMode & BIT_TYPE_GAME_STATE_CANCELLED)) {
                mCheckedStateCancelled.setChecked(true);
            } else {
                mCheckedStateCancelled.setChecked(false);
            }
        }
    }

    /**
     * Returns 15, the four game-state bits together, which onClick compares with mMode's low four
     * bits.
     */
    private int getBeforeOrIngOrEndOrCancelled() {
        return BIT_TYPE_GAME_BEFORE | BIT_TYPE_GAME_STATE_ING | BIT_TYPE_GAME_STATE_END | BIT_TYPE_GAME_STATE_CANCELLED;
    }

    /**
     * Returns 960, the four sport bits together, which onClick compares with mMode masked to bits
     * 6-9.
     */
    private int getSoccerOrBaseballOrBasketballOrVolleyball() {
        return BIT_TYPE_SPORTS_SOCCER | BIT_TYPE_SPORTS_BASEBALL
                | BIT_TYPE_SPORTS_BASKETBALL | BIT_TYPE_SPORTS_VOLLEYBALL;
    }
}
