/*
 * Builds a new t_2 on each call to a(), wiring in two interceptors that share the same session and
 * referer.
 */
package app.api;

import de.a_2;
import ee.k_2;
import ve.t_2;

public final class ClientProvider extends k_2 implements a_2 {
    public final UserSession session;
    public final String referer;

    public ClientProvider(UserSession session, String referer) {
        super(0);
        this.session = session;
        this.referer = referer;
    }

    @Override
    public final Object a() {
        t_2.a_2 builder = new t_2.a_2();
        // The session interceptor goes into builder field g, while the header interceptor is
        // appended to list c.
        builder.g = new SessionHeaderInterceptor(session, referer);
        builder.c.add(new HeaderInterceptor(session, referer));
        return new t_2(builder);
    }
}
