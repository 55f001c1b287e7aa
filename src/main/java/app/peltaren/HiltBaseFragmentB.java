/*
 * Hilt base for a view-binding CasArnListFragment. It wraps the fragment's context and layout
 * inflater in FragmentContextWrappers, lazily builds one FragmentComponentManager, and on first
 * attach casts the generated component to FragmentInjectorB to inject the fragment. After attach,
 * getContext returns the wrapper instead of the raw host context. ViewModel creation is routed
 * through Hilt's DefaultViewModelFactories.
 */
package app.peltaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.api.BaseBindingFragment;

public abstract class HiltBaseFragmentB<T extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            hiltContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Remembers whether a base context existed, so getContext() can still return the wrapper after
            // super.getContext() goes null.
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones the default inflater around a fresh wrapper, separate from
        // hiltContextWrapper, so views this fragment inflates see that wrapper as their context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized check see a fully
        // built manager, and the second check under componentLock keeps racing threads from
        // building two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper
                wrappedActivity = hiltContextWrapper;

        // On first attach the wrapper is null and the check passes; a later attach to a different
        // activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        // AndroidX routes onAttach(Context) to onAttach(Activity) for activity hosts, so both
        // overrides can run for one attach; the flag limits injection to one call. The cast fails
        // unless the subclass is a CasArnListFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjectorB) generatedComponent()).injectFragment((CasArnListFragment) this);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. Afterwards it returns the wrapper, even once
        // super.getContext() turns null if hasBaseContext was set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjectorB) generatedComponent()).injectFragment((CasArnListFragment) this);
        }
    }
}
