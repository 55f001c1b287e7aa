package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.api.UserSession;
import app.kyc.viewmodel.KycViewModel;
import app.listeners5.BrokerFormFragment;
import app.listeners5.FragmentInjector;
import app.network.ApiRequest;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kyc.KycRepo;

/**
 * The components that Hilt's annotation processor would generate for this app; the build runs no
 * annotation processor, so they are written here. The application's component (SingletonC) and a
 * host activity's (ActivityC) hand each Hilt fragment of the code (the Hilt_* and Hilt*Fragment
 * bases) a FragmentC, which implements the injector interfaces those bases cast it to and sets the
 * fragments' injected fields, and the view-model factory entry point through which Hilt view
 * models (ViewModelC) are made with their dependencies.
 */
public final class HiltComponents {

    private HiltComponents() {
    }

    /** The application's component: Hilt's flags, none set. */
    public static final class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        public final Application application;

        public SingletonC(Application application) {
            this.application = application;
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    /** A host activity's component: builds the component of each Hilt fragment it hosts. */
    public static final class ActivityC implements FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        public final Activity activity;

        public ActivityC(Activity activity) {
            this.activity = activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(activity.getApplication(), fragment);
                }
            };
        }
    }

    /** A Hilt fragment's component. */
    public static final class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            FragmentInjector {
        public final Application application;
        public final Fragment fragment;

        FragmentC(Application application, Fragment fragment) {
            this.application = application;
            this.fragment = fragment;
        }

        private UserSession session() {
            return UserSession.getInstance(application);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application,
                    ViewModelC.KEYS, new ViewModelComponentBuilder() {
                        @Override
                        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                            return this;
                        }

                        @Override
                        public ViewModelComponent build() {
                            return new ViewModelC(application);
                        }
                    });
        }

        @Override
        public void inject(BrokerFormFragment brokerFormFragment) {
            brokerFormFragment.mSession = session();
            brokerFormFragment.dispatcherProvider = new DefaultServiceProvider();
        }
    }

    /** The component of a Hilt view model: how each of the app's Hilt view models is made. */
    public static final class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        static final Set<String> KEYS = new HashSet<>(Collections.singletonList(KycViewModel.class.getName()));

        public final Application application;

        ViewModelC(Application application) {
            this.application = application;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            map.put(KycViewModel.class.getName(), () -> {
                UserSession session = UserSession.getInstance(application);
                DefaultServiceProvider dispatchers = new DefaultServiceProvider();
                KycRepo repo = new KycRepo(application, new ApiRequest(application, session), session, dispatchers);
                return new KycViewModel(repo, dispatchers, session);
            });
            return map;
        }
    }
}
