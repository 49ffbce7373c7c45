/*
 * Base activity that connects LiveActivity to Hilt dependency injection. The constructor registers
 * a context-available listener, and ComponentActivity calls it during onCreate, so inject() runs
 * before subclass code after super.onCreate. One lazily created component manager is shared by
 * inject(), generatedComponent() and the saved-state holder setup. onCreate reads that holder
 * after super.onCreate, and onDestroy clears it. The default ViewModel factory is routed through
 * Hilt so Hilt view models can be built for this activity.
 */
package com.prinorio.ui.detail.live;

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

public abstract class Hilt_LiveActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by the double-checked locking in componentManager(). It is volatile so
     * a thread reading it outside the lock sees a fully built object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() do its work only on the first call, even if the listener or a caller fires it
     * again.
     */
    private boolean injected = false;

    public Hilt_LiveActivity() {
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
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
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
     * Public and not final, so a subclass can return a different manager. Only componentManager()
     * calls it here.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Stays null until onCreate runs initSavedStateHandleHolder. onDestroy checks for that case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, so a holder that already has
        // state keeps it.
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
            // The flag is set before the injector call, so a call made again during injection does
            // not inject twice.
            injected = true;
            ((LiveActivity_GeneratedInjector) generatedComponent()).injectLiveActivity(UnsafeCasts.<LiveActivity>unsafeCast(this));
        }
    }
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first because context-available listeners, and so injection, are
        // dispatched inside it. The holder is read only after that.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate never reached initSavedStateHandleHolder, so clear() is
        // skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
