/*
 * Receives two results for the BSE transaction screen: data returned from a launched activity, and
 * a date picked in a date dialog. An OK result carries a JSON string under the data extra, and
 * what happens next depends on the activity's state. A fund search stores the chosen fund and
 * starts the scheme search. An otp route with purchase type NRP or SIP opens the order status.
 * Anything else stores the chosen scheme and starts loading scheme types, the first payment date,
 * folios and systematic details. A picked date is stored on the activity as year-month-day and
 * shown on screen as day-month-year.
 */
package app.transaction.listeners;

import android.view.View;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.ScreenFormBinding;
import app.ui.click.DatePickerDialogFragment;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionUtils;

public final class BseTransactionCallbacks implements ActivityResultCallback, DatePickerDialogFragment.DateSetListener {
    public final BseTransactionActivity activity;

    public BseTransactionCallbacks(BseTransactionActivity bseTransactionActivity) {
        this.activity = bseTransactionActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Starts as the key for the fund name and is reused further down as the key for reading
        // the scheme name.
        String str2 = "fundName";
        BseTransactionActivity bseTransactionActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = BseTransactionActivity.ZERO_CODE;
        Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK; a cancelled result or any other result code is ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // An OK result must carry an Intent; a null one throws here.
            Intrinsics.checkNotNull(intent);
            // The data extra is parsed once just to test it. If the extra is missing,
            // String.valueOf turns it into the text null, the parse fails, and an empty object is
            // used instead. Every optString below then returns an empty string.
            int i2 = 0;
            try {
                new JSONObject(String.valueOf(intent.getStringExtra("data")));
                i2 = 1;
            } catch (Exception unused) {
            }
            JSONObject jSONObject;
            if (i2 != 0) {
                try {
                    jSONObject = new JSONObject(String.valueOf(intent.getStringExtra("data")));
                } catch (JSONException e) {
                    // The same text parsed successfully just above, but JSONException is a checked
                    // exception, so it is rethrown unchecked.
                    throw sneakyThrow(e);
                }
            } else {
                jSONObject = new JSONObject();
            }
            // The searchType set on the activity decides the branch before the returned JSON is
            // looked at.
            if (Intrinsics.areEqual(bseTransactionActivity.searchType, "fund")) {
                ScreenFormBinding screenFormBinding = bseTransactionActivity.binding;
                if (screenFormBinding != null) {
                    screenFormBinding.textFive.setText(jSONObject.optString(str2));
                    String optString = jSONObject.optString("fundid");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    // fundId is taken from the key fundid, while the visible text comes from
                    // fundName.
                    bseTransactionActivity.fundId = optString;
                    ScreenFormBinding screenFormBinding2 = bseTransactionActivity.binding;
                    if (screenFormBinding2 != null) {
                        screenFormBinding2.rowTen.setVisibility(View.VISIBLE);
                        ScreenFormBinding screenFormBinding3 = bseTransactionActivity.binding;
                        if (screenFormBinding3 != null) {
                            // The scheme field is cleared and rowTen shown before the scheme
                            // search opens, so no scheme text from an earlier fund stays on
                            // screen.
                            screenFormBinding3.secondEditText.setText("");
                            bseTransactionActivity.openSchemeSearch();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (Intrinsics.areEqual(jSONObject.optString("route"), "otp") && Intrinsics.areEqual(bseTransactionActivity.purchaseType, "NRP") || Intrinsics.areEqual(jSONObject.optString("route"), "otp") && Intrinsics.areEqual(bseTransactionActivity.purchaseType, "SIP")) {
                bseTransactionActivity.openOrderStatus(Boolean.TRUE);
            } else {
                ScreenFormBinding screenFormBinding4 = bseTransactionActivity.binding;
                if (screenFormBinding4 != null) {
                    screenFormBinding4.rowFive.setVisibility(View.VISIBLE);
                    ScreenFormBinding screenFormBinding5 = bseTransactionActivity.binding;
                    if (screenFormBinding5 != null) {
                        screenFormBinding5.rowTwelve.setVisibility(View.VISIBLE);
                        String optString2 = jSONObject.optString("schemeGroupId");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        bseTransactionActivity.schemeGroupId = optString2;
                        // The scheme id is read through SessionUtils.getSchemeId rather than a
                        // single key of the JSON.
                        String schemeIdFromAll = SessionUtils.getSchemeId(jSONObject);
                        Intrinsics.checkNotNullExpressionValue(schemeIdFromAll, "getSchemeIdFromAll(...)");
                        bseTransactionActivity.schemeId = schemeIdFromAll;
                        // schemeGroupName wins whenever that key exists, even if its value is
                        // empty; otherwise schemeName is read.
                        if (jSONObject.has("schemeGroupName")) {
                            str2 = "schemeGroupName";
                        } else {
                            str2 = "schemeName";
                        }
                        String optString3 = jSONObject.optString(str2);
                        Intrinsics.checkNotNull(optString3);
                        bseTransactionActivity.schemeName = optString3;
                        ScreenFormBinding screenFormBinding6 = bseTransactionActivity.binding;
                        if (screenFormBinding6 != null) {
                            screenFormBinding6.secondEditText.setText(optString3);
                            // schemeGroupId, schemeId and schemeName are all assigned before these
                            // four loads start, so any load that reads them from the activity sees
                            // the newly chosen scheme.
                            bseTransactionActivity.loadSchemeTypes();
                            bseTransactionActivity.loadFirstPaymentDate(bseTransactionActivity.bseId);
                            bseTransactionActivity.loadFolios();
                            bseTransactionActivity.loadSystematicDetails();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override // app.ui.click.DatePickerDialogFragment.DateSetListener
    public final void onDateSet(int i, int i2, int i3) {
        BseTransactionActivity bseTransactionActivity = this.activity;
        int i4 = BseTransactionActivity.ZERO_CODE;
        Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The month value has one added before formatting, and both parts are zero-padded to two
        // digits; for example, 0 and 5 become 01 and 05.
        String format = decimalFormat.format(i2 + 1);
        String format2 = decimalFormat.format(i3);
        // endDate keeps year-month-day order, while the text shown in inputOne uses day-month-year
        // built from the same parts.
        bseTransactionActivity.endDate = i + "-" + format + "-" + format2;
        String displayDate = format2 + "-" + format + "-" + i;
        ScreenFormBinding screenFormBinding = bseTransactionActivity.binding;
        if (screenFormBinding != null) {
            screenFormBinding.inputOne.setText(displayDate);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged; the RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
