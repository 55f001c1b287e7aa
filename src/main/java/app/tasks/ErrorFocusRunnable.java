package app.tasks;

import app.cache.api.AnalyticsEvent;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * One Runnable for several posted tasks; kind picks the branch and target and argument must have
 * the types it casts to. 6: the MFU mandate form's analytics event is recorded in its API-call log
 * database. Kinds of the other screens are added with those screens.
 */
public final class ErrorFocusRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ErrorFocusRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                ApiDataBase dataBase = ((MfuMandateFormActivity) target).getApiDataBase();
                if (dataBase != null) {
                    dataBase.getApiDataDao().insert((AnalyticsEvent) argument);
                }
                return;
            }
            default:
                return;
        }
    }
}
