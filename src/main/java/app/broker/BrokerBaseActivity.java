/*
 * Base activity that wires Hilt injection for the broker screen. The constructor registers a
 * callback that injects once a context exists, and the activity component manager is created
 * lazily, at most once, under componentLock. onCreate takes the saved-state holder from that
 * manager and gives it default creation extras when it is invalid, and onDestroy clears it. The
 * ViewModel factory is wrapped so Hilt can supply injected ViewModels.
 */
package app.broker;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.auth.ScheduledBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base activity for BrokerActivity.
 *
 * The activity is injected once a context is available.
 */
public abstract class BrokerBaseActivity extends ScheduledBaseActivity
        implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked first null check see a fully built manager.
     */
    public volatile ActivityComponentManager activityManager = null;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentManager;
    /**
     * Set by BrokerInjectionCallback so that injection runs only once.
     */
    public boolean injected = false;

    public BrokerBaseActivity() {
        // Registered in the constructor so the callback is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new BrokerInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (activityManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (activityManager == null) {
                    activityManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the application is not a component manager, componentManager stays null, which
        // onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (activityManager == null) {
                synchronized (componentLock) {
                    if (activityManager == null) {
                        activityManager = new ActivityComponentManager(this);
                    }
                }
            }

            componentManager = activityManager.getSavedStateHandleHolder();

            // Extras are set only when the holder reports itself invalid.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
