/*
 * Routes an RxJava emission to one of two static TeamRecordActivity handlers chosen by kind: kind
 * 0 treats it as a TeamRecordResponse, and any other kind treats it as a Throwable.
 */
package com.prinorio.ui.detail.teamRecord;

import com.prinorio.network.respone.detail.TeamRecordResponse;

import io.reactivex.functions.Consumer;

public final class TeamRecordResultConsumer implements Consumer {
    public final int kind;
    public final TeamRecordActivity activity;

    public TeamRecordResultConsumer(TeamRecordActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TeamRecordActivity.handleRecordResponse(this.activity, (TeamRecordResponse) obj);
                return;
            // The cast relies on the emitted value matching the kind given at construction.
            default:
                TeamRecordActivity.handleRequestError(this.activity, (Throwable) obj);
                return;
        }
    }
}
