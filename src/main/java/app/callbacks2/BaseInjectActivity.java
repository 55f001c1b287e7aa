/*
 * Base activity that wires dependency injection through Hilt's activity component manager. The
 * constructor registers an InjectionListener so that injection runs once a context is available.
 * generatedComponent and onCreate both create the ActivityComponentManager lazily under
 * componentManagerLock. When the application is itself a component manager, onCreate keeps the
 * holder returned by b() and fills its field a from C() if that field is empty; onDestroy clears
 * the field again. ViewModels are created through Hilt's activity factory, which wraps the
 * inherited default factory.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.auth.ScheduledBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.g_2;

public abstract class BaseInjectActivity extends ScheduledBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created at most once. It is volatile so that the unlocked null check in double-checked
     * locking sees a fully built instance.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public g_2 componentManager;
    /** Whether component dependencies have been injected into this Activity or not. */
    public boolean injected = false;

    public BaseInjectActivity() {
        addOnContextAvailableListener(new InjectionListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            if (generatedComponentManager == null) {
                synchronized (componentManagerLock) {
                    if (generatedComponentManager == null) {
                        generatedComponentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // Kept in a field so that onDestroy can reach the same holder later.
            g_2 holder = generatedComponentManager.b();
            componentManager = holder;
            // Field a is filled only when it is null, so a holder that already has a value keeps
            // it.
            if (holder.a == null) {
                holder.a = C();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder is only set in onCreate when the application provides components.
        if (componentManager != null) {
            componentManager.a = null;
        }
    }
}
