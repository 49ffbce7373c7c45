/*
 * Injects RecentReplyActivity's dependencies before the activity runs. The constructor registers a
 * context-available listener that calls inject; inject then casts the activity component to
 * RecentReplyActivity_GeneratedInjector and hands it the activity. The component comes from one
 * ActivityComponentManager, created on first use. onCreate takes the SavedStateHandleHolder from
 * that manager, and onDestroy clears it again. The default view model factory is wrapped so that
 * view models are built through the activity component.
 */
package com.prinorio.ui.user.reply;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinorio.base.BaseAdActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecentReplyActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so the listener or any repeated call injects into the activity at most once
     * per instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RecentReplyActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available event, which ComponentActivity dispatches at
        // the start of its onCreate, so fields are set before subclass code in onCreate reads
        // them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RecentReplyActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are only set when the holder reports itself invalid; a holder that is already
        // valid is left untouched.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that the component
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a re-entrant call to inject returns
            // early instead of injecting twice.
            this.injected = true;
            ((RecentReplyActivity_GeneratedInjector) generatedComponent()).injectRecentReplyActivity((RecentReplyActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context-available listener has already
        // injected the activity.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if onCreate never reached initSavedStateHandleHolder, so the check
        // avoids calling clear on null.
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The read without the lock skips locking once the manager exists; the second check inside
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
