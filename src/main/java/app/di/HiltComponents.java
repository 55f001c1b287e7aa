/*
 * Wires the app's fragments and Hilt view models by hand. SingletonC and ActivityC are the entry
 * points Hilt's runtime asks for; ActivityC's builder must receive fragment(...) before build(),
 * which makes a FragmentC from that fragment and the activity's application. FragmentC fills the
 * injected fields of each fragment type and supplies the inputs of the view-model factory.
 * ViewModelC creates each listed view model on demand with newly built dependencies. The
 * components keep no state beyond the application, activity and fragment references they hold.
 */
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
import app.lanvara.FragmentLoader;
import app.lanvara.LanvaRaFragmentInjector;
import app.listeners5.FragmentInjector;
import app.peltaren.BrokerImportFragment;
import app.peltaren.CasArnListFragment;
import app.peltaren.CasListFragment;
import app.peltaren.CasMappingSearchSheet;
import app.peltaren.CasOtpFragment;
import app.peltaren.FragmentInjectorB;
import app.peltaren.FragmentInjectorD;
import app.peltaren.FragmentInjectorG;
import app.peltaren.PeltaRenFragment;
import app.peltaren.PeltaRenListener;
import app.peltaren.ResultCallback;
import app.peltaren.ResultListener;
import app.peltaren.SchemeMappingFragment2;
import app.peltaren.StepListener;
import app.transaction.ui.AddTransactionFragment;
import app.transaction.ui.AddTransactionFragment_GeneratedInjector;
import app.transaction.ui.FdTransactionListFragment;
import app.transaction.ui.FdTransactionListFragment_GeneratedInjector;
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

    /**
     * Only a holder for the nested component classes, so it is never instantiated.
     */
    private HiltComponents() {
    }

    /** The application's component: Hilt's flags, none set. */
    public static final class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        public final Application application;

        public SingletonC(Application application) {
            this.application = application;
        }

        /**
         * No module supplies the flag, so Hilt falls back to its default for the fragment
         * getContext behaviour.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    /** A host activity's component: builds the component of each Hilt fragment it hosts. */
    public static final class ActivityC implements FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        public final Activity activity;

        public ActivityC(Activity activity) {
            this.activity = activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder; build passes whatever fragment was stored, which is
            // null if fragment(...) was never called.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // The component gets the activity's Application, not the activity, so every
                    // field filled as a context (mContext) receives the application.
                    return new FragmentC(activity.getApplication(), fragment);
                }
            };
        }
    }

    /** A Hilt fragment's component. */
    public static final class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
            FragmentInjector, FragmentInjectorB, FragmentInjectorD, FragmentInjectorG, StepListener, ResultCallback,
            ResultListener, PeltaRenListener, AddTransactionFragment_GeneratedInjector,
            FdTransactionListFragment_GeneratedInjector, LanvaRaFragmentInjector, FragmentLoader,
            app.bse.stp.FragmentInjector {
        public final Application application;
        public final Fragment fragment;

        FragmentC(Application application, Fragment fragment) {
            this.application = application;
            this.fragment = fragment;
        }

        /**
         * UserSession.getInstance is called again for each injected field rather than cached in
         * the component.
         */
        private UserSession session() {
            return UserSession.getInstance(application);
        }

        /**
         * HiltViewModelFactory uses this to choose its route: a ViewModel class whose name is in
         * ViewModelC.KEYS is built through a new ViewModelC, and any other class goes to the
         * default factory.
         */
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
                            // A new ViewModelC for each view model created; it holds only the
                            // application.
                            return new ViewModelC(application);
                        }
                    });
        }

        @Override
        public void inject(BrokerFormFragment brokerFormFragment) {
            brokerFormFragment.mSession = session();
            brokerFormFragment.dispatcherProvider = new DefaultServiceProvider();
        }

        // The SWP screen (app.bse.stp.SwpFragment2) has no injected fields.
        @Override
        public void inject(app.bse.stp.SwpFragment2 fragment) {
        }

        // The CAS import screens: the session, and the application as the context.
        @Override
        public void injectFragment(CasArnListFragment fragment) {
            // mContext receives the Application instance, so it is not an activity and outlives
            // the fragment.
            fragment.mContext = application;
            fragment.mSession = session();
        }

        @Override
        public void injectFragment(CasOtpFragment fragment) {
            fragment.mSession = session();
        }

        /**
         * onStepChanged, onResult and onReady work as injection points whatever their names say:
         * each one sets the given fragment's fields and returns.
         */
        @Override
        public void onStepChanged(PeltaRenFragment fragment) {
            fragment.mSession = session();
        }

        // The tab host has no injected fields.
        @Override
        public void injectFragment(BrokerImportFragment fragment) {
        }

        @Override
        public void onResult(CasListFragment fragment) {
            fragment.session = session();
        }

        @Override
        public void onResult(SchemeMappingFragment2 fragment) {
            fragment.session = session();
            fragment.mContext = application;
        }

        @Override
        public void onReady(CasMappingSearchSheet sheet) {
            sheet.session = session();
            sheet.mContext = application;
        }

        @Override
        public void injectAddTransactionFragment(AddTransactionFragment fragment) {
            fragment.mSession = session();
        }

        @Override
        public void injectFdTransactionListFragment(FdTransactionListFragment fragment) {
            fragment.mSession = session();
        }

        /**
         * The no-argument inject and onAttached have no fields to set.
         */
        @Override
        public void inject() {
        }

        @Override
        public void onAttached() {
        }
    }

    /** The component of a Hilt view model: how each of the app's Hilt view models is made. */
    public static final class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        /**
         * The factory first checks a class name against KEYS and then looks it up in
         * getHiltViewModelMap, so both must list the same names; a class listed in only one is not
         * built through this component.
         */
        static final Set<String> KEYS = new HashSet<>(Collections.singletonList(KycViewModel.class.getName()));

        public final Application application;

        ViewModelC(Application application) {
            this.application = application;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // A new map of new providers is built on every call.
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            map.put(KycViewModel.class.getName(), () -> {
                UserSession session = UserSession.getInstance(application);
                // The same DefaultServiceProvider instance goes to both the repository and the
                // view model; the ApiRequest and KycRepo are new for each KycViewModel.
                DefaultServiceProvider dispatchers = new DefaultServiceProvider();
                KycRepo repo = new KycRepo(application, new ApiRequest(application, session), session, dispatchers);
                return new KycViewModel(repo, dispatchers, session);
            });
            return map;
        }
    }
}
