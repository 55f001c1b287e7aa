/*
 * Detail screen for either a schedule list or transaction history, chosen by the "type" argument.
 * For "schedule", it parses the JSON passed in "data" into SipDetail rows and puts them under one
 * header carrying the applicant name and summary amount. It hands them to ScheduleDetailsAdapter
 * while a shimmer shows. A row's edit request opens a form in which SipTypeChangeListener sets
 * sipMode, InstallmentTextWatcher fills a shared amount holder and the helper text, and
 * SipActionClickListener receives both on submit. onAttach must run before getSession or the error
 * callbacks.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.selvevik.mobile.app.R;

import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.UserSession;

import app.databinding.CardListBinding;
import app.databinding.RadioFormBinding;

import app.click.FormatHelpers;

import app.listeners5.SipActionClickListener;

import app.api.BaseBindingFragment;
import app.callbacks5.DismissDialogListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SipScheduleFragment extends BaseBindingFragment implements ScheduleDetailsAdapter.ItemListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Set in onAttach; getSession throws if it is read before then.
     */
    public UserSession session;
    /**
     * Raw JSON from the "data" argument, parsed only for the schedule type.
     */
    public String sipDataJson;
    /**
     * sipType selects the behaviour, and screenType feeds the toolbar title and the adapter.
     * Arguments overwrite both, and a missing key leaves null, which the equals checks below treat
     * as not schedule.
     */
    public String sipType = "schedule", screenType = "";
    /**
     * Replaced by the parsed argument; it stays an empty object if the first parse step fails.
     */
    public JSONObject responseJson = new JSONObject();
    public ScheduleDetailsAdapter scheduleAdapter;
    /**
     * Parsed rows, cleared before each parse.
     */
    public final ArrayList sipDetails = new ArrayList();
    /**
     * Flat list for the adapter: a group header followed by that group's rows.
     */
    public final ArrayList displayItems = new ArrayList();
    /**
     * Current dialog action: "T" for top-up, "P" for pause, "S" for stop. showEditDialog resets it
     * to "T", SipTypeChangeListener changes it, and ScheduleModifyDataCoroutine reads it.
     */
    public String sipMode = "T";
    /** The host, for the error handling of the schedule's requests. */
    public android.app.Activity hostActivity;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        // Kept for ReportShareHandler, which reads this field to reach the activity.
        hostActivity = requireActivity();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            sipDataJson = mArgs.getString("data");
            sipType = mArgs.getString("type");
            screenType = mArgs.getString("screenType");
        }
        ToolbarFragment fragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);

        // Example: type "schedule" with screenType "Active" gives the title "Active Details". Any
        // other type uses the transaction-history string.
        String title = kotlin.text.StringsKt.equals(sipType, "schedule",
              false) ? screenType + " Details" : Objects.requireNonNull(getString(R.string.txt_transaction_history));
        if (fragment != null) {
            fragment.setupToolbar(title, true, false, false,
                  false);
        }
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ((CardListBinding) getBinding()).recyclerList.setLayoutManager(linearLayoutManager);

        // Only the schedule type loads a list. Other types get the toolbar and the layout manager
        // alone.
        if (kotlin.text.StringsKt.equals(sipType, "schedule", false)) {
            // The shimmer starts before parsing, and the finally block below ends it whether
            // parsing succeeds or not.
            setLoading(true);
            FragmentActivity activityNotNull = this.requireActivity();
            scheduleAdapter = new ScheduleDetailsAdapter(activityNotNull,
                  this);
            ((CardListBinding) getBinding()).recyclerList.setAdapter(scheduleAdapter);
            View cardView = ((CardListBinding) getBinding()).card;
            Intrinsics.checkNotNullExpressionValue(cardView, "cvScheduleCard");
            cardView.setVisibility(View.VISIBLE);

            // Clearing both lists first keeps a repeated onViewCreated from appending to the old
            // rows.
            sipDetails.clear();
            displayItems.clear();
            try {
                // Any bad JSON or field, except a non-numeric amount that skips its row, aborts the
                // whole list silently; finally still ends the loading state.
                responseJson = new JSONObject(sipDataJson);

                JSONArray dataArray = responseJson.optJSONArray("data");
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonObject = dataArray.getJSONObject(i);
                        String name = jsonObject.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        String objectiveName = jsonObject.optString("objectiveName");
                        Intrinsics.checkNotNullExpressionValue(objectiveName,
                                "optString(...)");
                        String folioNo = jsonObject.optString("folioNo");
                        Intrinsics.checkNotNullExpressionValue(folioNo,
                                "optString(...)");
                        String investor = jsonObject.optString("investor");
                        Intrinsics.checkNotNullExpressionValue(investor,
                                "optString(...)");
                        String startDate = jsonObject.optString("startDate");
                        Intrinsics.checkNotNullExpressionValue(startDate,
                                "optString(...)");
                        String nextDate = jsonObject.optString("nextDate");
                        Intrinsics.checkNotNullExpressionValue(nextDate,
                                "optString(...)");
                        String endDate = jsonObject.optString("endDate");
                        Intrinsics.checkNotNullExpressionValue(endDate, "optString(...)");
                        String debitDate =
                                jsonObject.optString("debitDate");
                        if (debitDate == null) debitDate = "";
                        String frequency = jsonObject.optString("frequency");
                        if (frequency == null) frequency = "";
                        String arnNo = jsonObject.optString("arnNo");
                        if (arnNo == null) arnNo = "";
                        // optString yields "" for a missing amount, which makes parseDouble throw
                        // and skips that row.
                        double amount;
                        try {
                            // Example: "1500.50" parses to 1500.5, while "1,500" throws and that
                            // row is skipped.
                            amount = Double.parseDouble(String.valueOf(jsonObject.optString("amount")));
                        } catch (NumberFormatException nfe) {
                            continue;
                        }
                        String sipid = jsonObject.optString("sipid");
                        Intrinsics.checkNotNullExpressionValue(sipid, "optString(...)");
                        String regCode = jsonObject.optString("regCode");
                        Intrinsics.checkNotNullExpressionValue(regCode,
                                "optString(...)");
                        String txnType = jsonObject.optString("txnType");
                        Intrinsics.checkNotNullExpressionValue(txnType,
                                "optString(...)");
                        String bankName = jsonObject.optString("bankName");
                        Intrinsics.checkNotNullExpressionValue(bankName,
                                "optString(...)");
                        String accountNo = jsonObject.optString("ACNo");
                        Intrinsics.checkNotNullExpressionValue(accountNo,
                                "optString(...)");
                        String sipLastTxnDate = jsonObject.optString("sipLastTxnDate");
                        Intrinsics.checkNotNullExpressionValue(sipLastTxnDate,
                                "optString(...)");
                        sipDetails.add(new SipDetail(name, objectiveName, folioNo,
                                investor, startDate, nextDate, endDate, debitDate, frequency, arnNo,
                                amount, sipid, regCode, txnType, bankName, accountNo,
                                sipLastTxnDate));
                    }
                }
                String applicantName = responseJson.optString("applicantName");
                Intrinsics.checkNotNullExpressionValue(applicantName, "optString(...)");

                JSONObject summary = responseJson.optJSONObject("summary");
                // A missing summary object or missing amount gives an empty string.
                String summaryAmount = summary != null ? summary.optString("amount") : null;
                if (summaryAmount == null) summaryAmount = "";

                // One group holds all rows; a response without "data" gives an empty group, so
                // its header and summary still show.
                if (dataArray == null) dataArray = new JSONArray();
                // The count passed is the number of raw entries, including rows skipped for a bad
                // amount. For example, three entries with one bad amount give a count of 3 but
                // only 2 rows.
                List<SchemeListFragment> groups = CollectionsKt.listOf(new SchemeListFragment(
                        applicantName, sipDetails, summaryAmount, dataArray.length()));

                for (SchemeListFragment group : groups) {
                    displayItems.add(new KycFragment.GroupHeader(group));
                    for (SipDetail sip : group.sips)
                        displayItems.add(new KycFragment.SipRow(sip));
                }

                ScheduleDetailsAdapter adapter = scheduleAdapter;
                if (adapter != null) adapter.setData(screenType, displayItems);
            } catch (Exception e) {
            } finally {
                setLoading(false);
            }
        }
    }

    /**
     * Opens the action dialog for one row, and only for the schedule type. The row's name and its
     * amount formatted as currency fill the labels, and sipMode restarts at top-up. A fresh amount
     * holder starting at "" is shared between the text watcher, which writes it, and the submit
     * listener, which reads it. The dialog is made non-cancelable after it is shown.
     */
    @Override
    public final void showEditDialog(KycFragment.SipRow transactionItem) {
        if (kotlin.text.StringsKt.equals(sipType, "schedule", false)) {
            FragmentActivity activity = getActivity();
            Dialog dialog = null;
            // Without an activity the dialog stays null. The binding and listeners are still
            // built, but nothing is shown.
            if (activity != null) dialog = new Dialog(activity);
            RadioFormBinding dialogBinding = RadioFormBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
            if (dialog != null) dialog.setContentView(dialogBinding.getRoot());

            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null)
                    window.setBackgroundDrawableResource(R.drawable.round_new_shape);
            }

            // A new holder for each dialog, so text from an earlier dialog does not carry over.
            Ref.ObjectRef<String> amountHolder = new Ref.ObjectRef<>();
            amountHolder.element = "";

            dialogBinding.inputField.setHint(getString(R.string.txt_top_up_amount));
            dialogBinding.errorText.setText(String.valueOf(transactionItem.sip.name));
            // Example: an amount of 2500.0 becomes "2500.0" and parses back to 2500.0 before
            // formatting.
            Double d = StringsKt.toDoubleOrNull(
                    String.valueOf(transactionItem.sip.amount));
            double amount = d != null ? d : 0.0;
            String formatted = FormatHelpers.createCurrencyFormat("en", "in", 0, 0).format(amount);
            // Negative amounts lose the first character of the formatted text, as in the watcher's
            // top-up message.
            if (amount < 0) {
                Intrinsics.checkNotNull(formatted);
                formatted = formatted.substring(1);
                Intrinsics.checkNotNullExpressionValue(formatted, "substring(...)");
            }
            dialogBinding.labelText.setText(String.valueOf(formatted));
            // Every dialog opens in top-up mode, matching the top-up helper text set below.
            sipMode = "T";

            // Set up RadioGroup listener
            dialogBinding.optionGroup.setOnCheckedChangeListener(new SipTypeChangeListener(this,
                    dialogBinding));
            dialogBinding.helperText.setText(getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip));

            TextView etInstallmentType = dialogBinding.inputField;
            Intrinsics.checkNotNullExpressionValue(etInstallmentType, "etInstallmentType");
            // The watcher and the submit listener receive the same holder, so submit sees the
            // latest text the watcher stored.
            etInstallmentType.addTextChangedListener(new InstallmentTextWatcher(amountHolder, dialogBinding, this));

            dialogBinding.titleText.setOnClickListener(new SipActionClickListener(this,
                    dialogBinding, dialog, transactionItem, amountHolder));
            dialogBinding.iconView.setOnClickListener(new DismissDialogListener(dialog, 3));
            if (dialog != null) dialog.show();
            if (dialog != null) dialog.setCancelable(false);
        }
    }

    /**
     * The casts to CardListBinding throughout this class rely on this layout being the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        CardListBinding inflate = CardListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Throws the uninitialized-property exception if onAttach has not set the session yet. The
     * intrinsic call itself throws, so the throw null after it is not reached.
     */
    public final UserSession getSession() {
        UserSession userSession = session;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        return userSession;
    }

    /**
     * Switches between the shimmer and the content. True hides the content and starts the shimmer.
     * False stops the shimmer, shows the content and sets the schedule card to gone.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            View linearLayout = ((CardListBinding) getBinding()).placeholderLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llContent");
            linearLayout.setVisibility(View.GONE);

            View shimmerViewContainer = ((CardListBinding) getBinding()).shimmerContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
            shimmerViewContainer.setVisibility(View.VISIBLE);

            ((CardListBinding) getBinding()).shimmerContainer.startShimmer();
        } else {
            ((CardListBinding) getBinding()).shimmerContainer.stopShimmer();
            View shimmerViewContainer = ((CardListBinding) getBinding()).shimmerContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
            shimmerViewContainer.setVisibility(View.GONE);

            View linearLayout = ((CardListBinding) getBinding()).placeholderLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llContent");
            linearLayout.setVisibility(View.VISIBLE);

            View cardView = ((CardListBinding) getBinding()).card;
            Intrinsics.checkNotNullExpressionValue(cardView, "cvScheduleCard");
            cardView.setVisibility(View.GONE);
        }
    }
}
