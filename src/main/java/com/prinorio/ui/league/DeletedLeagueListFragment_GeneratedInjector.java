/*
 * Hilt entry point in the fragment component; its one method injects the members of a
 * DeletedLeagueListFragment.
 */
package com.prinorio.ui.league;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeletedLeagueListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeletedLeagueListFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields receive the bindings.
   */
  void injectDeletedLeagueListFragment(DeletedLeagueListFragment deletedLeagueListFragment);
}
