/*
 * Forwards a check-state change to a survey view holder's static handler, along with the answer
 * model and the holder captured at construction. Kind 0 casts them to SurveyUi.AnswerEdit and
 * SurveyContentEtcViewHolder, and any other kind casts them to SurveyUi.Answer and
 * SurveyContentViewHolder. A model and holder that do not match the kind throw ClassCastException
 * on the first check change.
 */
package com.prinorio.custom.viewholder;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.model.SurveyUi;

public final class SurveyAnswerCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                SurveyContentEtcViewHolder.onAnswerChecked((SurveyUi.AnswerEdit) surveyUi, (SurveyContentEtcViewHolder) holder, button, isChecked);
                return;

            default:
                SurveyContentViewHolder.onAnswerChecked((SurveyUi.Answer) surveyUi, (SurveyContentViewHolder) holder, button, isChecked);
                return;
        }
    }

    public final int kind;
    public final SurveyUi surveyUi;
    public final RecyclerView.ViewHolder holder;

    public SurveyAnswerCheckListener(SurveyUi surveyUi, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.surveyUi = surveyUi;
        this.holder = holder;
    }
}
