/*
 * Hilt base class for LanvaRaFragment. The first onAttach builds a context wrapper and injects the
 * fragment through the generated component. getContext then returns that wrapper instead of the
 * raw context, and the view model factory and layout inflater are also routed through Hilt. The
 * component manager is created lazily under a lock, while the wrapper and the two flags are plain
 * fields set on the attach path. A subclass has to be a LanvaRaFragment, because injection casts
 * this to that type.
 */
package app.lanvara;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import lorvabex.utils.BaseFragment;

/**
 * Hilt base of {@link LanvaRaFragment}: wraps the fragment context and injects the
 * fragment once when it is attached.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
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
     * Runs only while no wrapper exists. contextReady keeps the result of the Hilt flag check,
     * which lets getContext return the wrapper even after the base context has gone null.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: because the field is volatile, the unlocked check sees a fully
        // built manager, and the check inside the lock stops two threads from each creating one.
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
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach passes only if the existing wrapper belongs to the same activity; a
        // different activity fails the state check, because the wrapper and component would still
        // point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag limits injection to one run even though both onAttach overloads try
        // it. The cast requires the component to implement LanvaRaFragmentInjector.
        if (!injected) {
            injected = true;
            LanvaRaFragmentInjector injector = (LanvaRaFragmentInjector) generatedComponent();
            LanvaRaFragment fragment = (LanvaRaFragment) this;
            injector.inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            LanvaRaFragmentInjector injector = (LanvaRaFragmentInjector) generatedComponent();
            LanvaRaFragment fragment = (LanvaRaFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null like a plain fragment when there is no base context and the flag check left
        // contextReady false; otherwise returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned into a Hilt wrapper, so that views inflated through it see this
        // fragment's component context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
