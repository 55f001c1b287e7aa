package app.room.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.portfolio.AddNomineeListener;

import app.cache.api.AnalyticsEvent;
import app.cache.api.ApiDataDao;
import app.click.FormatHelpers;

import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.richtext.RichEditor;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import ee.Intrinsics;
import sd.Unit;

/**
 * One Runnable for many posted tasks: kind picks the branch, and target and argument must have the
 * types that branch casts to, else ClassCastException. Any kind above 12 runs the RichEditor
 * branch.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.room.e_2 target = (androidx.room.e_2) this.target;
                String[] tables = (String[]) this.argument;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                androidx.room.c_2 tracker = target.b;
                // Copies the names, so later changes to the caller's array do not reach the
                // observers.
                String[] tables_ = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(tables_, "tables");
                // tracker.j's monitor is held for the whole walk; other code synchronizing on it
                // waits until every observer has been called.
                synchronized (tracker.j) {
                    Iterator<Map.Entry<androidx.room.c_2.c_3, androidx.room.c_2.d_2>> iterator = tracker.j.iterator();
                    while (true) {
                        n.b_2.e_2 iterator_ = (n.b_2.e_2) iterator;
                        if (!iterator_.hasNext()) {
                            Unit unit = Unit.INSTANCE;
                            // The loop only ends through this return, so case 0 never falls into
                            // case 1.
                            return;
                        } else {
                            Map.Entry entry = (Map.Entry) iterator_.next();
                            Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                            androidx.room.c_2.c_3 key = (androidx.room.c_2.c_3) entry.getKey();
                            androidx.room.c_2.d_2 value = (androidx.room.c_2.d_2) entry.getValue();
                            key.getClass();
                            // Observers of type androidx.room.e_2.a are skipped; all others
                            // receive the copied names.
                            if (!(key instanceof androidx.room.e_2.a)) {
                                value.b(tables_);
                            }
                        }
                    }
                }
            case 1:
                QueryInterceptorDatabase target1 = (QueryInterceptorDatabase) this.target;
                String query = (String) this.argument;
                Intrinsics.checkNotNullParameter(target1, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                target1.getClass();
                throw null;
            case 2:
                h2.s0_2 target2 = (h2.s0_2) this.target;
                Future future = (r6.a_2) this.argument;
                // Cancels with interruption only when target2.C.n is an r2.a_2.b_2; otherwise the
                // future is left alone.
                if (target2.C.n instanceof r2.a_2.b_2) {
                    future.cancel(true);
                }
                break;
            case 3:
                l7.r_2 target3 = (l7.r_2) this.target;
                w7.a_2 provider = (w7.a_2) this.argument;
                Object added = provider;
                synchronized (target3) {
                    Set set;
                    // With target3.b null, the provider itself goes into a; otherwise
                    // provider.get() is called and its result goes into b.
                    if (target3.b == null) {
                        set = target3.a;
                    } else {
                        set = target3.b;
                        // get() runs while target3's lock is held.
                        added = provider.get();
                    }
                    set.add(added);
                }
                break;
            case 4:
                Callable target4 = (Callable) this.target;
                m7.h_2.b_2 callback = (m7.h_2.b_2) this.argument;
                try {
                    // Only Exception is caught and sent to the callback's a; an Error from call
                    // propagates out of run.
                    Object result = target4.call();
                    m7.h_2 owner = ((m7.h_2.a) callback).this$0;
                    owner.getClass();
                    // A null result is stored as t.a_2.t_3, never as null.
                    Object stored = result == null ? t.a_2.t_3 : result;
                    // i(owner) runs only when b returns true.
                    if (t.a_2.s.b(owner, null, stored)) {
                        t.a_2.i(owner);
                    }
                } catch (Exception exception) {
                    ((m7.h_2.a) callback).a(exception);
                }
                break;
            case 5:
                ForgotPasswordActivity target5 = (ForgotPasswordActivity) this.target;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.argument;
                int i = ForgotPasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(target5, "this$0");
                Intrinsics.checkNotNullParameter(analyticsEvent, "$api");
                ApiDataBase base = target5.apiDataBase;
                // Skips the insert without error when the database or its DAO is null.
                if (base != null) {
                    ApiDataDao apiDataDao = base.getApiDataDao();
                    if (apiDataDao != null) {
                        apiDataDao.insert(analyticsEvent);
                    }
                }
                break;
            case 6:
                ((LoginActivity) this.target).apiDataBase.getApiDataDao().insert((AnalyticsEvent) this.argument);
                break;
            case 7:
                BrokerNseOnBoardingActivity target6 = (BrokerNseOnBoardingActivity) this.target;
                AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) this.argument;
                int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(target6, "this$0");
                Intrinsics.checkNotNullParameter(analyticsEvent2, "$api");
                // apiDataBase is passed on as is, null or not.
                FormatHelpers.insertEntry(target6.apiDataBase, analyticsEvent2);
                break;
            case 8:
                NomineeAuthBseActivity target7 = (NomineeAuthBseActivity) this.target;
                AnalyticsEvent analyticsEvent3 = (AnalyticsEvent) this.argument;
                int i3 = NomineeAuthBseActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(target7, "this$0");
                Intrinsics.checkNotNullParameter(analyticsEvent3, "$api");
                FormatHelpers.insertEntry(target7.apiDataBase, analyticsEvent3);
                break;
            case 9:
                BseMandateFormActivity target8 = (BseMandateFormActivity) this.target;
                AnalyticsEvent analyticsEvent4 = (AnalyticsEvent) this.argument;
                int i4 = BseMandateFormActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target8, "this$0");
                Intrinsics.checkNotNullParameter(analyticsEvent4, "$api");
                FormatHelpers.insertEntry(target8.apiDataBase, analyticsEvent4);
                break;
            case 10:
                NseMandateFormActivity target9 = (NseMandateFormActivity) this.target;
                AnalyticsEvent analyticsEvent5 = (AnalyticsEvent) this.argument;
                int i5 = NseMandateFormActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(target9, "this$0");
                Intrinsics.checkNotNullParameter(analyticsEvent5, "$api");
                // This activity keeps its database in a field named database, not apiDataBase.
                FormatHelpers.insertEntry(target9.database, analyticsEvent5);
                break;
            case 11:
                ((AddNomineeListener) this.target).apiDataBase.getApiDataDao().insert((AnalyticsEvent) this.argument);
                break;
            case 12:
                Context context = (Context) this.target;
                Dialog dialog = (AlertDialog) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intent intent = new Intent(context, (Class<?>) SplashActivity.class);
                intent.setFlags(335577088);
                context.startActivity(intent);
                // If startActivity throws, the dialog stays open.
                dialog.dismiss();
                break;
            default:
                RichEditor target10 = (RichEditor) this.target;
                String trigger = (String) this.argument;
                int i6 = RichEditor.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(target10, "this$0");
                Intrinsics.checkNotNullParameter(trigger, "$trigger");
                target10.execute(trigger);
                break;
        }
    }

    /**
     * Argument order is target, kind, argument, unlike ExecutorRunnable and SqlRunnable, where
     * kind comes last.
     */
    public ActivityTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
