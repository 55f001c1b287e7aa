package app.di;

import app.di2.DependencyProvider;

import me.n1;
import me.p0_2;

import re.n_2;

/**
 * Supplies shared service and client instances held in p0_2 and n_2.
 */
public final class DefaultServiceProvider implements DependencyProvider {
    @Override
    public final se.b_2 getService() {
        return p0_2.b;
    }

    @Override
    public final n1 getClient() {
        se.c_2 defaultDispatcher = p0_2.a;
        return n_2.a;
    }
}
