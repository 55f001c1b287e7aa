/*
 * Abstract fragment-level component type that joins the fragment factory with many injector,
 * listener and callback interfaces from the auth, CAS, SIP, OTP and transaction packages. Its body
 * is empty, so a concrete subclass must supply each abstract method these interfaces declare.
 */
package app.auth;

import app.transaction.ui.ReadyCallback;
import cas.CasDetailsInjector;
import cas.CasFragmentInjector;
import app.peltaren.PeltaRenListener;
import cas.CasSummaryInjector;
import cas.ResultCallback;
import cas.ResultListener;
import app.peltaren.SchemeMappingListener;
import app.peltaren.StepListener;
import factory.EntryPoints.FragmentFactory;
import fragments.FragmentInjector;
import loader.AttachListener;
import app.lanvara.FragmentLoader;
import app.listeners.DetailsCallback;
import app.listeners.SipFragmentListener;
import app.listeners.SipMainFragmentListener;
import verify.OtpFragmentInjector;

/**
 * Two interfaces share the simple names FragmentInjector and ResultCallback, so the second of each
 * is written with its full package name to keep the types apart.
 */
public abstract class BaseComponent implements FragmentFactory, component.ComponentCallbacks, FragmentInjector, AttachListener, FragmentLoader, DetailsCallback, SipFragmentListener, SipMainFragmentListener, OtpFragmentInjector, app.bse.stp.FragmentInjector, PeltaRenListener, CasFragmentInjector, CasDetailsInjector, StepListener, ResultCallback, CasSummaryInjector, SchemeMappingListener, ResultListener, ReadyCallback, app.transaction.ui.ResultCallback {
}
