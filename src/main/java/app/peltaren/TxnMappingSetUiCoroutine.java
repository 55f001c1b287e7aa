/*
 * Sets up the transaction-type mapping screen. It creates the SchemeMappingAdapter when a broker
 * activity is present and attaches it, with a vertical layout manager, to the RecyclerView. It
 * also sets the title text and installs click listeners on the action button and the header
 * button. It never suspends, so invoke completes the whole setup in one call.
 */
package app.peltaren;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arn.list.SchemeMappingAdapter;
import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function2;
import app.calculator.listeners.ClickDispatcher;
import app.cydetor.DispatchClickListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FragTxnMapping.kt */
@DebugMetadata(c = "lorvabex.common.peltaren.FragTxnMapping$setUi$1", f = "FragTxnMapping.kt", l = {}, m = "invokeSuspend")
public final class TxnMappingSetUiCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose binding views and typeAdapter field are set up here.
    public final SchemeMappingFragment2 txnFragment;

    // Launched from Kotlin without a completion; the coroutine machinery supplies one.

    public TxnMappingSetUiCoroutine(SchemeMappingFragment2 a) {

        this(a, null);

    }


    public TxnMappingSetUiCoroutine(SchemeMappingFragment2 schemeMappingFragment2, Continuation<? super TxnMappingSetUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.txnFragment = schemeMappingFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new TxnMappingSetUiCoroutine(this.txnFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TxnMappingSetUiCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Without a broker activity, typeAdapter stays null, the RecyclerView gets no adapter, and
        // the list callback skips its adapter refresh.
        this.txnFragment.typeAdapter = this.txnFragment.brokerActivity != null ? new SchemeMappingAdapter(this.txnFragment.brokerActivity, this.txnFragment) : null;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.txnFragment.requireContext());
        SchemeMappingFragment2.bindingOf(this.txnFragment).titleText.setText(this.txnFragment.getString(R.string.txt_transaction_type_mapping));
        RecyclerView recyclerView = SchemeMappingFragment2.bindingOf(this.txnFragment).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is read from the fragment field just assigned, so the view and the list
        // callback share one adapter instance.
        recyclerView.setAdapter(this.txnFragment.typeAdapter);
        // Both listeners receive the fragment, so clicks route back into this same instance.
        SchemeMappingFragment2.bindingOf(this.txnFragment).actionButton.setOnClickListener(new ClickDispatcher(5, this.txnFragment));
        SchemeMappingFragment2.bindingOf(this.txnFragment).headerLayout.headerButton.setOnClickListener(new DispatchClickListener(4, this.txnFragment));
        return Unit.INSTANCE;
    }
}
