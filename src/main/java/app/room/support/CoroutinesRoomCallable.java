/*
 * Coroutine body that runs the stored Callable once and returns its result. invoke builds a fresh
 * instance through create with the given continuation, then runs invokeSuspend on it with Unit, so
 * one object can start the body many times.
 */
package app.room.support;

import java.util.concurrent.Callable;

import me.CoroutineScope;
import sd.Unit;
import wd.Continuation;
import xd.CoroutineSingletons;
import de.Function2;
import yd.DebugMetadata;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomCallable extends yd.h_2 implements Function2 {
    public final Callable<Object> $callable;

    public CoroutinesRoomCallable(Callable<Object> callable, Continuation<? super CoroutinesRoomCallable> continuation) {
        super(2, (Continuation) continuation);
        this.$callable = callable;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new CoroutinesRoomCallable(this.$callable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((CoroutinesRoomCallable) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The incoming resume value is handed to sd.g_2.b before the callable runs.
            sd.g_2.b(obj);
            return this.$callable.call();
        } catch (Throwable th) {
            // rethrow never returns; the throw only tells Java this path ends.
            throw rethrow(th);
        }
    }

    // Lets checked exceptions from the callable pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException arises even for checked
        // exception types.
        throw (T) thrown;
    }
}
