/*
 * Hilt entry point installed in the fragment component; that component implements it and calls
 * injectChatMoreBottomSheet to fill the sheet's injected fields.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatMoreBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChatMoreBottomSheet_GeneratedInjector {
  void injectChatMoreBottomSheet(ChatMoreBottomSheet chatMoreBottomSheet);
}
