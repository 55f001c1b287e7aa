/*
 * Suspend lambda that returns ApiEndpoints.baseUrl when run and never suspends. invoke builds a
 * fresh instance through create and runs its body at once with Unit as input. Each call is
 * therefore independent, and the value is returned directly rather than through the continuation.
 */
package app.di;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import app.api.ApiEndpoints;

/**
 * Coroutine body that just returns the base URL held in ApiEndpoints.
 */
@DebugMetadata(c = "lorvabex.di.AppModule$provideBaseUrl$baseUrl$1", f = "AppModule.kt", l = {}, m = "invokeSuspend")
public final class BaseUrlSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public BaseUrlSuspendLambda(Continuation<? super BaseUrlSuspendLambda> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((BaseUrlSuspendLambda) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BaseUrlSuspendLambda((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the lambda is resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        return ApiEndpoints.baseUrl;
    }
}
