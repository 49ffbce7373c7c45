/*
 * Declares one no-argument callback, fired when the charge action is chosen.
 */
package com.prinorio.custom.listener;

public interface BuyDialogListener {
    void onChargeBallClicked();
}
