/*
 * Wires up the CAS list screen. It gets an adapter and a layout manager from the two helper
 * suspend lambdas, attaches both to the casList RecyclerView and registers the pull-to-refresh
 * listener. It runs straight through without suspending.
 */
package app.peltaren;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arn.list.CasItemAdapter;
import kotlin.jvm.functions.Function2;
import mandate.EventRouter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FragCasList.kt */
@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class CasListSetUiCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose adapter field, list view and refresh layout are configured here.
    public final CasListFragment casListFragment;

    // Launched from Kotlin without a completion; the coroutine machinery supplies one.

    public CasListSetUiCoroutine(CasListFragment a) {

        this(a, null);

    }


    public CasListSetUiCoroutine(CasListFragment casListFragment2, Continuation<? super CasListSetUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.casListFragment = casListFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CasListSetUiCoroutine(this.casListFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CasListSetUiCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The adapter is stored on the fragment, not only on the view, because the response
        // callback later pushes items through the fragment's adapter field. A reply that arrives
        // before this point finds a null adapter and skips its update.
        this.casListFragment.adapter = (CasItemAdapter) CoroutineLaunchKt.runBlockingBody(new CasListAdapterCoroutine(this.casListFragment, null));
        LinearLayoutManager layoutManager = (LinearLayoutManager) CoroutineLaunchKt.runBlockingBody(new CasListLayoutManagerCoroutine(this.casListFragment, null));
        RecyclerView recyclerView = CasListFragment.bindingOf(this.casListFragment).casList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.casListFragment.adapter);
        // The listener is an EventRouter given this fragment, so a pull to refresh calls back into
        // the same fragment instance.
        CasListFragment.bindingOf(this.casListFragment).refreshLayout.setOnRefreshListener(new EventRouter(17, this.casListFragment));
        return Unit.INSTANCE;
    }
}
