/*
 * Routes several kinds of callback to the screen that asked for them: network replies, network
 * errors, permission results, dialog button clicks and a tint-filter lookup. The integer kind,
 * fixed at construction, picks the branch, and target is cast to the screen type that branch
 * expects. Each interface method has a default branch for any kind without its own case, so the
 * same kind can mean a different screen in each method. Success handlers parse a status-coded JSON
 * reply, where status 0 means success, and fill a list or form. Error handlers reset the screen's
 * loading state and pass the VolleyError to AppUtils.handleVolleyError with that screen's session.
 */
package app.callbacks;

import android.view.View;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.peltaren.CasArnListFragment;
import app.databinding.CustomButtonCardBinding;
import app.databinding.InvestmentFormBinding3;
import app.databinding.ProfileFormBinding3;
import app.databinding.SearchResultsBinding;
import app.databinding.ShimmerRecyclerBinding3;
import app.events.ArrayFactory;
import app.investor.PdfDownloadFragment;
import app.kyc2.CheckKycFragment;
import app.net.OrdersFragment;
import app.onboarding.FatcaFragment;
import app.orders.BseMandateFragment;
import app.otp.BankDialogFragment;
import app.portfolio.FolioListFragment;
import app.portfolio.PortfolioHomeFragment;
import app.progress.AlertDialogBuilder;
import app.session.DocumentListFragment;
import app.bse.stp.SwpFragment;
import app.bse.stp.SwpFragment2;

