/*
 * Abstract activity-level component type that joins the activity factory with callback, broker,
 * injection and OTP interfaces; its empty body leaves their methods to subclasses.
 */
package app.auth;

import app.broker.BrokerReadyCallback;
import app.transaction.listeners.BseInjectionEntryPoint;
import factory.EntryPoints.ActivityFactory;
import app.callbacks2.InjectionCallback;
import app.cydetor.OtpInjector;

public abstract class BaseActivityComponent implements ActivityFactory, dagger.hilt.android.internal.managers.f.a_2, component.ComponentCallbacks, BrokerReadyCallback, InjectionCallback, OtpInjector, BseInjectionEntryPoint {
}
