/*
 * Ties Hilt dependency injection into the lifecycle of FdTransactionListFragment. On attach it
 * wraps the host context in a FragmentContextWrapper, builds a FragmentComponentManager on first
 * use with double-checked locking, and injects the fragment once through the
 * FdTransactionListFragment_GeneratedInjector component. The overridden getContext and the
 * overridden layout inflater both expose the wrapped context instead of the raw one. The default
 * ViewModel factory is passed through Hilt's fragment factory. Because contextWrapper and injected
 * survive detach, wrapping and injection happen at most once per fragment instance.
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

public abstract class Hilt_FdTransactionListFragment<B extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<B> implements dagger.hilt.internal.GeneratedComponentManager {

    // ContextWrapper for Fragment
    public @Nullable
    ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Stores Hilt's FragmentGetContextFix flag. While it is true, getContext returns the wrapper
     * even after the fragment's own context has gone null.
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

        // Cloning the inflater into the wrapper means every view inflated by this fragment gets
        // the Hilt-aware context.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and later attaches reuse it; onAttach(Activity)
        // guards that reuse by comparing activities.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();

            // This reads super.getContext because the overridden getContext in this class returns
            // the wrapper itself.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final @NonNull Object generatedComponent() {
        // The unlocked read of the volatile field avoids locking once the manager exists, and the
        // re-check under the lock keeps concurrent callers from each creating a manager.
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
        // Fails with IllegalStateException if the stored wrapper was made for another activity,
        // meaning this instance is being reattached to a different host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injection, so the two onAttach overloads never inject twice for
        // the same instance.
        if (!injected) {
            injected = true;

            // Inject Fragment dependencies
            ((FdTransactionListFragment_GeneratedInjector) generatedComponent())
                    .injectFdTransactionListFragment((FdTransactionListFragment) this);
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
        // Returns null before attach unless contextReady is set; in every other case it
        // initializes the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // This overload skips the activity comparison that the Activity overload makes before
        // reusing the wrapper.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Inject Fragment dependencies
            ((FdTransactionListFragment_GeneratedInjector) generatedComponent())
                    .injectFdTransactionListFragment((FdTransactionListFragment) this);
        }
    }
}
