/*
 * Creates a view binding each time the fragment view is created and returns its root as the
 * fragment's view. It then forwards the two-argument view-created callback to a one-argument hook
 * that subclasses override.
 */
package app.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import lorvabex.utils.BaseFragment;

public abstract class BaseBindingFragment<T extends ViewBinding> extends BaseFragment {
    /**
     * Stays null until onCreateView runs.
     */
    public T binding;

    public final T getBinding() {
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation and replaces any earlier binding.
        binding = createBinding();
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass callback, so subclass setup sees the finished view.
        onViewCreated(view);
    }

    /**
     * Subclasses set up their views here, once the binding's root is the fragment view.
     */
    public void onViewCreated(View view) {
    }

    public abstract T createBinding();
}
