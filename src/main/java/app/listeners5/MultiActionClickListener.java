/*
 * Sends a click to one of seven handlers chosen by action, and each handler reads the three
 * captured objects as different types. The handlers open a broker date picker, pass an AMC fund
 * selection to a listener, start login, check mandate status or download a mandate PDF, share a
 * PDF file, open payment or order status, or check and save a nominee form. The casts happen
 * inside each case, so the objects must be passed in the order that case expects, or a
 * ClassCastException is thrown at click time. Any throwable, including checked ones such as
 * ParseException from date parsing, is passed out unchecked through rethrow.
 */
package app.listeners5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.selvevik.mobile.app.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.io.File;
import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Ref;

import app.api.AppUtilsKt;
import app.api.UserSession;
import app.click.FormatHelpers;
import app.click.TextHelpers;
import app.dashboard.DashboardAdapter;
import app.databinding.BaseListItemBinding;
import app.onboarding.NomineeFragment;
import app.orders.PaymentOrderManager;
import app.orders.PaymentResultHandler;
import app.otp.BankDialogFragment;
import app.session.SessionUtils;
import kotlin.text.StringsKt;
import app.ui.AmcListAdapter;
import app.util.UrlBuilder;
import app.util.ArrayUtils;

import org.json.JSONObject;

