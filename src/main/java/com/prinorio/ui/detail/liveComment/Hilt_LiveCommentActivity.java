/*
 * Base activity that connects LiveCommentActivity to Hilt injection. A listener added in the
 * constructor calls inject() when ComponentActivity dispatches context availability during
 * onCreate. The activity component manager is built lazily once and then used for injection, for
 * generatedComponent() and for the saved-state holder. That holder is fetched after super.onCreate
 * and cleared in onDestroy. getDefaultViewModelProviderFactory wraps the default factory with
 * Hilt's factory so Hilt view models resolve here.
 */
package com.prinorio.ui.detail.liveComment;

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

public abstract class Hilt_LiveCommentActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
    /**
     * Written only inside the lock in componentManager(). It is volatile so the unlocked first
     * null check sees a published instance.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Ensures the injector call below happens once per activity instance.
     */
    private boolean injected = false;

    public Hilt_LiveCommentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The check inside the lock
        // handles two threads racing to create it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable construction point, used only from componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null until onCreate runs. The null check in onDestroy relies on that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Default creation extras are supplied only when the holder is invalid, and an already
        // valid holder is left as it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegate the Default ViewModel Factory of this Activity to the one provided by Hilt.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call to inject() during injection
            // returns without doing anything.
            injected = true;
            ((LiveCommentActivity_GeneratedInjector) generatedComponent()).injectLiveCommentActivity(UnsafeCasts.<LiveCommentActivity>unsafeCast(this));
        }
    }
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This order is required: injection happens during super.onCreate, and the holder is set
        // up only after it returns.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips clearing when initSavedStateHandleHolder never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
