/*
 * Hilt base for a view-binding CasListFragment. It wraps the fragment's context and layout
 * inflater in FragmentContextWrappers and lazily builds one FragmentComponentManager. On first
 * attach it casts the generated component to ResultCallback and calls onResult with this fragment.
 * After attach, getContext returns the wrapper instead of the raw host context, and ViewModel
 * creation goes through Hilt's DefaultViewModelFactories.
 */
package app.peltaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.api.BaseBindingFragment;

public abstract class HiltBaseFragmentE<T extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Public here, so callers outside the class can force wrapper creation; it does nothing once
     * the wrapper exists.
     */
    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            hiltContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Recorded once with the wrapper, so getContext can keep returning the wrapper after
            // super.getContext() turns null.
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized check see a fully
        // built manager, and the recheck under componentLock keeps racing threads from building
        // two.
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
        // overrides can run for one attach; the flag limits the call to one. The cast fails unless
        // the subclass is a CasListFragment.
        if (!injected) {
            injected = true;
            ((ResultCallback) generatedComponent()).onResult((CasListFragment) this);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach and the wrapper afterwards.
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
            ((ResultCallback) generatedComponent()).onResult((CasListFragment) this);
        }
    }
}
