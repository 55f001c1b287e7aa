/*
 * Container screen with two tabs, schedule and transaction history. onViewCreated wires the back
 * button to the activity's back handling, then launches SipMainTabsCoroutine in the view lifecycle
 * scope on the provider's dispatcher to build the tab pager. onAttach must run first, because
 * dispatcherProvider is set only there and only when the host is a ClientActivity. Under any other
 * host, onViewCreated throws the uninitialized-property exception.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.viewbinding.ViewBinding;

import com.selvevik.mobile.app.R;

import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import app.api.BaseBindingFragment;
import app.ui.TabPagerAdapter;

import app.databinding.TabPagerBinding;

import app.di2.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class SipMainFragment extends BaseBindingFragment {

    public static final int INITIAL_INDEX = 0;
    public DependencyProvider dispatcherProvider;
    /**
     * Assigned by SipMainTabsCoroutine, not in this class.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * SipMainTabsCoroutine fills this with the two tab fragments. It clears the list first, so a
     * recreated view does not add duplicates.
     */
    public ArrayList tabTitles = new ArrayList();

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TabPagerBinding) getBinding()).actionButton.setOnClickListener(v -> requireActivity().onBackPressed());

        // Tying the launch to the view's lifecycle cancels it if the view is destroyed before the
        // tabs are built.
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        DependencyProvider provider = dispatcherProvider;
        if (provider != null) {
            BuildersKt.launch(scope, provider.getClient(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new SipMainTabsCoroutine(this, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dispatcherProvider");
        }
    }

    @Override
    public final ViewBinding createBinding() {
        TabPagerBinding inflate = TabPagerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ClientActivity) ((ClientActivity) context).setCurrentFragment(this);
        // A new provider is created on every attach to a ClientActivity, so a reattach replaces
        // the old one.
        if (context instanceof ClientActivity) dispatcherProvider = new app.di.DefaultServiceProvider();
    }
}
