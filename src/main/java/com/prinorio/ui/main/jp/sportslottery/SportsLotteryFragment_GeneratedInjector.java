/*
 * Hilt installs this entry point in the fragment component; its single method injects the fields
 * of a SportsLotteryFragment.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SportsLotteryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SportsLotteryFragment_GeneratedInjector {
  void injectSportsLotteryFragment(SportsLotteryFragment fragment);
}
