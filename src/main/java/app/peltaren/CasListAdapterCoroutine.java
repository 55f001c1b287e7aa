package app.peltaren;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import app.arn.list.CasItemAdapter;
import de.Function2;
import ee.Intrinsics;
import me.CoroutineScope;
import sd.Unit;
import wd.Continuation;
import xd.CoroutineSingletons;
import yd.DebugMetadata;

/* compiled from: FragCasList.kt */
@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class CasListAdapterCoroutine extends yd.h_2 implements Function2 {
    // Builds the CAS adapter, preferring the client activity as its context.
    public final CasListFragment casListFragment;

    public CasListAdapterCoroutine(CasListFragment casListFragment2, Continuation<? super CasListAdapterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.casListFragment = casListFragment2;
    }

    @Override
    public final Continuation<Unit> b(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CasListAdapterCoroutine(this.casListFragment, (Continuation) continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CasListAdapterCoroutine) (Object) b((CoroutineScope) obj, (Continuation) obj2)).m(Unit.a);
    }

    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        sd.g_2.b(obj);
        ClientActivity clientActivity = this.casListFragment.clientActivity;
        if (clientActivity != null) {
            return new CasItemAdapter(clientActivity, this.casListFragment);
        }
        BrokerActivity brokerActivity = this.casListFragment.brokerActivity;
        // If there is no client activity, a broker activity is required; without one, this check
        // throws.
        Intrinsics.b(brokerActivity);
        return new CasItemAdapter(brokerActivity, this.casListFragment);
    }
}
