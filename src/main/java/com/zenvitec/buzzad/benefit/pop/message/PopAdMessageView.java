package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Keeps a reward amount, so ticks that pass only the remaining seconds still redraw with it.
 * setReward stores the amount and redraws at the full duration.
 */
public abstract class PopAdMessageView extends PopMessageView {
    private int reward;

    public void setReward(int reward) {
        this.reward = reward;
        updateView(this.reward, getDurationInSeconds());
    }

    public PopAdMessageView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void updateView(int remainingSeconds) {
        // Until setReward is called, the reward is 0.
        updateView(reward, remainingSeconds);
    }

    public abstract void updateView(int reward, int remainingSeconds);
}
