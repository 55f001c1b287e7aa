/*
 * Runs one of many unrelated deferred actions, chosen by the number n and applied to the target o,
 * which each case casts to the type it expects. A target of the wrong type for n throws
 * ClassCastException when run() executes. Numbers with no case of their own, such as 1 and 9, fall
 * into the default branch and are treated as a ChequeScanFragment.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.PermissionRequest;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.a0_2;
import androidx.work.CoroutineWorker;

import app.callbacks5.ClientHomeFragment2;

import broker.clientsearch.ClientSearchSheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.voltmoney.voltsdk.VoltWebViewActivity;

import app.dashboard2.BrokerDashboardFragment;

import app.databinding.ButtonsCardBinding;

import e4.y_2;

import ee.Intrinsics;

import app.listeners2.IntroTickerThread;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.common.intro.SingleIntroActivity;

import java.io.IOException;
import java.lang.reflect.Method;

import me.f1_2;

import app.popup.ChequeScanFragment;

public final class d_2 implements Runnable {
    public final int n;
    public final Object o;

    public d_2(int action, Object target) {
        this.n = action;
        this.o = target;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                ((ComponentActivity) this.o).invalidateOptionsMenu();
                return;
            case 2:
                ((Toolbar) this.o).m();
                return;
            case 3:
                {
                    // An activity that is already finishing is left alone; otherwise it is
                    // recreated by one of the paths below.
                    Activity activity = (Activity) this.o;
                    int compatState = e0.a_2.b;
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean recreated = false;
                        // From API 28 the platform recreate is used directly, and the reflective
                        // path is never tried.
                        if (sdkInt >= 28) {
                            Class<?> activityThreadClass = e0.f.a;
                            activity.recreate();
                            recreated = true;
                        } else {
                            Class<?> activityThreadClass = e0.f.a;
                            boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                            // Relaunches through the activity thread; any failure falls back to Activity.recreate()
                            if (!(isApi26Or27 && e0.f.f_3 == null || e0.f.e == null && e0.f.d == null)) {
                                try {
                                    Object token = e0.f.c.get(activity);
                                    // A null token or a null activity thread also leaves recreated
                                    // false, so the fallback recreate still runs.
                                    if (token != null) {
                                        Object activityThread = e0.f.b.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            // The callbacks are registered before the relaunch
                                            // request and are unregistered afterward by posting
                                            // e0.d_2 to handler g, on success and on failure
                                            // alike.
                                            e0.f.a_2 callbacks = new e0.f.a_2(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler mainHandler = e0.f.g;
                                            mainHandler.post(new e0.c_2(callbacks, token));
                                            try {
                                                if (isApi26Or27) {
                                                    Method requestRelaunch = e0.f.f_3;
                                                    Object[] args = new Object[9];
                                                    args[0] = token;
                                                    args[1] = null;
                                                    args[2] = null;
                                                    args[3] = 0;
                                                    Boolean no = Boolean.FALSE;
                                                    args[4] = no;
                                                    args[5] = null;
                                                    args[6] = null;
                                                    args[7] = no;
                                                    args[8] = no;
                                                    requestRelaunch.invoke(activityThread, args);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } catch (Throwable failure) {
                                                e0.f.g.post(new e0.d_2(application, callbacks));
                                                throw failure;
                                            }
                                            mainHandler.post(new e0.d_2(application, callbacks));
                                            recreated = true;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        // This is reached when the reflective path was skipped, found a null token
                        // or thread, or threw.
                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 4:
                {
                    a0_2 owner = (a0_2) this.o;
                    a0_2 instance = a0_2.v;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // ON_PAUSE is sent only when o is zero, and p is set first because the ON_STOP
                    // check below needs it: with o=0 and n=0 both events are sent and q becomes
                    // true; with o=1, stop is sent only if p was already true.
                    if (owner.o == 0) {
                        owner.p = true;
                        owner.s.f(androidx.lifecycle.l_2.a_2.ON_PAUSE);
                    }
                    if (owner.n == 0 && owner.p) {
                        owner.s.f(androidx.lifecycle.l_2.a_2.ON_STOP);
                        owner.q = true;
                    }
                    return;
                }
            case 5:
                {
                    androidx.room.e_2 client = (androidx.room.e_2) this.o;
                    Intrinsics.checkNotNullParameter(client, "this$0");
                    try {
                        androidx.room.b_2 service = client.f;
                        // With no service in f nothing happens. If g throws a RemoteException, d
                        // keeps its old value, no observer is added and the exception is
                        // swallowed.
                        if (service != null) {
                            client.d = service.g(client.g, client.a);
                            androidx.room.c_2 tracker = client.b;
                            androidx.room.c_2.c_3 observer = client.e;
                            // An unset observer throws the uninitialized-property error rather
                            // than handing null to the tracker.
                            if (observer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("observer");
                                throw null;
                            }
                            tracker.a(observer);
                        }
                    } catch (RemoteException e) {
                    }
                    return;
                }
            case 6:
                {
                    CoroutineWorker worker = (CoroutineWorker) this.o;
                    Intrinsics.checkNotNullParameter(worker, "this$0");
                    // r.e(null) runs only while s.n holds an r2.a_2.b_2 instance; any other value
                    // leaves r untouched.
                    if (worker.s.n instanceof r2.a_2.b_2) {
                        worker.r.e(null);
                    }
                    return;
                }
            case 7:
                androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) this.o);
                return;
            case 8:
                {
                    f1_2 job = (f1_2) this.o;
                    Intrinsics.checkNotNullParameter(job, "$job");
                    job.e(null);
                    return;
                }
            case 10:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) this.o;
                    // Brings the stored proxy_retention flag in line with messaging.e(), then
                    // calls d() if e() is true.
                    c8.s_2.b(messaging.c);
                    Context context = messaging.c;
                    c8.m_2 messagingRpc = messaging.d;
                    // enabled is read once for the sync; e() is read again at the end, so a change
                    // in between is seen only by the final check.
                    boolean enabled = messaging.e();
                    // Below API 29 the preference sync is skipped entirely.
                    if (Build.VERSION.SDK_INT >= 29) {
                        SharedPreferences preferences = c8.u_2.a(context);
                        // A request is sent only when the flag is missing or differs from enabled:
                        // stored false with enabled true sends one, while stored true with enabled
                        // true sends none.
                        if (!(preferences.contains("proxy_retention")
                                && preferences.getBoolean("proxy_retention", false) == enabled)) {
                            e4.c_2 rpcClient = messagingRpc.c;
                            c5.u_2 task;
                            // When c.a() is below 241100000, nothing is sent and the task fails at
                            // once with SERVICE_NOT_AVAILABLE.
                            if (rpcClient.c.a() >= 241100000) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("proxy_retention", enabled);
                                y_2 messenger = y_2.a(rpcClient.b);
                                int requestId;
                                // Reading and incrementing d under the messenger's lock gives each
                                // concurrent request its own id.
                                synchronized (messenger) {
                                    requestId = messenger.d++;
                                }
                                task = messenger.b(new e4.u_2(requestId, 4, bundle));
                            } else {
                                task = c5.l_2.d(new IOException("SERVICE_NOT_AVAILABLE"));
                            }
                            // Runnable::run runs the continuation directly on whichever thread
                            // completes the task; c8.t_2 receives the context and the value that
                            // was sent.
                            task.d(Runnable::run, new c8.t_2(context, enabled));
                        }
                    }
                    if (messaging.e()) {
                        messaging.d();
                    }
                    return;
                }
            case 11:
                {
                    PermissionRequest request = (PermissionRequest) this.o;
                    int webViewState = VoltWebViewActivity.b_2.b;
                    Intrinsics.checkNotNull(request);
                    // Grants every resource the request asked for, with no filtering.
                    request.grant(request.getResources());
                    return;
                }
            case 12:
                {
                    BrokerDashboardFragment fragment = (BrokerDashboardFragment) this.o;
                    int initialState = BrokerDashboardFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    // Opens DebugActivity through the fragment's a1, using brokerActivity as the
                    // Intent's context.
                    fragment.a1(new Intent(brokerActivity, DebugActivity.class));
                    return;
                }
            case 13:
                {
                    ClientSearchSheet sheet = (ClientSearchSheet) this.o;
                    int initialValue = ClientSearchSheet.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    BottomSheetBehavior<View> behavior = sheet.behavior;
                    Intrinsics.checkNotNull(behavior);
                    // Passes 3 to K on the sheet's behavior; a null behavior fails checkNotNull
                    // first.
                    behavior.K(3);
                    return;
                }
            case 14:
                {
                    ClientHomeFragment2 fragment = (ClientHomeFragment2) this.o;
                    int paddingEnd = ClientHomeFragment2.BUTTON_PADDING_END;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ClientActivity activity = fragment.activity;
                    // Same launch as the broker dashboard case, with the fragment's activity as
                    // the Intent's context.
                    fragment.a1(new Intent(activity, DebugActivity.class));
                    return;
                }
            case 15:
                {
                    SingleIntroActivity activity = (SingleIntroActivity) this.o;
                    int startIndex = IntroTickerThread.startIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Fades titleText from opaque to transparent over 1000 ms, then repeats once
                    // in reverse back to opaque; the listener is given the activity.
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setDuration(1000L);
                    animation.setRepeatCount(1);
                    animation.setRepeatMode(2);
                    animation.setAnimationListener(new IntroTickerThread.IntroTextCycleListener(activity));
                    ButtonsCardBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.titleText.startAnimation(animation);
                    // The count rises as soon as a fade starts, not when it ends.
                    activity.animationCount++;
                    return;
                }
            default:
                {
                    ChequeScanFragment fragment = (ChequeScanFragment) this.o;
                    int paddingBottom = ChequeScanFragment.EXPIRY_PADDING_BOTTOM;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    BottomSheetBehavior<View> behavior = fragment.bottomSheetBehavior;
                    Intrinsics.checkNotNull(behavior);
                    // Same as the search sheet case: passes 3 to K on this fragment's behavior
                    // after a null check.
                    behavior.K(3);
                    return;
                }
        }
    }
}
