package app.tasks;

import app.cache.api.AnalyticsEvent;
import app.filter.SearchClientBottomSheet;
import app.net.AdditionalPurchaseFragment;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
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
            case 10: {
                // The MFU additional purchase's API call, in its API-call log.
                ApiDataBase dataBase = ((AdditionalPurchaseFragment) target).dataBase;
                if (dataBase != null) {
                    dataBase.getApiDataDao().insert((AnalyticsEvent) argument);
                }
                return;
            }
            case 4: {
                // A client search sheet's text changed: it is the new query and the first page is
                // searched again.
                SearchClientBottomSheet sheet = (SearchClientBottomSheet) target;
                sheet.setQuery(String.valueOf(argument));
                sheet.setCurrentPage(1);
                sheet.searchClients(1, sheet.getSearchType());
                return;
            }
            case 12: {
                // The MFU purchase screen's API call, in its API-call log.
                ((MfuTransactionActivity) target).mDatabase.getApiDataDao().insert((AnalyticsEvent) argument);
                return;
            }
            default:
                return;
        }
    }
}
