package app.peltaren;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FragCasList.kt */
@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1$mLayoutManager$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class CasListLayoutManagerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the CAS list's layout manager.
    public final CasListFragment casListFragment;

    public CasListLayoutManagerCoroutine(CasListFragment casListFragment2, Continuation<? super CasListLayoutManagerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.casListFragment = casListFragment2;
    }

    public final Continuation<Unit> b(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CasListLayoutManagerCoroutine(this.casListFragment, (Continuation) continuation);
    }

    public final Object h(Object obj, Object obj2) {
        return ((CasListLayoutManagerCoroutine) (Object) b((CoroutineScope) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Both branches build the same vertical (orientation 1) manager, so the host activity type
        // does not change the layout.
        if (this.casListFragment.clientActivity != null) {
            return new LinearLayoutManager(this.casListFragment.requireContext());
        }
        return new LinearLayoutManager(this.casListFragment.requireContext());
    }

    // The coroutine entry points under their kotlin.coroutines names (the shrunk b/h/m hold the bodies).
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return b(value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
