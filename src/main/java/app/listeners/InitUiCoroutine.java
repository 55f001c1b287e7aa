/*
 * Coroutine body that fills the view pager of a ScheduleAndSipFragment. It builds three
 * MySipFragment pages whose arguments carry type SIP, STP and SWP plus the parent's screen value.
 * It wraps them in a TabPagerAdapter on the parent's child fragment manager and sets that on the
 * pager. It then styles the labels for the current page and adds a ScheduleTabListener so later
 * scrolls restyle them. ScheduleAndSipFragment.onViewCreated launches it, and it finishes in one
 * pass without suspending.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.PagerLayoutBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.TabPagerAdapter;

@DebugMetadata(c = "lorvabex.client.fragments.my_sip.FragScheduleAndTransaction$initUi$1", f = "FragScheduleAndTransaction.kt", l = {}, m = "invokeSuspend")
public final class InitUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Parent whose screen value, binding and pagerAdapter field this coroutine reads and writes.
    public final ScheduleAndSipFragment fragment;

    public InitUiCoroutine(ScheduleAndSipFragment fragment, Continuation<? super InitUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitUiCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitUiCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, before any page is built.
        ResultKt.throwOnFailure(obj);
        // Insertion order fixes page indexes: 0 is SIP, 1 is STP and 2 is SWP, which
        // updateTabStyles maps to labelFirst, labelSecond and labelThird.
        ArrayList fragList = new ArrayList<>();

        Bundle sipBundle = new Bundle();
        sipBundle.putString("type", "SIP");
        sipBundle.putString("screen", this.fragment.screen);
        Fragment sipFragment = new MySipFragment();
        sipFragment.setArguments(sipBundle);

        Bundle stpBundle = new Bundle();
        stpBundle.putString("type", "STP");
        stpBundle.putString("screen", this.fragment.screen);
        Fragment stpFragment = new MySipFragment();
        stpFragment.setArguments(stpBundle);

        Bundle swpBundle = new Bundle();
        swpBundle.putString("type", "SWP");
        swpBundle.putString("screen", this.fragment.screen);
        Fragment swpFragment = new MySipFragment();
        swpFragment.setArguments(swpBundle);

        fragList.add(sipFragment);
        fragList.add(stpFragment);
        fragList.add(swpFragment);

        ScheduleAndSipFragment scheduleAndTransactionFragment = this.fragment;
        // The child fragment manager makes the pages belong to this parent rather than to the
        // activity.
        scheduleAndTransactionFragment.pagerAdapter = new TabPagerAdapter(scheduleAndTransactionFragment.getChildFragmentManager(), fragList);
        ((PagerLayoutBinding) this.fragment.getBinding()).viewPager.setAdapter(this.fragment.pagerAdapter);
        // Needed for the first paint, because ScheduleTabListener restyles only on scroll
        // callbacks.
        ScheduleAndSipFragment.updateTabStyles(this.fragment, ((PagerLayoutBinding) this.fragment.getBinding()).viewPager.getCurrentItem());
        ((PagerLayoutBinding) this.fragment.getBinding()).viewPager.addOnPageChangeListener(new ScheduleTabListener(this.fragment));

        return Unit.INSTANCE;
    }
}