import lorvabex.activity.AppApplication;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.SchemeAdapter;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements Response.Listener, ActivityResultCallback, Response.ErrorListener,
    AlertDialogBuilder.ButtonListener, TaskCallback {
  /**
   * Selects the branch in every callback method, and its meaning depends on the method; for
   * example 0 parses a document list in onResponse, but in onErrorResponse it reaches the
   * VelvoZoActivity default.
   */
  public final int kind;
  /**
   * The screen that receives the callback; each branch casts it to its own type, so a target that
   * does not match kind throws ClassCastException on first use.
   */
  public final Object target;

  public CallbackDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override // Response.Listener
  public void onResponse(Object response) {
    // Loop counter used by cases 6 and 12; it starts at 0, and each call runs at most one of those
    // loops.
    int index = 0;
    switch (kind) {
      case 0: {
        DocumentDownloadFragment document0 = (DocumentDownloadFragment) target;
        String response1 = (String) response;
        // The loading placeholder is hidden before parsing starts, so it goes away even when the
        // reply cannot be parsed.
        document0.shimmerContainer.setVisibility(View.GONE);
        document0.shimmerContainer.stopShimmer();
        // Collects each item of result.data. Items added before a JSONException are still shown by
        // the code after the try.
        ArrayList arrayList = new ArrayList();
        try {
          JSONObject json = new JSONObject(response1);
          // Status 0 fills the list. Status -1 shows the server's message in an alert. Any other
          // status leaves the list empty, which leads to the empty view below.
          if (json.optInt("status") == 0) {
            JSONArray data = json.getJSONObject("result").getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
              arrayList.add(data.optJSONObject(i));
            }
          } else if (json.optInt("status") == -1) {
            ((AppApplication) document0.getActivity().getApplication()).showAlertDialog(document0.getActivity(), "Failed", json.optString("message"), "message");
          }
        } catch (JSONException e) {
          // whatever was parsed so far is shown below
        } catch (Throwable th) {
          // Runs for throwables other than JSONException, for example a null activity while the
          // alert is shown. The list is still pushed to the adapter and the empty view set before
          // the throwable is rethrown.
          if (arrayList.size() != 0) {
            document0.adapter.updateList("", arrayList);
            document0.emptyView.setVisibility(View.GONE);
          } else {
            document0.adapter.updateList("", new ArrayList());
            document0.emptyView.setVisibility(View.VISIBLE);
          }
          throw th;
        }
        // Reached after success or a JSONException. An empty result, such as data of length 0 or
        // status -1, gets a fresh empty list and the visible empty view. Three parsed items
        // replace the adapter contents and hide the empty view.
        if (arrayList.size() == 0) {
          document0.adapter.updateList("", new ArrayList());
          document0.emptyView.setVisibility(View.VISIBLE);
          return;
        }
        document0.adapter.updateList("", arrayList);
        document0.emptyView.setVisibility(View.GONE);
        return;
      }
      case 4: {
        FolioListFragment folioList0 = (FolioListFragment) target;
        // No status check is made here: whatever string arrives is stored on the fragment, and
        // then its UI refresh runs.
        folioList0.responseData = (String) response;
        folioList0.updateUi();
        return;
      }
      case 6: {
        SwpFragment2 swp2 = (SwpFragment2) target;
        String response2 = (String) response;
        int defaultIndex = SwpFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(swp2, "this$0");
        try {
          JSONObject json = new JSONObject(response2);
          // Only status 0 is acted on; any other status returns without showing a message.
          if (json.optInt("status") == 0) {
            JSONObject resultSwp2 = json.optJSONObject("result");
            // A missing result throws from this null check, and the catch at the end of the case
            // drops it silently.
            Intrinsics.checkNotNull(resultSwp2);
            // The result is stored before the type check, so it is kept even when the transaction
            // type turns out to be rejected.
            swp2.pendingJson = resultSwp2;
            String str_Swp2 = resultSwp2.getJSONArray("allowedInvestmentTypes").toString();
            Intrinsics.checkNotNullExpressionValue(str_Swp2, "toString(...)");
            String typeTransaction_Swp2 = swp2.transactionType;
            Intrinsics.checkNotNull(typeTransaction_Swp2);
            // The allowed types are compared as JSON text with a case-sensitive substring search
            // for transactionType. For example, with the text ["SIP","SWP"], a type of SWP passes
            // and a type of swp does not.
            if (kotlin.text.StringsKt.contains(str_Swp2, typeTransaction_Swp2, false)) {
              ProfileFormBinding3 profileFormBinding0 = swp2.binding;
              if (profileFormBinding0 != null) {
                profileFormBinding0.firstLabel.setText(swp2.pendingText);
                // The swp object replaces frequencyDays, and the frequencies list is cleared
                // before it is refilled, so repeated replies do not pile up duplicate entries.
                JSONObject swpJson = swp2.pendingJson.optJSONObject("swp");
                Intrinsics.checkNotNull(swpJson);
                swp2.frequencyDays = swpJson;
                swp2.frequencies.clear();
                JSONArray frequencies = swp2.frequencyDays.getJSONArray("frequencies");
                int length = frequencies.length();
                for (; index < length; index++) {
                  String string = frequencies.getString(index);
                  ArrayList<String> frequencies2 = swp2.frequencies;
                  Intrinsics.checkNotNull(string);
                  // Each frequency string passes through AppUtils.capitalizeFirst before it is
                  // added. The spinner is set up only after the whole list is built.
                  frequencies2.add(AppUtils.capitalizeFirst(string));
                }
                swp2.setupFrequencySpinner();
              } else {
                // No binding yet: this call throws UninitializedPropertyAccessException, which the
                // catch below swallows, so neither the label nor the spinner is touched.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              // The transaction type is not in the allowed list: an error dialog with the
              // purchase-not-allowed message is shown on the fragment's activity instead of
              // loading frequencies.
              AlertDialogBuilder alertDialogBuilder0 = new AlertDialogBuilder(new ArrayFactory(10));
              String string_Text = swp2.getString(R.string.alert_dialog_error_txt);
              String string_Message = swp2.getString(R.string.alert_dialog_message_purchase_not_allowed);
              String string_Button = swp2.getString(R.string.alert_dialog_btn_txt);
              alertDialogBuilder0.show(swp2.activity, string_Text, string_Message, string_Button, "", true, false);
            }
          }
        } catch (Exception e) {
          // a malformed response is ignored
        }
        return;
      }
      case 12: {
        SearchFundsActivity searchFundsActivity0 = (SearchFundsActivity) target;
        String response3 = (String) response;
        int defaultFlag = SearchFundsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(searchFundsActivity0, "this$0");
        SearchResultsBinding searchResultsBinding0 = searchFundsActivity0.binding;
        if (searchResultsBinding0 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Stops and hides the shimmer placeholder before parsing. Each binding access checks for
        // null, and a missing binding throws UninitializedPropertyAccessException out of
        // onResponse.
        searchResultsBinding0.shimmerContainer.stopShimmer();
        SearchResultsBinding searchResultsBinding1 = searchFundsActivity0.binding;
        if (searchResultsBinding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        searchResultsBinding1.shimmerContainer.setVisibility(View.GONE);
        // Both fields point to one new list, so items added to schemeList are also seen through
        // fundList. Earlier search results are dropped on every reply.
        searchFundsActivity0.fundList = searchFundsActivity0.schemeList = new ArrayList();
        try {
          JSONObject json = new JSONObject(response3);
          // Status 0 appends each item of result.data. Any other status shows the server's message
          // in an error snackbar and leaves the list empty, so the no-data snackbar after the try
          // is shown as well.
          if (json.optInt("status") == 0) {
            // optJSONObject and optJSONArray return null for a missing key. A reply without result
            // or data therefore throws NullPointerException, which the second catch handles.
            JSONArray data = json.optJSONObject("result").optJSONArray("data");
            if (data.length() > 0) {
              int length2 = data.length();
              for (; index < length2; index++) {
                JSONObject item = data.getJSONObject(index);
                Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
                searchFundsActivity0.schemeList.add(item);
              }
            }
          } else {
            SearchResultsBinding searchResultsBinding2 = searchFundsActivity0.binding;
            if (searchResultsBinding2 != null) {
              RecyclerView recyclerView2 = searchResultsBinding2.resultsList;
              Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvScheme");
              String string3 = json.optString("message");
              Intrinsics.checkNotNullExpressionValue(string3, "optString(...)");
              AppUtils.showErrorSnackbar(recyclerView2, string3, searchFundsActivity0);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          }
        } catch (JSONException e) {
          // A JSONException, for example from text that is not JSON, ends here rather than after
          // the try. The same adapter update and empty-list snackbar run, and the method returns
          // without rethrowing.
          if (searchFundsActivity0.schemeList.size() > 0) {
            SchemeAdapter schemeAdapter3 = searchFundsActivity0.schemeAdapter;
            if (schemeAdapter3 != null) {
              ArrayList schemeList3 = searchFundsActivity0.schemeList;
              schemeAdapter3.updateList(searchFundsActivity0.type, schemeList3);
              return;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
              throw null;
            }
          } else {
            SchemeAdapter schemeAdapter4 = searchFundsActivity0.schemeAdapter;
            if (schemeAdapter4 != null) {
              ArrayList schemeList4 = searchFundsActivity0.schemeList;
              schemeAdapter4.updateList(searchFundsActivity0.type, schemeList4);
              SearchResultsBinding searchResultsBinding4 = searchFundsActivity0.binding;
              if (searchResultsBinding4 != null) {
                RecyclerView recyclerView5 = searchResultsBinding4.resultsList;
                Intrinsics.checkNotNullExpressionValue(recyclerView5, "rvScheme");
                String string2 = searchFundsActivity0.getString(R.string.no_data_available);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.showInfoSnackbar(recyclerView5, string2, searchFundsActivity0);
                return;
              }
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
            throw null;
          }
        } catch (Throwable th2) {
          // Any other throwable gets the same list update and snackbar before it is rethrown to
          // the caller.
          if (searchFundsActivity0.schemeList.size() > 0) {
            SchemeAdapter schemeAdapter5 = searchFundsActivity0.schemeAdapter;
            if (schemeAdapter5 != null) {
              ArrayList schemeList5 = searchFundsActivity0.schemeList;
              schemeAdapter5.updateList(searchFundsActivity0.type, schemeList5);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
              throw null;
            }
          } else {
            SchemeAdapter schemeAdapter6 = searchFundsActivity0.schemeAdapter;
            if (schemeAdapter6 != null) {
              ArrayList schemeList6 = searchFundsActivity0.schemeList;
              schemeAdapter6.updateList(searchFundsActivity0.type, schemeList6);
              SearchResultsBinding searchResultsBinding5 = searchFundsActivity0.binding;
              if (searchResultsBinding5 != null) {
                RecyclerView recyclerView6 = searchResultsBinding5.resultsList;
                Intrinsics.checkNotNullExpressionValue(recyclerView6, "rvScheme");
                String string = searchFundsActivity0.getString(R.string.no_data_available);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showInfoSnackbar(recyclerView6, string, searchFundsActivity0);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
              throw null;
            }
          }
          throw th2;
        }
        // Normal path: the adapter receives the list along with the activity's type. An empty list
        // also shows the no-data snackbar on the results list.
        if (searchFundsActivity0.schemeList.size() > 0) {
          SchemeAdapter schemeAdapter = searchFundsActivity0.schemeAdapter;
          if (schemeAdapter != null) {
            ArrayList schemeList1 = searchFundsActivity0.schemeList;
            schemeAdapter.updateList(searchFundsActivity0.type, schemeList1);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
            throw null;
          }
        } else {
          SchemeAdapter schemeAdapter2 = searchFundsActivity0.schemeAdapter;
          if (schemeAdapter2 != null) {
            ArrayList schemeList2 = searchFundsActivity0.schemeList;
            schemeAdapter2.updateList(searchFundsActivity0.type, schemeList2);
            SearchResultsBinding searchResultsBinding3 = searchFundsActivity0.binding;
            if (searchResultsBinding3 != null) {
              RecyclerView recyclerView3 = searchResultsBinding3.resultsList;
              Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvScheme");
              String string4 = searchFundsActivity0.getString(R.string.no_data_available);
              Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
              AppUtils.showInfoSnackbar(recyclerView3, string4, searchFundsActivity0);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
            throw null;
          }
        }
        return;
      }
      default: {
        // Any kind without its own case ends here. It expects a DocSubmitActivity target and a
        // JSONObject reply, so a String reply would throw ClassCastException.
        DocSubmitActivity docSubmit0 = (DocSubmitActivity) target;
        JSONObject response0 = (JSONObject) response;
        int defaultCode = DocSubmitActivity.defaultCode;
        Intrinsics.checkNotNullParameter(docSubmit0, "this$0");
        UserSession userSession0 = docSubmit0.session;
        // A null session throws here, before the dialog is dismissed or the status is read.
        Intrinsics.checkNotNull(userSession0);
        // The refresh time is saved for every reply, success or failure, before the status is
        // checked.
        AppUtils.saveRefreshTime(userSession0);
        // The progress dialog is dismissed before the outcome is handled. The failure path
        // dismisses it again, which leaves it dismissed.
        docSubmit0.progressDialog.getDialog().dismiss();
        try {
          // Status 0 hands off to onSubmitSuccess. Any other status shows the reply's error field,
          // not its message field, in a snackbar on the item list. Exceptions from either path are
          // swallowed by the catch below.
          if (response0.optInt("status") == 0) {
            docSubmit0.onSubmitSuccess();
          } else {
            docSubmit0.progressDialog.getDialog().dismiss();
            CustomButtonCardBinding customButtonCardBinding0 = docSubmit0.binding;
            if (customButtonCardBinding0 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            RecyclerView recyclerView0 = customButtonCardBinding0.itemsList;
            Intrinsics.checkNotNullExpressionValue(recyclerView0, "rvChequeList");
            String str0 = response0.optString("error");
            Intrinsics.checkNotNullExpressionValue(str0, "optString(...)");
            AppUtils.showErrorSnackbar(recyclerView0, str0, docSubmit0);
          }
        } catch (Exception e) {
          // failures while showing the result are ignored
        }
        return;
      }
    }
  }

  @Override // Response.ErrorListener
  public void onErrorResponse(VolleyError volleyError) {
    switch (kind) {
      case 3: {
        PortfolioHomeFragment portfolioHome0 = (PortfolioHomeFragment) target;
        String tag = PortfolioHomeFragment.TAG;
        // The error is handled only while isAdded() holds; otherwise it is dropped, and the progress
        // indicator is not hidden.
        if (portfolioHome0.isAdded()) {
          ProgressHelper.hide();
          AppUtils.handleVolleyError(volleyError, portfolioHome0.session, portfolioHome0.context, "");
          return;
        }
        return;
      }
      case 8: {
        BseMandateFragment mandate1 = (BseMandateFragment) target;
        int defaultIndex = BseMandateFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mandate1, "this$0");
        // Errors that arrive after the fragment is detached are dropped. This also keeps
        // requireActivity, which throws on a detached fragment, from being reached. Unlike case 3,
        // no progress indicator is hidden here.
        if (mandate1.isAdded()) {
          Intrinsics.checkNotNull(volleyError);
          UserSession userSession0 = mandate1.session;
          Intrinsics.checkNotNull(userSession0);
          AppUtils.handleVolleyError(volleyError, userSession0, mandate1.requireActivity(), "");
          return;
        }
        return;
      }
      case 9: {
        BseOrderStatusActivity mainActivity5 = (BseOrderStatusActivity) target;
        int initialState = BseOrderStatusActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(mainActivity5, "this$0");
        // The shared progress indicator is hidden first. A null mSession then throws
        // UninitializedPropertyAccessException, and the error is not reported.
        ProgressHelper.hide();
        Intrinsics.checkNotNull(volleyError);
        UserSession orders2 = mainActivity5.session;
        if (orders2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mSession");
          throw null;
        }
        Context applicationContext = mainActivity5.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, orders2, applicationContext, "");
        return;
      }
      case 10: {
        MfuProfileActivity profIn4 = (MfuProfileActivity) target;
        int defaultValue = MfuProfileActivity.defaultValue;
        Intrinsics.checkNotNullParameter(profIn4, "this$0");
        ShimmerRecyclerBinding3 defaultList0 = profIn4.binding;
        if (defaultList0 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Stops and hides the shimmer placeholder so the list no longer shows as loading after a
        // failure. Both binding reads throw if the binding is unset.
        defaultList0.shimmerContainer.stopShimmer();
        ShimmerRecyclerBinding3 defaultList1 = profIn4.binding;
        if (defaultList1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        defaultList1.shimmerContainer.setVisibility(View.GONE);
        Intrinsics.checkNotNull(volleyError);
        UserSession session0 = profIn4.session;
        Intrinsics.checkNotNull(session0);
        Context applicationContext4 = profIn4.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session0, applicationContext4, "");
        return;
      }
      case 11: {
        BseTransactionActivity mainActivity6 = (BseTransactionActivity) target;
        int zeroCode = BseTransactionActivity.ZERO_CODE;
        Intrinsics.checkNotNullParameter(mainActivity6, "this$0");
        ProgressHelper.hide();
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession6 = mainActivity6.mSession;
        if (userSession6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mSession");
          throw null;
        }
        Context applicationContext2 = mainActivity6.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession6, applicationContext2, "");
        return;
      }
      case 16: {
        FatcaFragment fatca0 = (FatcaFragment) target;
        int noSelection = FatcaFragment.NO_SELECTION;
        Intrinsics.checkNotNullParameter(fatca0, "this$0");
        InvestmentFormBinding3 investmentForm0 = fatca0.binding;
        if (investmentForm0 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Hides the progress bar and enables the day-of-month spinner and both buttons, which
        // leaves the form editable, before the error is reported with the session held in the
        // investor field.
        investmentForm0.progressBar.setVisibility(View.GONE);
        InvestmentFormBinding3 investmentForm1 = fatca0.binding;
        if (investmentForm1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        investmentForm1.dayOfMonthSpinner.setEnabled(true);
        InvestmentFormBinding3 investmentForm2 = fatca0.binding;
        if (investmentForm2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        investmentForm2.tertiaryButton.setEnabled(true);
        InvestmentFormBinding3 investmentForm3 = fatca0.binding;
        if (investmentForm3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        investmentForm3.resetButton.setEnabled(true);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession0 = fatca0.investor;
        Intrinsics.checkNotNull(userSession0);
        AppUtils.handleVolleyError(volleyError, userSession0, fatca0.requireActivity(), "");
        return;
      }
      case 17: {
        ChequeUploadActivity chequeUpload2 = (ChequeUploadActivity) target;
        int zeroValue = ChequeUploadActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(chequeUpload2, "this$0");
        // The progress dialog is dismissed before the error is reported. A null session throws
        // from the check that follows, after the dismissal.
        chequeUpload2.progressDialog.getDialog().dismiss();
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession7 = chequeUpload2.session;
        Intrinsics.checkNotNull(userSession7);
        Context applicationContext5 = chequeUpload2.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession7, applicationContext5, "");
        return;
      }
      case 18: {
        RiskProfileQuestionnaireClientActivity riskProfileQuestionnaireClientActivity0 = (RiskProfileQuestionnaireClientActivity) target;
        int zero = RiskProfileQuestionnaireClientActivity.ZERO;
        Intrinsics.checkNotNullParameter(riskProfileQuestionnaireClientActivity0, "this$0");
        // No loading indicator is reset in this case; only the error is reported, using the
        // application context.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession8 = riskProfileQuestionnaireClientActivity0.session;
        Intrinsics.checkNotNull(userSession8);
        Context applicationContext6 = riskProfileQuestionnaireClientActivity0.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession8, applicationContext6, "");
        return;
      }
      case 19: {
        ManageFundPickActivity portfSummary1 = (ManageFundPickActivity) target;
        int defaultIndex = ManageFundPickActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(portfSummary1, "this$0");
        // Dismisses the progress dialog first. A null mSession throws
        // UninitializedPropertyAccessException, and the error is not reported.
        portfSummary1.progressDialog.getDialog().dismiss();
        Intrinsics.checkNotNull(volleyError);
        UserSession session1 = portfSummary1.mSession;
        if (session1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mSession");
          throw null;
        }
        Context applicationContext3 = portfSummary1.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session1, applicationContext3, "");
        return;
      }
      // Handles any kind with no case of its own and expects a VelvoZoActivity target; the
      // JSONObject built here is discarded.
      default: {
        VelvoZoActivity mainActivity8 = (VelvoZoActivity) target;
        int noRequestCode = VelvoZoActivity.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivity8, "this$0");
        new JSONObject();
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession9 = mainActivity8.session;
        if (userSession9 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mSession");
          throw null;
        }
        Context applicationContext7 = mainActivity8.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession9, applicationContext7, "");
        return;
      }
    }
  }

  @Override // ActivityResultCallback
  public void onActivityResult(Object result) {
    // Acts as a flag: it is set to 1 only when at least one permission was granted.
    int granted = 0;
    switch (kind) {
      case 1: {
        PdfDownloadFragment pdfDownload = (PdfDownloadFragment) target;
        Map map5 = (Map) result;
        int defaultIndex = PdfDownloadFragment.DEFAULT_INDEX;
        // getClass() throws NullPointerException for a null target before the map is read.
        pdfDownload.getClass();
        if (map5.containsValue(Boolean.TRUE)) {
          granted = 1;
        } else {
          Toast.makeText(pdfDownload.getActivity(), pdfDownload.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
        }
        if (granted != 0) {
          pdfDownload.downloadPdf();
          return;
        }
        return;
      }
      default:
        DocumentListFragment docList = (DocumentListFragment) target;
        Map map6 = (Map) result;
        CustomViewPager viewPager = DocumentListFragment.viewPager;
        docList.getClass();
        if (map6.containsValue(Boolean.TRUE)) {
          granted = 1;
        } else {
          // This branch builds the toast from the fragment's context field, while kind 1 uses
          // getActivity().
          Toast.makeText(docList.context, docList.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
        }
        if (granted != 0) {
          docList.downloadPdf();
          return;
        }
        return;
    }
  }

  @Override // j3.e_2
  public PorterDuffColorFilter getValue() {
    switch (kind) {
      case 13: {
        CasArnListFragment casArnList0 = (CasArnListFragment) target;
        int defaultIndex = CasArnListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(casArnList0, "this$0");
        return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(casArnList0.requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
      }
      default: {
        CheckKycFragment checkKyc0 = (CheckKycFragment) target;
        int defaultMode = CheckKycFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(checkKyc0, "this$0");
        return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(checkKyc0.requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
      }
    }
  }

  @Override // AlertDialogBuilder.ButtonListener
  public void onButtonClick(Button btTrigger) {
    switch (kind) {
      case 5: {
        SwpFragment swp1 = (SwpFragment) target;
        int defaultIndex = SwpFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(swp1, "this$0");
        Intrinsics.checkNotNullParameter(btTrigger, "view");
        if (btTrigger.getId() == R.id.btDone) {
          swp1.submitTransaction(true);
          return;
        }
        return;
      }
      default:
        OrdersFragment orders1 = (OrdersFragment) target;
        int ordersDefault = OrdersFragment.DEFAULT_INDEX;
        orders1.getClass();
        if (btTrigger.getId() == R.id.btDone) {
          // If the session says a bank must be chosen, a bank dialog is built with the order's
          // bseId under the key mBseId. Otherwise the order is placed at once with true, empty
          // strings and an empty JSONObject.
          if (orders1.session.shouldSelectBank()) {
            Bundle bundle0 = new Bundle();
            bundle0.putString("mBseId", orders1.bseId);
            FragmentActivity activity0 = orders1.requireActivity();
            int dialogDefault = BankDialogFragment.DEFAULT_INDEX;
            BankDialogFragment bankDialogFragment0 = BankDialogFragment.PaymentDialogFactory.newInstance(activity0, bundle0);
            // The fragment is set as the listener before show, so the dialog already has it when
            // it appears.
            bankDialogFragment0.listener = orders1;
            bankDialogFragment0.show();
            return;
          }
          orders1.placeOrder(true, "", false, "", "", "", new JSONObject());
        }
        return;
    }
  }
}
