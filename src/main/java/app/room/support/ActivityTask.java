/*
 * Runnable that, depending on kind, stores an AnalyticsEvent through an activity's database DAO,
 * restarts the app at SplashActivity and closes a dialog, or passes a string to a RichEditor. The
 * fields are fixed at construction, so an instance repeats the same action each time run is
 * called.
 */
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

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for many posted tasks: kind picks the branch, and target and argument must have the
 * types that branch casts to, else ClassCastException. Any kind other than 5 to 12 runs the
 * RichEditor branch.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ForgotPasswordActivity target5 = (ForgotPasswordActivity) this.target;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.argument;
                int i = ForgotPasswordActivity.DEFAULT_STATE;
                // Throws if either captured value is null, before the database is touched.
                Intrinsics.checkNotNullParameter(target5, "this$0");
                Intrinsics.checkNotNullParameter(analyticsEvent, "$api");
                ApiDataBase base = target5.apiDataBase;
                // Unlike cases 6 and 11, a missing database or DAO here skips the insert instead
                // of throwing.
                if (base != null) {
                    ApiDataDao apiDataDao = base.getApiDataDao();
                    if (apiDataDao != null) {
                        apiDataDao.insert(analyticsEvent);
                    }
                }
                break;
            // No null checks on this chain: a null apiDataBase or DAO ends in a
            // NullPointerException on the thread running this task.
            case 6:
                ((LoginActivity) this.target).apiDataBase.getApiDataDao().insert((AnalyticsEvent) this.argument);
                break;
            case 7:
                BrokerNseOnBoardingActivity target6 = (BrokerNseOnBoardingActivity) this.target;
                AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) this.argument;
                int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(target6, "this$0");
                Intrinsics.checkNotNullParameter(analyticsEvent2, "$api");
                // Insertion is delegated to FormatHelpers.insertEntry with the activity's
                // database; cases 8 to 10 follow the same path.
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
                // This activity keeps its database in a field named database rather than
                // apiDataBase.
                FormatHelpers.insertEntry(target9.database, analyticsEvent5);
                break;
            // Same direct chain as case 6, here on an AddNomineeListener, so it has the same lack
            // of null checks.
            case 11:
                ((AddNomineeListener) this.target).apiDataBase.getApiDataDao().insert((AnalyticsEvent) this.argument);
                break;
            case 12:
                Context context = (Context) this.target;
                Dialog dialog = (AlertDialog) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intent intent = new Intent(context, (Class<?>) SplashActivity.class);
                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK with
                // CLEAR_TOP discards the existing task so SplashActivity starts as its only
                // screen, as on a fresh launch.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                // The dialog is dismissed only after the start request; argument must be an
                // AlertDialog, not just any Dialog, or the cast fails.
                dialog.dismiss();
                break;
            default:
                RichEditor target10 = (RichEditor) this.target;
                String trigger = (String) this.argument;
                int i6 = RichEditor.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(target10, "this$0");
                Intrinsics.checkNotNullParameter(trigger, "$trigger");
                // The trigger string is passed unchanged to RichEditor.execute.
                target10.execute(trigger);
                break;
        }
    }

    /**
     * Parameter order is target, kind, argument, not the field order; for example new
     * ActivityTask(loginActivity, 6, event) inserts event through loginActivity's DAO.
     */
    public ActivityTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
