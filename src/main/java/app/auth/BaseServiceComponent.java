/*
 * Abstract service-level component type that joins the service factory, a manager interface,
 * component callbacks and Task.
 */
package app.auth;

import service.ServiceEntryPoints.ServiceFactory;

public abstract class BaseServiceComponent implements ServiceFactory, dagger.hilt.android.internal.managers.c_2.a_2, component.ComponentCallbacks, Task {
}
