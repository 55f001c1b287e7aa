/*
 * Coroutine body that runs the stored Callable and reports the outcome through $deferred instead
 * of returning it. create and invoke build a fresh instance per start, as in
 * CoroutinesRoomCallable.
 */
package app.room.support;

import java.util.concurrent.Callable;

import me.CoroutineScope;
import sd.Unit;
import wd.Continuation;
import xd.CoroutineSingletons;
import de.Function2;
import yd.DebugMetadata;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomJob extends yd.h_2 implements Function2 {
    public final Callable<Object> $callable;
    public final me.i_2<Object> $deferred;

    public CoroutinesRoomJob(Callable<Object> callable, me.i_2<Object> deferredVar, Continuation<? super CoroutinesRoomJob> continuation) {
        super(2, (Continuation) continuation);
        this.$callable = callable;
        this.$deferred = deferredVar;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new CoroutinesRoomJob(this.$callable, this.$deferred, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((CoroutinesRoomJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        sd.g_2.b(obj);
        try {
            Object objCall = this.$callable.call();
            // Success completes the deferred with the callable's result through j.
            this.$deferred.j(objCall);
        } catch (Throwable th) {
            // Any Throwable, errors included, is wrapped by sd.g_2.a and given to j, so failures
            // reach whoever awaits the deferred and never escape this body, which still returns
            // Unit.
            this.$deferred.j(sd.g_2.a(th));
        }
        return Unit.INSTANCE;
    }
}
