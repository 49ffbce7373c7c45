/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * dependencies into a SearchChatUserBottomSheet instance.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchChatUserBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchChatUserBottomSheet_GeneratedInjector {
  void injectSearchChatUserBottomSheet(SearchChatUserBottomSheet searchChatUserBottomSheet);
}
