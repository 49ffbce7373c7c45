/*
 * Hilt entry point installed in the activity component; its one method injects the members of a
 * DeletedLeagueListActivity.
 */
package com.prinorio.ui.league;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeletedLeagueListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeletedLeagueListActivity_GeneratedInjector {
  /**
   * Called by Hilt_DeletedLeagueListActivity.inject with the activity itself.
   */
  void injectDeletedLeagueListActivity(DeletedLeagueListActivity deletedLeagueListActivity);
}
