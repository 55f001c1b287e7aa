/*
 * Coroutine body that sets the home screen's toolbar icon and drawer lock from the fragment's
 * isSidebarContact flag. invoke makes a new instance via create and runs invokeSuspend at once. It
 * never suspends and finishes with Unit. The burger icon and an unlocked drawer are used only when
 * the flag is exactly TRUE.
 */
package app.callbacks5;

import com.selvevik.mobile.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.client.fragments.home.FragHomeClient5$prepareToolbar$1", f = "FragHomeClient5.kt", l = {}, m = "invokeSuspend")
public final class HomeToolbarLockCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ClientHomeFragment2 fragment;

    public HomeToolbarLockCoroutine(ClientHomeFragment2 fragment, Continuation<? super HomeToolbarLockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per call keeps separate launches apart while pointing at the same
        // fragment.
        return (Continuation<Unit>) (Continuation) new HomeToolbarLockCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HomeToolbarLockCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null flag fails this check, so the contact icon is shown and the drawer is locked
        // closed.
        if (Intrinsics.areEqual(this.fragment.isSidebarContact, Boolean.TRUE)) {
            this.fragment.binding.imageTop.setImageResource(R.mipmap.burger_icon);
            // 0 is LOCK_MODE_UNLOCKED, and the 1 below is LOCK_MODE_LOCKED_CLOSED, both
            // DrawerLayout constants.
            this.fragment.binding.drawerLayout.setDrawerLockMode(0);
        } else {
            this.fragment.binding.imageTop.setImageResource(R.mipmap.ic_dashboard_contact);
            this.fragment.binding.drawerLayout.setDrawerLockMode(1);
        }
        return Unit.INSTANCE;
    }
}
