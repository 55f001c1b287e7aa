/*
 * Wraps adapter o so it only serves requested types whose raw class is n or a subtype of n, and
 * checks on every read that the produced value fits the requested raw type. Writes pass to o
 * unchanged.
 */
package j8;

import g8.x_2;
import g8.y_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class u_2 implements y_2 {
    public final Class n;
    public final x_2 o;

    public u_2(Class targetType, x_2 delegate) {
        n = targetType;
        o = delegate;
    }

    @Override
    public final <T2> x_2<T2> a(g8.i_2 gson, final n8.a_2<T2> type) {
        final Class<? super T2> rawType = type.a;
        // Types outside n's hierarchy get null instead of a wrapped adapter.
        if (!n.isAssignableFrom(rawType)) {
            return null;
        }

        return new x_2<T2>() {
            @Override
            public T2 a(o8.a_2 in) throws MalformedURLException, UnknownHostException {
                Object result = u_2.this.o.a(in);

                // Example: n is Number, Integer is requested and o reads a Long. The check throws
                // g8.s_2 naming both classes, with in.v() after "at path". A null result passes
                // through without the check.
                if (result != null && !rawType.isInstance(result)) {
                    throw new g8.s_2("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName()
                            + "; at path " + in.v());
                }
                return (T2) result;
            }

            @Override
            public void b(o8.b_2 out, T2 value) throws IOException {
                u_2.this.o.b(out, value);
            }
        };
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + n.getName()
                + ",adapter=" + o
                + "]";
    }
}