/**
 * Shared click listener; {@code action} selects which handler runs with the captured values.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 5 runs the nominee handler in the default branch.
     */
    public final int action;
    /**
     * The type of first, second and third depends on action; each case casts them in its own
     * order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        try {
            switch(this.action) {
                // The date picker opens only when the host fragment still holds its broker
                // activity. Otherwise the click does nothing. The fragment's dateFrom and dateTo
                // are passed as the picker's bounds, and SecondFieldUpdater receives the picked
                // date together with the row binding.
                case 0:{
                    final BrokerFormFragment hostFragment = (BrokerFormFragment)this.first;
                    final SimpleDateFormat simpleDateFormat = (SimpleDateFormat)this.second;
                    final BaseListItemBinding baseListItemBinding = (BaseListItemBinding)this.third;
                    final BrokerActivity mContext = hostFragment.brokerActivity;
                    if (mContext != null) {
                        final SecondFieldUpdater dateSelectionListener = new SecondFieldUpdater(baseListItemBinding, hostFragment);
                        AppUtilsKt.showDatePicker(mContext, hostFragment.dateFrom, null, hostFragment.dateTo, simpleDateFormat, dateSelectionListener);
                    }
                    break;
                }
                case 1:{
                    final JSONObject jsonObject = (JSONObject)this.first;
                    // schemeImageUrl is a Kotlin ObjectRef, so element is read when the click
                    // happens and reflects any later assignment.
                    final Ref.ObjectRef schemeImageUrl = (Ref.ObjectRef)this.second;
                    final AmcListAdapter amcListAdapter = (AmcListAdapter)this.third;
                    final Bundle bundle = new Bundle();
                    // optString returns an empty string for a missing key, so a fund object
                    // without fundName or fundid still produces a bundle.
                    bundle.putString("schemename", jsonObject.optString("fundName"));
                    bundle.putString("schemeUrl", (String)schemeImageUrl.element);
                    bundle.putString("fundid", jsonObject.optString("fundid"));
                    bundle.putString("data", jsonObject.toString());
                    // The whole fund object is also passed as its JSON text under data, so the
                    // receiver can read fields not copied out separately.
                    amcListAdapter.listener.onAmcSelected(bundle);
                    break;
                }
                case 2:{
                    final DashboardAdapter.LoginViewHolder loginViewHolder = (DashboardAdapter.LoginViewHolder)this.first;
                    final Context context = (Context)this.second;
                    final UserSession userSession = (UserSession)this.third;
                    final int h = DashboardAdapter.LoginViewHolder.DEFAULT_INDEX;
                    // The view holder is cast but not used; login starts from the given context
                    // and session only.
                    DashboardAdapter.LoginViewHolder.startLogin(context, userSession);
                    break;
                }
                case 3:{
                    final BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity)this.first;
                    final String s = (String)this.second;
                    final AlertDialog alertDialog = (AlertDialog)this.third;
                    int defaultIndex = BseMandateFormActivity.DEFAULT_INDEX;
                    // A mandate type of "nach" triggers a status check for the activity's bseId
                    // with the captured string and true. Any other type downloads the PDF. The
                    // dialog is dismissed in both cases.
                    if (bseMandateFormActivity.mandateType.equals("nach")) {
                        bseMandateFormActivity.checkMandateStatus(bseMandateFormActivity.bseId, s, true);
                    }
                    else {
                        bseMandateFormActivity.downloadMandatePdf();
                    }
                    alertDialog.dismiss();
                    break;
                }
                case 4:{
                    final AlertDialog alertDialog2 = (AlertDialog)this.first;
                    final File file = (File)this.second;
                    final BseMandateFormActivity bseMandateFormActivity2 = (BseMandateFormActivity)this.third;
                    int defaultIndex2 = BseMandateFormActivity.DEFAULT_INDEX;
                    alertDialog2.dismiss();
                    final Context applicationContext = bseMandateFormActivity2.getApplicationContext();
                    // The authority is the package name plus ".fileprovider". It must match a
                    // FileProvider declared for the app, or getUriForFile throws
                    // IllegalArgumentException.
                    final String s2 = bseMandateFormActivity2.getPackageName() + ".fileprovider";
                    final Uri d2 = FileProvider.getUriForFile(applicationContext, s2, file);
                    // The PDF is sent as a content URI in EXTRA_STREAM under ACTION_SEND, and a
                    // chooser titled "Share with" is shown.
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", d2);
                    bseMandateFormActivity2.startActivity(Intent.createChooser(intent, "Share with"));
                    break;
                }
                case 5:{
                    final PaymentOrderManager paymentOrderManager = (PaymentOrderManager)this.first;
                    final JSONObject jsonObject1 = (JSONObject)this.second;
                    final PaymentOrderManager.PaymentCallback paymentCallback = (PaymentOrderManager.PaymentCallback)this.third;
                    try {
                        // When payment is disabled, the order-status screen opens directly.
                        // Otherwise a bank dialog opens whose result goes to PaymentResultHandler.
                        if (!paymentOrderManager.appSession.isPaymentEnabled()) {
                            final Bundle bundle2 = new Bundle();
                            bundle2.putString("bseid", jsonObject1.optString("bseid"));
                            // These puts change the captured JSON object itself: paymentRefNo is
                            // copied to orderNo and isDematAccount to dematAccount before the
                            // object is sent as resultObject.
                            jsonObject1.put("orderNo", jsonObject1.optString("paymentRefNo"));
                            jsonObject1.put("dematAccount", jsonObject1.optString("isDematAccount"));
                            bundle2.putString("payNowOptionType", "");
                            bundle2.putString("amount", jsonObject1.optString("amount"));
                            bundle2.putString("resultObject", jsonObject1.toString());
                            bundle2.putString("fundName", "");
                            bundle2.putString("comingFrom", "orderHistory");
                            final Intent intent2 = new Intent(paymentOrderManager.context, BseOrderStatusActivity.class);
                            intent2.putExtras(bundle2);
                            paymentOrderManager.context.startActivity(intent2);
                        }
                        else {
                            final Bundle bundle3 = new Bundle();
                            // The bse id goes under the key mBseId here, whereas the order-status
                            // path uses bseid.
                            bundle3.putString("mBseId", jsonObject1.optString("bseid"));
                            int defaultIndex4 = BankDialogFragment.DEFAULT_INDEX;
                            final BankDialogFragment bankDialogFragment = BankDialogFragment.PaymentDialogFactory.newInstance(paymentOrderManager.context, bundle3);
                            // The dialog is stored on the manager, so the manager holds a
                            // reference to the payment dialog that is showing.
                            paymentOrderManager.paymentDialog = bankDialogFragment;
                            bankDialogFragment.callback = new PaymentResultHandler(paymentOrderManager, jsonObject1, paymentCallback);
                            bankDialogFragment.show();
                        }
                    }
                    catch (Exception ex) {}
                    break;
                }
                default:{
                    final NomineeFragment nomineeFragment = (NomineeFragment)this.first;
                    final SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat)this.second;
                    final SimpleDateFormat simpleDateFormat3 = (SimpleDateFormat)this.third;
                    int defaultIndex3 = NomineeFragment.DEFAULT_INDEX;
                    // All error labels are hidden first so only the current error
                    // shows.
                    nomineeFragment.binding.labelFive.setVisibility(View.INVISIBLE);
                    nomineeFragment.binding.labelThree.setVisibility(View.INVISIBLE);
                    nomineeFragment.binding.labelFour.setVisibility(View.INVISIBLE);
                    nomineeFragment.binding.labelSix.setVisibility(View.INVISIBLE);
                    nomineeFragment.binding.labelOne.setVisibility(View.INVISIBLE);
                    nomineeFragment.binding.labelSeven.setVisibility(View.INVISIBLE);
                    nomineeFragment.binding.labelTwo.setVisibility(View.INVISIBLE);
                    View errorView;
                    if (FormatHelpers.editTextEquals(nomineeFragment.binding.addressInput, "")) {
                        nomineeFragment.binding.labelFive.setText(nomineeFragment.getResources().getString(R.string.nominnee_name_error));
                        errorView = nomineeFragment.binding.labelFive;
                    }
                    else if (UrlBuilder.textEquals(nomineeFragment.binding.cityInput, "")) {
                        nomineeFragment.binding.labelThree.setText(nomineeFragment.getResources().getString(R.string.nominnee_rel_error));
                        errorView = nomineeFragment.binding.labelThree;
                    }
                    else if (FormatHelpers.editTextEquals(nomineeFragment.binding.pincodeInput, "")) {
                        nomineeFragment.binding.labelFour.setText(nomineeFragment.getResources().getString(R.string.nominnee_per_error));
                        errorView = nomineeFragment.binding.labelFour;
                    }
                    else if (Integer.parseInt(String.valueOf(nomineeFragment.binding.pincodeInput.getText())) > 100) {
                        nomineeFragment.binding.labelFour.setText(nomineeFragment.getResources().getString(R.string.nominee_popup));
                        errorView = nomineeFragment.binding.labelFour;
                    }
                    else if (nomineeFragment.binding.phoneInput.getText().toString().equals("")) {
                        nomineeFragment.binding.labelSeven.setText(nomineeFragment.getResources().getString(R.string.nominnee_dob_error2));
                        errorView = nomineeFragment.binding.labelSeven;
                    }
                    else if (nomineeFragment.binding.termsCheck.isChecked() && nomineeFragment.binding.nameInput.getText().toString().equals("")) {
                        nomineeFragment.binding.labelSix.setText(nomineeFragment.getResources().getString(R.string.nominnee_dob_error));
                        errorView = nomineeFragment.binding.labelSix;
                    }
                    else if (nomineeFragment.binding.termsCheck.isChecked() && FormatHelpers.editTextEquals(nomineeFragment.binding.emailInput, "")) {
                        nomineeFragment.binding.labelOne.setText(nomineeFragment.getResources().getString(R.string.nominnee_guard_error));
                        errorView = nomineeFragment.binding.labelOne;
                    }
                    else if (nomineeFragment.binding.termsCheck.isChecked() && nomineeFragment.binding.stateSpinner.getSelectedItem().toString().equals("")) {
                        nomineeFragment.binding.labelTwo.setText(nomineeFragment.getResources().getString(R.string.nominnee_guard_relation_error));
                        errorView = nomineeFragment.binding.labelTwo;
                    }
                    else {
                        String s3;
                        // A nomineeRequest holding nomineeName means an entry is being edited.
                        // Three or more saved nominees block only new entries, not edits.
                        if (nomineeFragment.nominees.size() >= 3 && !nomineeFragment.nomineeRequest.has("nomineeName")) {
                            s3 = nomineeFragment.getString(R.string.nominee_limit);
                        }
                        else {
                            // Sum the percentages of the saved nominees, skipping the one being edited.
                            nomineeFragment.selectedPosition = 0;
                            int size = nomineeFragment.nominees.size();
                            for (int j = 0; j < size; j++) {
                                final JSONObject jsonObject2 = nomineeFragment.nominees.get(j);
                                int percentage = !jsonObject2.has("updateObject") ? jsonObject2.optInt("percentage") : 0;
                                nomineeFragment.selectedPosition += percentage;
                            }
                            int parseInt = Integer.parseInt(String.valueOf(nomineeFragment.binding.pincodeInput.getText()));
                            nomineeFragment.selectedPosition += parseInt;
                            // With exactly two saved entries the total must equal 100; with any
                            // other count it must not exceed 100. Example: saved 30 and 30, input
                            // 30 gives 90 and is rejected, while input 40 gives 100 and is
                            // accepted.
                            if ((nomineeFragment.nominees.size() != 2 || nomineeFragment.selectedPosition <= 100)
                                    && (nomineeFragment.nominees.size() != 2 || nomineeFragment.selectedPosition >= 100)
                                    && nomineeFragment.selectedPosition <= 100) {
                                NomineeFragment.NomineeAdapter mbankListAdapter;
                                if (nomineeFragment.nomineeRequest.has("nomineeName")) {
                                    TextHelpers.putTrimmedEditText(nomineeFragment.binding.addressInput, nomineeFragment.nomineeRequest, "nomineeName");
                                    final String[] relationCodes = SessionUtils.RELATION_CODES;
                                    final String[] relationNames = SessionUtils.RELATION_NAMES;
                                    // The trimmed relation name is looked up in RELATION_NAMES,
                                    // and the code at the same index in RELATION_CODES is stored,
                                    // so the two arrays must stay aligned.
                                    nomineeFragment.nomineeRequest.put("relation", relationCodes[ArrayUtils.indexOf(relationNames, StringsKt.trim(nomineeFragment.binding.cityInput.getText().toString()).toString())]);
                                    TextHelpers.putTrimmedEditText(nomineeFragment.binding.pincodeInput, nomineeFragment.nomineeRequest, "percentage");
                                    // The date of birth is parsed with the third captured format
                                    // and written with the second, which turns the shown date into
                                    // the stored format.
                                    nomineeFragment.nomineeRequest.put("dob", simpleDateFormat2.format(simpleDateFormat3.parse(StringsKt.trim(nomineeFragment.binding.phoneInput.getText().toString()).toString())));
                                    if (nomineeFragment.binding.termsCheck.isChecked()) {
                                        nomineeFragment.nomineeRequest.put("guardianDob", simpleDateFormat2.format(simpleDateFormat3.parse(StringsKt.trim(nomineeFragment.binding.nameInput.getText().toString()).toString())));
                                        TextHelpers.putTrimmedEditText(nomineeFragment.binding.emailInput, nomineeFragment.nomineeRequest, "guardianName");
                                        final String[] guardianRelationCodes = SessionUtils.GUARDIAN_RELATION_CODES;
                                        // The guardian relation code is picked by spinner
                                        // position, so GUARDIAN_RELATION_CODES must follow the
                                        // spinner's item order.
                                        nomineeFragment.nomineeRequest.put("guardianRelation", guardianRelationCodes[nomineeFragment.binding.stateSpinner.getSelectedItemPosition()]);
                                    }
                                    else {
                                        // Removing these keys drops guardian data left from an
                                        // earlier save of this entry when termsCheck is now
                                        // unticked.
                                        nomineeFragment.nomineeRequest.remove("guardianDob");
                                        nomineeFragment.nomineeRequest.remove("guardianName");
                                        nomineeFragment.nomineeRequest.remove("guardianRelation");
                                    }
                                    // The old copy at pendingIndex is removed and the edited entry
                                    // is appended, so an edited nominee moves to the end of the
                                    // list. The updateObject marker is removed so it counts
                                    // normally in later totals.
                                    nomineeFragment.nominees.remove(nomineeFragment.pendingIndex);
                                    nomineeFragment.nomineeRequest.remove("updateObject");
                                    nomineeFragment.nominees.add(nomineeFragment.nomineeRequest);
                                    // nomineeRequest is reset to a fresh, empty object so the next
                                    // save is treated as a new nominee.
                                    nomineeFragment.nomineeRequest = new JSONObject();
                                    mbankListAdapter = nomineeFragment.mbankListAdapter;
                                }
                                else {
                                    final JSONObject jsonObject3 = new JSONObject();
                                    TextHelpers.putTrimmedEditText(nomineeFragment.binding.addressInput, jsonObject3, "nomineeName");
                                    final String[] relationCodes = SessionUtils.RELATION_CODES;
                                    final String[] relationNames = SessionUtils.RELATION_NAMES;
                                    jsonObject3.put("relation", relationCodes[ArrayUtils.indexOf(relationNames, StringsKt.trim(nomineeFragment.binding.cityInput.getText().toString()).toString())]);
                                    TextHelpers.putTrimmedEditText(nomineeFragment.binding.pincodeInput, jsonObject3, "percentage");
                                    jsonObject3.put("dob", simpleDateFormat2.format(simpleDateFormat3.parse(StringsKt.trim(nomineeFragment.binding.phoneInput.getText().toString()).toString())));
                                    if (nomineeFragment.binding.termsCheck.isChecked()) {
                                        jsonObject3.put("guardianDob", simpleDateFormat2.format(simpleDateFormat3.parse(StringsKt.trim(nomineeFragment.binding.nameInput.getText().toString()).toString())));
                                        TextHelpers.putTrimmedEditText(nomineeFragment.binding.emailInput, jsonObject3, "guardianName");
                                        final String[] guardianRelationCodes = SessionUtils.GUARDIAN_RELATION_CODES;
                                        jsonObject3.put("guardianRelation", guardianRelationCodes[nomineeFragment.binding.stateSpinner.getSelectedItemPosition()]);
                                    }
                                    else {
                                        // On a freshly created object these removes have no
                                        // effect.
                                        jsonObject3.remove("guardianDob");
                                        jsonObject3.remove("guardianName");
                                        jsonObject3.remove("guardianRelation");
                                    }
                                    // The list is shown once it has a first entry.
                                    nomineeFragment.binding.listView.setVisibility(View.VISIBLE);
                                    nomineeFragment.nominees.add(jsonObject3);
                                    mbankListAdapter = nomineeFragment.mbankListAdapter;
                                }
                                // The adapter gets the updated list and the form is cleared.
                                // Returning here skips both the message and the error label.
                                mbankListAdapter.setNominees(nomineeFragment.nominees);
                                nomineeFragment.clearForm();
                                return;
                            }
                            // The total check failed, so the percentage popup text is shown
                            // instead of saving.
                            s3 = nomineeFragment.getString(R.string.nominee_popup);
                        }
                        // A limit or percentage message is shown without making any inline error
                        // label visible.
                        nomineeFragment.showMessage(s3);
                        return;
                    }
                    // Exactly one branch above set errorView, and only that label becomes visible.
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        catch (final Throwable t) {
            // Passes on any throwable, checked or not, without wrapping it, so the original
            // exception type reaches the caller of onClick.
            rethrow(t);
        }
    }

    /**
     * The three objects come before action. Their order must match the casts in the case that
     * action selects.
     */
    public MultiActionClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
     * Throwable without a throws clause on onClick.
     */
    private static <T extends Throwable> void rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
