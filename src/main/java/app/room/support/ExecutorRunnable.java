/*
 * Runnable whose kind picks an action on its fixed target, argument and extra: kind 0 uses a
 * QueryInterceptorDatabase and a query, kind 1 forwards a Runnable to the target's field n, and
 * any other kind passes an Intent to c8.f.c, then completes a c5.j_2.
 */
package app.room.support;

import android.content.Intent;

import ee.Intrinsics;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase target = (QueryInterceptorDatabase) this.target;
                t1.e_2 query = (t1.e_2) this.argument;
                QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram) this.extra;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                target.getClass();
                query.a();
                throw null;
            case 1:
                m7.g_2 target1 = (m7.g_2) this.target;
                Runnable wrapped = (Runnable) this.argument;
                m7.h_2.b_2 outer = (m7.h_2.b_2) this.extra;
                // The wrapped runnable is not run here; it is packed with outer into a g0.g_2 and
                // passed to execute on n.
                target1.n.execute(new g0.g_2(wrapped, 7, outer));
                break;
            default:
                c8.f target2 = (c8.f) this.target;
                Intent intent = (Intent) this.argument;
                c5.j_2 taskCompletionSource = (c5.j_2) this.extra;
                int i = c8.f.s;
                target2.getClass();
                // The finally block calls a(null) whether c returns or throws, so waiters are
                // released even on failure; an exception from c still propagates afterwards.
                try {
                    target2.c(intent);
                    break;
                } finally {
                    taskCompletionSource.a(null);
                }
        }
    }

    /**
     * Order is target, argument, extra, kind, with kind last.
     */
    public ExecutorRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }
}
