/*
 * Runnable whose kind picks an action on its fixed target, argument and extra: kind 0 works with a
 * QueryInterceptorDatabase, an SQL string and its argument list, and any other kind forwards a
 * Runnable to the target's field n.
 */
package app.room.support;

import java.util.List;

import ee.Intrinsics;

public final class SqlRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase target = (QueryInterceptorDatabase) this.target;
                String sql = (String) this.argument;
                List inputArguments = (List) this.extra;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                target.getClass();
                throw null;
            default:
                m7.g_2 target1 = (m7.g_2) this.target;
                Runnable wrapped = (Runnable) this.argument;
                m7.h_2.b_2 outer = (m7.h_2.b_2) this.extra;
                // The wrapped runnable is not run here; it is packed with outer into an
                // androidx.fragment.app.d_2 and passed to execute on n.
                target1.n.execute(new androidx.fragment.app.d_2(wrapped, 4, outer));
                break;
        }
    }

    /**
     * Order is target, argument, extra, kind, with kind last.
     */
    public SqlRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }
}
