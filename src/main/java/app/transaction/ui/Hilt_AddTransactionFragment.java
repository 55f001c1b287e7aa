/*
 * Ties Hilt dependency injection into the lifecycle of AddTransactionFragment. On attach it wraps
 * the host context in a FragmentContextWrapper, lazily creates a FragmentComponentManager, and
 * injects the fragment through the AddTransactionFragment_GeneratedInjector component. getContext
 * and the layout inflater both return the wrapped context, so inflated views and lookups see the
 * Hilt-aware context. The default ViewModel factory is passed through Hilt's fragment factory. The
 * injected and contextWrapper fields persist across re-attach, so wrapping and injection each
 * happen at most once per instance.
 */
package app.transaction.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.api.BaseBindingFragment;

public abstract class Hilt_AddTransactionFragment<B extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<B> implements dagger.hilt.internal.GeneratedComponentManager {

    // ContextWrapper for Fragment
    public @Nullable
    ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds Hilt's FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper even after the underlying context has become null.
     */
    public boolean contextReady;

    // Thread-safe lazy init for the component
    public volatile @Nullable
    FragmentComponentManager componentManager;

    // Lock object for thread-safe lazy init
    public final @NonNull
    Object componentLock = new Object();

    // Guard to avoid double injection
    public boolean injected = false;

    /**
     * Wraps the inflater's context in Hilt's FragmentContextWrapper.
     */
    @Override
    public final @NonNull LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views receive the wrapper as their context, which lets them reach this
        // fragment's Hilt component.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    public final void initContextWrapper() {
        // The wrapper is built only on the first call and reused afterwards, which is why
        // onAttach(Activity) checks that a reattach uses the same activity.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();

            // super.getContext is used here because this class's own getContext returns the
            // wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final @NonNull Object generatedComponent() {
        // The volatile field is read first without locking so that calls after creation skip
        // synchronization; the second check inside the lock stops two threads from each building a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Called when fragment is attached to host activity.
     */
    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // that is, when the same fragment instance is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting so that, if both onAttach overloads run for one attach,
        // injection still happens only once.
        if (!injected) {
            injected = true;

            // Inject Fragment dependencies
            ((AddTransactionFragment_GeneratedInjector) generatedComponent())
                    .injectAddTransactionFragment((AddTransactionFragment) this);
        }
    }

    /**
     * Wraps the default ViewModel factory with Hilt's fragment factory.
     */
    @CallSuper
    @Override
    public final @NonNull ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final @Nullable Context getContext() {
        // Before attach the underlying context is null, and null is returned unless contextReady
        // is set; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Unlike the Activity overload, this one does not check that the wrapper's activity
        // matches before reusing it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Inject Fragment dependencies
            ((AddTransactionFragment_GeneratedInjector) generatedComponent())
                    .injectAddTransactionFragment((AddTransactionFragment) this);
        }
    }
}
