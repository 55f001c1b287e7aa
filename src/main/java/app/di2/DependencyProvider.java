/*
 * Exposes a coroutine IO scheduler and a main dispatcher to callers.
 */
package app.di2;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public interface DependencyProvider {
	DefaultIoScheduler getService();
	MainCoroutineDispatcher getClient();
}
