/*
 * Hilt base class for BrokerFormFragment over a view-binding base of type T. The first attach
 * wraps the fragment context and injects the fragment through a FragmentInjector taken from the
 * generated component. getContext, the default view model factory and the layout inflater are then
 * served through Hilt. The component manager is built lazily under a lock, while the wrapper and
 * the injected and contextReady flags are plain fields updated on attach.
 */
package app.listeners5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.api.BaseBindingFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of {@link BrokerFormFragment}: wraps the fragment context and injects the
 * fragment once when it is attached.
 *
 * @param <T> The binding type of the fragment.
 */
public abstract class HiltBindingFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {

    /**
     * Lock object used only for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /** Lazily created manager of the fragment's Hilt component. */
    public volatile FragmentComponentManager componentManager;

    /** Context wrapper returned by getContext(). */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /** Whether this fragment has been injected. Prevents double injection. */
    public boolean injected = false;

    /** Lets getContext() return the wrapper while the base context is null. */
    public boolean contextReady;

    /**
     * Initialize the context wrapper if needed.
     */
    private void ensureContextWrapper() {
        // Creates the wrapper at most once per instance. contextReady keeps the Hilt flag result,
        // so that getContext can still return the wrapper after the base context turns null.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // ─── GeneratedComponentHolder ──────────────────────────────────────────────

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second check inside the lock ensure that only one manager is
        // created, even when threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // ─── Lifecycle Overrides ──────────────────────────────────────────────────

    @Override
    public final void onAttach(Activity activity) {
        // The base attach runs first, so super.getContext is available when the wrapper is built.
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is accepted only for the activity the existing wrapper already points
        // at; any other activity fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();

        // Because of the injected flag, injection runs only once even when both attach overloads
        // are called. The casts require a FragmentInjector component and a BrokerFormFragment
        // instance.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((BrokerFormFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the same-activity check and only ensures the wrapper and the
        // one-time injection.
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((BrokerFormFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, returns null as a plain fragment would;
        // otherwise returns the wrapper, building it on demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater into a Hilt context wrapper, so that views inflated for this
        // fragment see its component context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
