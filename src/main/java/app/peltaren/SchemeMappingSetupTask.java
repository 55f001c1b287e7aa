/*
 * Coroutine body that sets up a SchemeMappingFragment's screen. It creates the scheme adapter and
 * stores it in the fragment's adapter field, then sets the title text. It gives the recycler view
 * a linear layout manager and that adapter. It installs click handlers on the root layout and on
 * the root of the included layout. It runs straight through without suspending.
 */
package app.peltaren;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.arn.list.SchemeMappingAdapter;
import app.calculator.listeners.ClickDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "lorvabex.common.peltaren.FragSchemeMapping$setUi$1", f = "FragSchemeMapping.kt", l = {}, m = "invokeSuspend")
public final class SchemeMappingSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SchemeMappingFragment fragment;


    // Launched from Kotlin without a completion; the coroutine machinery supplies one.


    public SchemeMappingSetupTask(SchemeMappingFragment a) {


        this(a, null);


    }



    public SchemeMappingSetupTask(SchemeMappingFragment SchemeMappingFragment, Continuation<? super SchemeMappingSetupTask> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = SchemeMappingFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SchemeMappingFragment FragSchemeMapping = this.fragment;

        // The adapter is created only when the fragment's activity is set; otherwise the field
        // becomes null, and the recycler view receives a null adapter below.
        FragSchemeMapping.adapter = FragSchemeMapping.activity != null ? new SchemeMappingAdapter(FragSchemeMapping.activity, FragSchemeMapping) : null;

        // requireContext throws if the fragment is not attached, so this task has to run while it
        // is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FragSchemeMapping.requireContext());
        SchemeMappingFragment.getBindingOf(FragSchemeMapping).titleText.setText(FragSchemeMapping.getString(R.string.map_all_schemes_to_proceed));


        RecyclerView mRecyclerView = SchemeMappingFragment.getBindingOf(FragSchemeMapping).recyclerView;

        FragSchemeMapping = this.fragment;
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter attached here is the one assigned to the fragment at the top, so it may be
        // null.
        mRecyclerView.setAdapter(FragSchemeMapping.adapter);


        View rootLayout = SchemeMappingFragment.getBindingOf(this.fragment).rootLayout;
        SchemeMappingFragment SchemeMappingFragment2 = this.fragment;

        // ClickHandler and ClickDispatcher each take a numeric case as their first argument and
        // the fragment as their second; what each case does is defined in those classes.
        rootLayout.setOnClickListener(new ClickHandler(0, SchemeMappingFragment2));
        View includedRootLayout = SchemeMappingFragment.getBindingOf(this.fragment).includedLayout.rootLayout;
        SchemeMappingFragment SchemeMappingFragment3 = this.fragment;

        includedRootLayout.setOnClickListener(new ClickDispatcher(4, SchemeMappingFragment3));
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // Builds a fresh task for the same fragment, bound to the given completion and ignoring
        // the value argument.
        return (Continuation<Unit>) (Continuation) new SchemeMappingSetupTask(this.fragment, (Continuation) completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Creates the task and immediately runs its body, with Unit as the resumed result.
        return ((SchemeMappingSetupTask) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
