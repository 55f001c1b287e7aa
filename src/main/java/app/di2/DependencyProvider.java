package app.di2;

import me.n1;

import se.b_2;

/**
 * Supplies the shared service and client objects.
 */
public interface DependencyProvider {
	b_2 getService();
	n1 getClient();
}
