/*
 * Hilt base activity that lazily builds one ActivityComponentManager and uses it both for
 * injection and for a saved-state holder. The constructor registers a BseInjectionCallback, so
 * generatedComponent can be called as soon as a context is available, which may be before
 * onCreate. Both paths therefore create the manager with the same locked check.
 */
package app.transaction.listeners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base class for activities that require injection from Hilt.
 */
public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder componentManager;
    public final Object lock = new Object();
    public volatile ActivityComponentManager cachedManager;
    /**
     * Set by BseInjectionCallback so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new BseInjectionCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory A() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.A());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.cachedManager == null) {
            synchronized (this.lock) {
                if (this.cachedManager == null) {
                    this.cachedManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, componentManager stays null and
        // onDestroy does nothing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            if (this.cachedManager == null) {
                synchronized (this.lock) {
                    if (this.cachedManager == null) {
                        this.cachedManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder holder = this.cachedManager.b();
            this.componentManager = holder;
            // Filled only when empty, so a value already present is kept; onDestroy sets it back
            // to null.
            if (holder.a == null) {
                holder.a = C();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentManager;
        if (holder != null) {
            holder.a = null;
        }
    }
}
