/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * WalletHistoryActivity receives its injected members.
 */
package com.prinorio.ui.etc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletHistoryActivity_GeneratedInjector {
  void injectWalletHistoryActivity(WalletHistoryActivity walletHistoryActivity);
}
