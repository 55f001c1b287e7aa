/*
 * Supplies coroutine dispatchers through DependencyProvider. getService gives the shared IO
 * dispatcher, and getClient gives the main-thread dispatcher loaded by MainDispatcherLoader.
 */
package app.di;

import app.di2.DependencyProvider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DefaultServiceProvider implements DependencyProvider {
    @Override
    public final kotlinx.coroutines.scheduling.DefaultIoScheduler getService() {
        // The cast requires Dispatchers.IO to be a DefaultIoScheduler, as the declared return type
        // demands.
        return (kotlinx.coroutines.scheduling.DefaultIoScheduler) Dispatchers.getIO();
    }

    @Override
    public final MainCoroutineDispatcher getClient() {
        kotlinx.coroutines.scheduling.DefaultScheduler defaultDispatcher = (kotlinx.coroutines.scheduling.DefaultScheduler) Dispatchers.getDefault();
        return MainDispatcherLoader.dispatcher;
    }
}
