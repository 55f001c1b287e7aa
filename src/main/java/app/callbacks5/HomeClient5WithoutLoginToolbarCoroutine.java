/*
 * Coroutine body that sets up the toolbar of the home screen shown without login, choosing the top
 * icon and the drawer lock from the fragment's drawerOpen flag. It never suspends: invoke builds a
 * fresh instance through create and runs invokeSuspend straight away, which does the view work and
 * finishes with Unit. The fragment's binding must exist when it runs.
 */
package app.callbacks5;

import com.selvevik.mobile.app.R;

import app.databinding.NavDrawerBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.client.fragments.home.FragHomeClient5WithoutLogin$prepareToolbar$1", f = "FragHomeClient5WithoutLogin.kt", l = {}, m = "invokeSuspend")
public final class HomeClient5WithoutLoginToolbarCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ClientHomeFragment3 fragment;

    public HomeClient5WithoutLoginToolbarCoroutine(ClientHomeFragment3 fragment, Continuation<? super HomeClient5WithoutLoginToolbarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gives a new instance tied to the same fragment, so separate launches share no
        // coroutine state.
        return (Continuation<Unit>) (Continuation) new HomeClient5WithoutLoginToolbarCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HomeClient5WithoutLoginToolbarCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // areEqual against Boolean.TRUE treats a null flag like false, which selects the contact
        // icon and a locked drawer.
        if (Intrinsics.areEqual(fragment.drawerOpen, Boolean.TRUE)) {
            this.fragment.getBinding().imageTop.setImageResource(R.mipmap.burger_icon);
            // 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so the drawer can open. The 1 in the else
            // branch is LOCK_MODE_LOCKED_CLOSED, which keeps the drawer shut.
            this.fragment.getBinding().drawerLayout.setDrawerLockMode(0);
        } else {
            this.fragment.getBinding().imageTop.setImageResource(R.mipmap.ic_dashboard_contact);
            this.fragment.getBinding().drawerLayout.setDrawerLockMode(1);
        }
        return Unit.INSTANCE;
    }
}
