/*
 * Entry point installed in the fragment component. Calling injectInboxFragment fills an
 * InboxFragment's injected members from that component.
 */
package com.prinorio.ui.user.refer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated Source File by Hilt
 */
@OriginatingElement(
    topLevelClass = InboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxFragment_GeneratedInjector {
    void injectInboxFragment(InboxFragment inboxFragment);    
}
