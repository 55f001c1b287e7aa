/*
 * Wires Dagger Hilt injection into a view-binding fragment. A FragmentContextWrapper around the
 * host context is created once and is returned from getContext and used by the layout inflater.
 * The component manager is built lazily under a lock, and the first onAttach injects through it
 * exactly once. Injection casts the component to ResultListener and passes this as a
 * SchemeMappingFragment2, so subclasses must be that type.
 */
package app.peltaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.api.BaseBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Taken from Hilt's get-context-fix flag; when true, getContext keeps returning the wrapper
     * after the fragment loses its base context.
     */
    public boolean contextAvailable;

    /**
     * Keeps later attaches from injecting a second time.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltFragmentBase() {}

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater fragmentContextInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater puts views inflated by this fragment on the Hilt wrapper context
        // instead of the plain host context.
        return fragmentContextInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(fragmentContextInflater, this));
    }

    public final void ensureContextWrapper() {
        // Runs only on the first call, so every later attach reuses the wrapper built from the
        // first context.
        if (contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads that both saw null still create
                // just one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity attachedActivity) {
        super.onAttach(attachedActivity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If the fragment is attached again to a different activity, the wrapper would still point
        // at the old one, so this fails instead of continuing.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == attachedActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ResultListener) generatedComponent()).onResult((SchemeMappingFragment2) this);
        }
    }

    @Override
    public void onAttach(Context attachedContext) {
        super.onAttach(attachedContext);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ResultListener) generatedComponent()).onResult((SchemeMappingFragment2) this);
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null like a plain fragment, unless the flag kept the context
        // available.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are created through Hilt, falling back to the
        // framework factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
