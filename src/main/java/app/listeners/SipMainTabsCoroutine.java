/*
 * Coroutine body that builds the tab pager of SipMainFragment. It resets the fragment's tab list,
 * then adds a schedule and a transaction ScheduleAndSipFragment in that order. It attaches a new
 * TabPagerAdapter over them through the child fragment manager, links the tab layout to the view
 * pager, and finally titles the two tabs. It runs to completion without suspending and reads the
 * fragment's binding, so the view must still exist when it runs.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.TabPagerAdapter;

import app.databinding.TabPagerBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.client.fragments.my_sip.FragSipMainContainer$initUi$2", f = "FragSipMainContainer.kt", l = {},
        m = "invokeSuspend")
public final class SipMainTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SipMainFragment mainFragment;

    public SipMainTabsCoroutine(SipMainFragment mainFragment, Continuation<? super SipMainTabsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mainFragment = mainFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SipMainTabsCoroutine(mainFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SipMainTabsCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResponse) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(rawResponse);
        ArrayList arrayList = mainFragment.tabTitles;
        // Clearing first keeps the list at two entries when the body runs again for a new view.
        if (arrayList != null) arrayList.clear();

        String txnType = "schedule";
        ScheduleAndSipFragment item = new ScheduleAndSipFragment(txnType);
        String txnType1 = "transaction";
        ScheduleAndSipFragment transItem = new ScheduleAndSipFragment(txnType1);

        // List order fixes tab order: index 0 is schedule and index 1 is transaction history,
        // matching the titles set below.
        mainFragment.tabTitles.add(item);
        mainFragment.tabTitles.add(transItem);

        // The adapter works through the child fragment manager, so the tab fragments belong to
        // this container rather than to the activity.
        mainFragment.pagerAdapter = new TabPagerAdapter(mainFragment.getChildFragmentManager(), mainFragment.tabTitles);
        ((TabPagerBinding) mainFragment.getBinding()).viewPager.setAdapter(
                mainFragment.pagerAdapter);
        ((TabPagerBinding) mainFragment.getBinding()).tabLayout.setupWithViewPager(
                ((TabPagerBinding) mainFragment.getBinding()).viewPager);

        // Titles are set after setupWithViewPager, because that call rebuilds the tabs from the
        // adapter. A tab index that does not exist is skipped.
        TabLayout.Tab tab = ((TabPagerBinding) mainFragment.getBinding()).tabLayout.getTabAt(0);
        if (tab != null) tab.setText("Schedule");

        tab = ((TabPagerBinding) mainFragment.getBinding()).tabLayout.getTabAt(1);
        if (tab != null) tab.setText("Transaction History");

        return Unit.INSTANCE;
    }
}
