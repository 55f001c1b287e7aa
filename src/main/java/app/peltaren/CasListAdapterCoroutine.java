/*
 * Suspend lambda that builds the CasItemAdapter for the CAS list and binds it to whichever host
 * activity the fragment has. It never suspends, so one call to invoke runs invokeSuspend to
 * completion and returns the adapter itself.
 */
package app.peltaren;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import app.arn.list.CasItemAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FragCasList.kt */
@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class CasListAdapterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CasListFragment casListFragment;

    public CasListAdapterCoroutine(CasListFragment casListFragment2, Continuation<? super CasListAdapterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.casListFragment = casListFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Kotlin's coroutine machinery calls create to get a fresh instance bound to a new
        // continuation; the fragment is the only state carried over.
        return (Continuation) new CasListAdapterCoroutine(this.casListFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CasListAdapterCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any adapter is
        // built.
        kotlin.ResultKt.throwOnFailure(obj);
        ClientActivity clientActivity = this.casListFragment.clientActivity;
        // A client activity takes precedence. The broker activity is used only when there is no
        // client activity, and it must then be non-null or checkNotNull throws
        // NullPointerException.
        if (clientActivity != null) {
            return new CasItemAdapter(clientActivity, this.casListFragment);
        }
        BrokerActivity brokerActivity = this.casListFragment.brokerActivity;
        Intrinsics.checkNotNull(brokerActivity);
        return new CasItemAdapter(brokerActivity, this.casListFragment);
    }
}
