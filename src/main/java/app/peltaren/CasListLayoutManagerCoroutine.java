/*
 * Suspend lambda that supplies the vertical LinearLayoutManager for the CAS list RecyclerView.
 * Like the adapter builder, it has no suspension point, so invoke returns the manager directly,
 * and create only copies the fragment reference into a new instance.
 */
package app.peltaren;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FragCasList.kt */
@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1$mLayoutManager$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class CasListLayoutManagerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CasListFragment casListFragment;

    public CasListLayoutManagerCoroutine(CasListFragment casListFragment2, Continuation<? super CasListLayoutManagerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.casListFragment = casListFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CasListLayoutManagerCoroutine(this.casListFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CasListLayoutManagerCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before any layout object is created.
        kotlin.ResultKt.throwOnFailure(obj);
        // Either branch creates the manager on the fragment's context, so requireContext throws if
        // the fragment is not attached, whichever activity hosts it.
        if (this.casListFragment.clientActivity != null) {
            return new LinearLayoutManager(this.casListFragment.requireContext());
        }
        return new LinearLayoutManager(this.casListFragment.requireContext());
    }
}
