/*
 * Registers PreviewHistoryFragmentViewModel with Hilt's view model lookup through two map
 * contributions. One binds the instance in the view model component, and the other records its key
 * in the activity-retained component.
 */
package com.prinorio.ui.preview.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PreviewHistoryFragmentViewModel.class
)
public final class PreviewHistoryFragmentViewModel_HiltModules {
  private PreviewHistoryFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the Hilt view model map, keyed by its class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PreviewHistoryFragmentViewModel.class)
    public abstract ViewModel binds(PreviewHistoryFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class key as present in the key set; the map entry itself is
     * supplied by binds.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PreviewHistoryFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
