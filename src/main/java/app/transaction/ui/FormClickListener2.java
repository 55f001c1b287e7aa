/*
 * Click handler for the AddTransactionFragment form. Mode 0 pops the back stack; any other mode
 * validates the form and posts a share or bond transaction. Validation marks every empty or
 * unconfirmed field before returning, so all errors show at once. A valid form becomes a JSON
 * payload sent to the admin or client endpoint, depending on brokerActivity.
 */
package app.transaction.ui;

import android.view.View;

import app.util.UrlBuilder;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.network.ApiRequest;
import app.session.SessionUtils;
import app.util.StringBuilderUtils;
import app.util.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class FormClickListener2 implements View.OnClickListener {
  /**
   * 0 selects the back action; every other value selects submit.
   */
  public final int mode;
  public final AddTransactionFragment fragment;

  public FormClickListener2(AddTransactionFragment host, int kind) {
    mode = kind;
    fragment = host;
  }

  @Override
  public void onClick(View v) {
    switch (mode) {
      case 0 -> {
        AddTransactionFragment host = fragment;
        int pack = AddTransactionFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Closes the form by popping the top entry of the hosting activity's fragment back stack.
        host.requireActivity().getSupportFragmentManager().popBackStack();
      }

      default -> {
        JSONObject submitPayload;
        AddTransactionFragment host = fragment;
        int data = AddTransactionFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(host, "this$0");
        boolean hasError;
        // Investor check: empty text gets "Required*". Non-empty text passes only while
        // isApplicantLocked is true, a flag ResetFlagWatcher clears when its watched text changes.
        // Every branch sets hasError, so this block initialises it.
        if (StringBuilderUtils.textLength(host.getBinding().stateInput) == 0) {
          TextInputLayout errorLayout = host.getBinding().layoutThree;
          Intrinsics.checkNotNullExpressionValue(errorLayout, "tilSelectInvestor");
          errorLayout.setErrorEnabled(true);
          errorLayout.setError("Required*");
          hasError = true;
        } else if (host.isApplicantLocked) {
          hasError = false;
        } else {
          TextInputLayout errorLayout = host.getBinding().layoutThree;
          Intrinsics.checkNotNullExpressionValue(errorLayout, "tilSelectInvestor");
          errorLayout.setErrorEnabled(true);
          errorLayout.setError("*Please select a valid investor");
          hasError = true;
        }

        // The scrip check mirrors the investor check but uses isSchemeLocked, which
        // ScripTextWatcher clears on edit. From here on hasError is only ever set to true, so an
        // earlier failure is never lost.
        if (StringBuilderUtils.textLength(host.getBinding().cityInput) == 0) {
          TextInputLayout errorLayout = host.getBinding().layoutTwo;
          Intrinsics.checkNotNullExpressionValue(errorLayout, "tilScrip");
          errorLayout.setErrorEnabled(true);
          errorLayout.setError("Required*");
          hasError = true;
        } else if (!host.isSchemeLocked) {
          TextInputLayout errorLayout = host.getBinding().layoutTwo;
          Intrinsics.checkNotNullExpressionValue(errorLayout, "tilScrip");
          errorLayout.setErrorEnabled(true);
          errorLayout.setError("*Please select a valid scrip");
          hasError = true;
        }

        // Only emptiness is checked; nameInput's text is sent below as "nav".
        if (UrlBuilder.textLength(host.getBinding().nameInput) == 0) {
          TextInputLayout errorLayout = host.getBinding().layoutOne;
          Intrinsics.checkNotNullExpressionValue(errorLayout, "tilPrice");
          errorLayout.setErrorEnabled(true);
          errorLayout.setError("Required*");
          hasError = true;
        }

        // emailInput's text is sent below as "units"; here it must merely be non-empty.
        if (UrlBuilder.textLength(host.getBinding().emailInput) == 0) {
          TextInputLayout errorLayout = host.getBinding().layoutFour;
          Intrinsics.checkNotNullExpressionValue(errorLayout, "tilUnit");
          errorLayout.setErrorEnabled(true);
          errorLayout.setError("Required*");
          hasError = true;
        }

        // All four checks have already run, so every failing field shows its error before this
        // return.
        if (hasError) {
          return;
        } else {
          try {
            // A checked radioFour means SHARE, otherwise BOND. The same radio picks the middle
            // letter of the new transaction code below.
            String summary_FIELD = host.getBinding().radioFour.isChecked() ? "SHARE" : "BOND";

            submitPayload = new JSONObject();
            submitPayload.put("applicantUid", host.applicantUid);
            submitPayload.put("assetType", summary_FIELD);
            submitPayload.put("isBuyBack", host.getBinding().rememberCheck.isChecked());
            submitPayload.put("nav", String.valueOf(host.getBinding().nameInput.getText()));
            // The date is checked only after the other fields pass. An empty date puts the error
            // on the input itself and stops without sending.
            String typeName = host.getBinding().countryInput.getText().toString();
            if (typeName.isEmpty()) {
              host.getBinding().countryInput.setError("Required*");
              return;
            }
            String typeNameSRange = "dd MMM yyyy";
            String typeNameSRangePattern = "yyyy-MM-dd";
            Locale typeNameSRangePatternLocale = Locale.getDefault();
            // Both formats use the default locale, so month names are read in the device language.
            // Text in "dd MMM yyyy" form is re-emitted as "yyyy-MM-dd".
            SimpleDateFormat date = new SimpleDateFormat(typeNameSRange, typeNameSRangePatternLocale);
            SimpleDateFormat date2 = new SimpleDateFormat(typeNameSRangePattern, typeNameSRangePatternLocale);

            // Text that does not match the pattern throws ParseException, which the catch rethrows
            // unchecked.
            Date date3 = date.parse(typeName);
            String currValue = date3 != null ? date2.format(date3) : null;
            Intrinsics.checkNotNull(currValue);
            submitPayload.put("navDate", currValue);
            submitPayload.put("schid", host.schemeId);
            submitPayload.put("units", String.valueOf(host.getBinding().emailInput.getText()));
            String submitPayloadUrl;
            // A non-null brokerActivity selects the admin endpoint. Otherwise the client endpoint
            // is used, and the session's investor uid and selected user are added to the payload.
            if (host.brokerActivity != null) {
              submitPayloadUrl = UrlBuilder.build("https://", host.getSession().getDomain(), host.getSession().getBasePath(), ApiEndpoints.adminTxnPath);
            } else {
              submitPayloadUrl = UrlBuilder.build("https://", host.getSession().getDomain(), host.getSession().getBasePath(), ApiEndpoints.clientTxnPath);
              submitPayload.put("investorUid", SessionUtils.getInvestorUid(host.getSession()));
              submitPayload.put("selectedUser", SessionUtils.getSelectedUser(host.getSession()));
            }

            submitPayloadUrl = AppUtils.appendRefreshKey(host.getSession(), submitPayloadUrl);
            Boolean forCreate = host.forCreate;
            // forCreate must be set before a submit; a null value throws here.
            Intrinsics.checkNotNull(forCreate);
            String submitPayload_FIELD;
            // New entries get a code from the two radios: radioFour gives S over B in the middle
            // letter, and radioTwo gives P over S at the end. For example, a BOND with radioTwo
            // unchecked gives EBS.
            if (forCreate) {
              // org.json removes a key when put is given null, so a new entry's payload carries no
              // txnid.
              submitPayload.put("txnid", null);
              if (host.getBinding().radioFour.isChecked()) {
                if (host.getBinding().radioTwo.isChecked()) {
                  submitPayload_FIELD = "ESP";
                } else {
                  submitPayload_FIELD = "ESS";
                }
              } else if (host.getBinding().radioTwo.isChecked()) {
                submitPayload_FIELD = "EBP";
              } else {
                submitPayload_FIELD = "EBS";
              }
            } else {
              // Edits reuse txnid and txnType from the stored transaction, so the radios never
              // change an existing code. transactionJson must be non-null here.
              JSONObject assetType = host.transactionJson;
              Intrinsics.checkNotNull(assetType);
              submitPayload.put("txnid", assetType.optString("txnid"));
              submitPayload_FIELD = assetType.optString("txnType");
            }

            submitPayload.put("txnType", submitPayload_FIELD);

            String scripName = submitPayloadUrl;
            ShowProgressAction onStart = new ShowProgressAction(host);
            SubmitSuccessAction onSuccess = new SubmitSuccessAction(host);
            SubmitErrorHandler2 onError = new SubmitErrorHandler2(host);
            SessionExpiredHandler3 onStatus = new SessionExpiredHandler3(host);
            ApiRequest finish = new ApiRequest(host.requireContext(), host.getSession());
            // post receives the final URL and payload plus the start, success, error and status
            // callbacks, in that order.
            finish.post(scripName, submitPayload, onStart, onSuccess, onError, onStatus);
          } catch (JSONException | ParseException e) {
            throw rethrowUnchecked(e);
          }
        }
      }
    }
  }

  // Lets the checked exception propagate unchanged from onClick.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
    // The cast to T is erased at run time, so the original checked exception is thrown unchanged.
    // The RuntimeException return type only lets callers write throw.
    throw (T) error;
  }
}
