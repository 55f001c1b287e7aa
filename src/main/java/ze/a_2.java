/*
 * Runs as one interceptor step for a call. Under the call's monitor it requires flag y to be set
 * and flags w and x to be clear. It then obtains a codec from the call's finder and wraps it in a
 * c_2 stored in the call's v and A fields. Finally it sets w and x, stops if the call is marked
 * canceled, and proceeds along the chain with the new exchange.
 */
package ze;

import java.io.IOException;
import java.util.Objects;

import ve.s_2;
import ve.t_2;
import ve.x_2;

/**
 * Opens the request's network connection and delegates to the next interceptor.
 */
public final class a_2 implements s_2 {
    /**
     * The class has no fields, so one shared instance serves every chain.
     */
    public static final a_2 INSTANCE = new a_2();
    
    @java.lang.Override()
    public final x_2 a(af.f chain) {
        try {
            e_2 call = chain.b;
            // The same monitor guards the setting of w and x below, so these checks and that
            // update do not interleave with other code that locks the call.
            synchronized (call) {
                if (!call.y) {
                    throw new IllegalStateException("released");
                }
                if (call.x) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.w) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            d_2 exchangeFinder = call.s;
            Objects.requireNonNull(exchangeFinder);
            t_2 client = call.C;
            af.d_2 codec;
            try {
                // The last argument is true for any request whose method is not "GET"; the object
                // the finder returns then produces the codec through j(client, chain).
                codec = exchangeFinder.a(chain.g, chain.h, chain.i, client.s, !Objects.equals(chain.f.c, "GET")).j(client, chain);
            } catch (l_2 e) {
                exchangeFinder.c(e.n);
                throw e;
            } catch (IOException e) {
                exchangeFinder.c(e);
                throw new l_2(e);
            }
            c_2 exchange = new c_2(call, call.o, exchangeFinder, codec);
            call.v = exchange;
            call.A = exchange;
            synchronized (call) {
                call.w = true;
                call.x = true;
            }
            // The cancel flag z is checked only after the exchange is installed and the flags are
            // set, so a canceled call still has v and A assigned when the IOException is thrown.
            if (call.z) {
                throw new IOException("Canceled");
            }
            return af.f.a(chain, 0, exchange, null, 61).b(chain.f);
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException, is rethrown with its original type
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    // Lets checked exceptions pass through a method that does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
