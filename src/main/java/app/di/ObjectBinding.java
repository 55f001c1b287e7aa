package app.di;

import n8.a_2;

/**
 * Binding typed to Object with no behaviour of its own.
 */
public final class ObjectBinding extends a_2<Object> {
}
