/*
 * Routes clicks for many screens through one listener, with the id choosing the case and first and
 * second cast to the types that case expects. The cases close dialogs or bottom sheets before
 * handing control to their host, restart login from the domain or login screen, dial a phone
 * number, forward filter choices, open links, calendars and date pickers, and move the onboarding
 * and KYC flow forward. A caller must store objects whose types match the chosen id, or the cast
 * throws.
 */
package app.broker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.api.UserSession;
import app.callbacks5.BalanceSummaryActivity;
import app.bse.stp.AdditionalStpFragment;
import app.dashboard.DashboardAdapter;
import app.dashboard2.SummaryFragment;
import app.databinding.StpFormBinding;
import app.model.DrawerItem;
import app.notes.FilterAdapter;
import app.popup.ChequeDateListener;
import app.popup.ChequeScanFragment;
import app.ui.DrawerAdapter;

import broker.clientsearch.ShareHelper;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.velvozo.SearchSchemeActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;
import app.api.AppUtilsKt;

public final class DispatchClickListener implements View.OnClickListener {
    public final int id;
    public final Object first;
    public final Object second;

    public DispatchClickListener(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                BrokerActivity activity = (BrokerActivity) this.first;
                BottomSheetDialog sheet = (BottomSheetDialog) this.second;
                // The sheet is closed before the activity acts, so any screen the action opens is
                // not covered by it; case 5 does the same for the client screen.
                sheet.dismiss();
                activity.handleSheetAction();
                return;
            }
            case 1: {
                BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) this.first;
                Bundle bundle = (Bundle) this.second;
                Dialog dialog = activity.dialog;
                dialog.dismiss();
                // Resumes onboarding at the activity's current step with the bundle given at
                // construction.
                activity.navigateToStep(activity.currentStep, bundle);
                return;
            }
            case 2: {
                SummaryFragment fragment = (SummaryFragment) this.first;
                AlertDialog dialog = (AlertDialog) this.second;
                // A subdomain resource of "mint", compared ignoring case, goes to LoginActivity,
                // and any other value goes to DomainActivity; case 14 applies the same rule from
                // the scheme search screen.
                fragment.startActivity(!fragment.getString(R.string.subdomain).equalsIgnoreCase("mint")
                        ? new Intent(fragment.hostActivity, DomainActivity.class)
                        : new Intent(fragment.hostActivity, LoginActivity.class));
                dialog.dismiss();
                return;
            }
            case 3: {
                ShareHelper helper = (ShareHelper) this.first;
                String phone = (String) this.second;
                // An empty number, or the text "null" produced from a JSON null, shows a toast
                // instead. ACTION_DIAL only opens the dialer with the number filled in and places
                // no call.
                if (!phone.isEmpty() && !phone.equalsIgnoreCase("null")) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                    helper.context.startActivity(intent);
                } else {
                    Context context = helper.context;
                    Toast.makeText(context, context.getString(R.string.text_phone_number_client),
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                FilterAdapter adapter = (FilterAdapter) this.first;
                JSONObject data = (JSONObject) this.second;
                FilterAdapter.FilterListener listener = adapter.listener;
                // With no listener set, the click is ignored; otherwise the adapter's selected
                // type, its filter type and the row's data are passed on.
                if (listener != null) {
                    String filterType = adapter.filterType;
                    listener.onItemSelected(adapter.selectedType, filterType, data);
                }
                return;
            }
            case 5: {
                ClientActivity activity = (ClientActivity) this.first;
                BottomSheetDialog sheet = (BottomSheetDialog) this.second;
                sheet.dismiss();
                activity.handleSheetAction();
                return;
            }
            case 6: {
                DrawerItem item = (DrawerItem) this.first;
                DrawerAdapter.FooterViewHolder holder = (DrawerAdapter.FooterViewHolder) this.second;
                JSONObject data = item.data;
                if (data != null) {
                    // optString gives an empty string for a missing key, and that value is still
                    // passed to openLink.
                    String link = data.optString("Y");
                    if (link != null) {
                        holder.openLink("Youtube", link);
                    }
                }
                return;
            }
            case 7: {
                BalanceSummaryActivity screen = (BalanceSummaryActivity) this.first;
                TextView textView = (TextView) this.second;
                screen.openCalendar(textView, false);
                return;
            }
            case 8: {
                // Only the second slot is read in this case.
                Context context = (Context) this.second;
                DashboardAdapter.LoginViewHolder.openLogin(context);
                return;
            }
            case 9: {
                ClientActivity activity = (ClientActivity) this.first;
                Context context = (Context) this.second;
                // The intent is built with the client activity but started from the given context.
                Intent intent = new Intent(activity, VelvoZoActivity.class);
                context.startActivity(intent);
                return;
            }
            case 10: {
                AdditionalStpFragment fragment = (AdditionalStpFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                // An empty selection leaves the field's current text in place; the dialog closes
                // either way.
                if (!"".equals(fragment.selectedValue)) {
                    StpFormBinding binding = fragment.binding;
                    binding.valueText.setText(fragment.selectedValue);
                }
                dialog.dismiss();
                return;
            }
            case 11: {
                // The intent is read from the holder at click time, so the latest intent stored
                // there is the one that gets the calculator 5 and cameFrom extras and is started.
                Ref.ObjectRef intentRef = (Ref.ObjectRef) this.first;
                CalculatorsActivity activity = (CalculatorsActivity) this.second;
                ((Intent) intentRef.element).putExtra("calculator", 5);
                ((Intent) intentRef.element).putExtra("cameFrom", "calculator");
                activity.startActivity((Intent) intentRef.element);
                return;
            }
            case 12: {
                Dialog dialog = (Dialog) this.first;
                KycActivity activity = (KycActivity) this.second;
                dialog.dismiss();
                // When the KYC screen was opened from the broker onboarding source, it just
                // finishes; otherwise it opens OnBoardingActivity with the result and the domain
                // name first.
                if (!"onboardFromBroker".equals(activity.source)) {
                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    intent.putExtra("result", activity.result);
                    intent.putExtra("result", activity.result);
                    intent.putExtra("domain_name", activity.domainName);
                    activity.startActivity(intent);
                }
                activity.finish();
                return;
            }
            case 13: {
                Ref.ObjectRef dialogRef = (Ref.ObjectRef) this.first;
                OnBoardingActivity activity = (OnBoardingActivity) this.second;
                ((Dialog) dialogRef.element).dismiss();
                UserSession session = activity.session;
                if (session != null) {
                    int step = session.getOnboardingStep();
                    // The flag is written into the activity's own bundle before that bundle is
                    // passed to the saved onboarding step.
                    activity.getBundle().putString("isSkipVideoKyc", "true");
                    activity.openStep(step, activity.getBundle());
                }
                return;
            }
            case 14: {
                SearchSchemeActivity activity = (SearchSchemeActivity) this.first;
                AlertDialog dialog = (AlertDialog) this.second;
                activity.startActivity(!activity.getString(R.string.subdomain).equalsIgnoreCase("mint")
                        ? new Intent(activity, DomainActivity.class)
                        : new Intent(activity, LoginActivity.class));
                dialog.dismiss();
                return;
            }
            default: {
                // Opens the shared date picker with the fragment's from and to dates and the given
                // format; the chosen date goes to a ChequeDateListener bound to the fragment.
                ChequeScanFragment fragment = (ChequeScanFragment) this.first;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.second;
                // 36 is the mask of arguments left at their defaults
                AppUtilsKt.showDatePicker(fragment.requireContext(), fragment.fromDate, null, fragment.toDate,
                        dateFormat, new ChequeDateListener(fragment));
                return;
            }
        }
    }
}
