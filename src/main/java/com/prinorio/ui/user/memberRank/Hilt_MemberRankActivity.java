/*
 * Serves as the Hilt base for MemberRankActivity. A context-available listener registered in the
 * constructor runs member injection once, through an activity component manager that
 * componentManager() creates lazily. onCreate then takes the saved-state holder from that manager
 * and fills in the default view model creation extras if the holder is invalid, and onDestroy
 * clears the holder. View models requested through getDefaultViewModelProviderFactory are built by
 * Hilt's activity factory, which wraps the superclass factory.
 */
package com.prinorio.ui.user.memberRank;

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

public abstract class Hilt_MemberRankActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() run only once, even if the context-available callback fires again.
     */
    private boolean injected = false;

    public Hilt_MemberRankActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the activity gets its context, before onCreate, so injected
        // fields are ready when subclass onCreate code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The manager already exists here, because inject() created it through componentManager()
        // during the context-available callback.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives extras, so a valid holder keeps its current ones.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so a subclass can supply another manager; componentManager() calls it at most
     * once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MemberRankActivity_GeneratedInjector) generatedComponent())
                    .injectMemberRankActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is set only in onCreate, so it can still be null here.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
