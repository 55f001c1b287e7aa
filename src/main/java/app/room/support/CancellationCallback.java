/*
 * One-argument function that ignores the Throwable it receives, cancels the stored
 * CancellationSignal if there is one, then calls e(null) on the stored continuation and returns
 * Unit.
 */
package app.room.support;

import android.os.CancellationSignal;

import de.Function1;
import ee.Lambda;
import sd.Unit;

public final class CancellationCallback extends Lambda implements Function1 {
    public final me.f1_2 $continuation;
    public final CancellationSignal $cancellationSignal;

    public CancellationCallback(CancellationSignal signal, me.u1_2 listener) {
        super(1);
        this.$cancellationSignal = signal;
        this.$continuation = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        CancellationSignal cancellationSignal = this.$cancellationSignal;
        // The signal may be null; then only the continuation call runs.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        this.$continuation.e(null);
        return Unit.INSTANCE;
    }
}
