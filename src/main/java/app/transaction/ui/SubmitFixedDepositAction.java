/*
 * Runs when the fixed-deposit choice dialog is confirmed. It reads the chosen sub-asset from
 * optionDropdown, builds the admin or client FD URL from mSession, sends a JSON request with four
 * handlers, then dismisses the dialog. A non-null brokerActivity selects the admin path, and a
 * non-null mClientActivity adds the investor fields. mSession must be initialised before this
 * runs.
 */
package app.transaction.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.UserSession;
import app.network.ApiRequest;
import app.session.SessionUtils;
import app.util.StringBuilderUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitFixedDepositAction extends Lambda implements Function1 {
  public final AddFdTxnFragment fragment;

  public SubmitFixedDepositAction(AddFdTxnFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    AlertDialog dialog = (AlertDialog) input;
    Intrinsics.checkNotNullParameter(dialog, "it");
    AddFdTxnFragment fdFragment = fragment;
    android.widget.AutoCompleteTextView autoCompleteTextView =
        AddFdTxnFragment.getBinding(fdFragment)
            .optionDropdown;
    // The dropdown text is sent verbatim as fixedSubAsset, even when it is empty.
    CharSequence selectedValue = autoCompleteTextView.getText();
    String selectedItem = selectedValue.toString();
    String url;
    if (fdFragment.brokerActivity != null) {
      UserSession session = fdFragment.mSession;
      if (session == null) {
        // throwUninitializedPropertyAccessException always throws, so code past each check runs
        // only with a non-null session. The field is read again before each use.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
      }

      // Despite their names, userId and authToken hold the session domain and base path.
      String userId = session.getDomain();
      session = fdFragment.mSession;
      if (session == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
      }

      String authToken = session.getBasePath();
      String path = ApiEndpoints.adminFdPath;
      StringBuilder builder = new StringBuilder();
      url = StringBuilderUtils.buildUrl(builder, "https://", userId, authToken, path);
    } else {
      UserSession session = fdFragment.mSession;
      if (session == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
      }

      String userId = session.getDomain();
      session = fdFragment.mSession;
      if (session == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
      }

      String authToken = session.getBasePath();
      String path = ApiEndpoints.clientFdPath;
      StringBuilder builder = new StringBuilder();
      url = StringBuilderUtils.buildUrl(builder, "https://", userId, authToken, path);
    }

    JSONObject jsonRequest = new JSONObject();

    try {
      jsonRequest.put("fixedAssetType",
          "FD");
      jsonRequest.put("fixedSubAsset",
          selectedItem);
      // This check is independent of the brokerActivity branch above, so the admin URL and the
      // client fields can apply together.
      if (fdFragment.mClientActivity != null) {
        UserSession clientSession = fdFragment.mSession;
        if (clientSession == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mSession");
        }

        jsonRequest.put("investorUid", SessionUtils.getInvestorUid(clientSession));
        clientSession = fdFragment.mSession;
        if (clientSession == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mSession");
        }

        jsonRequest.put("selectedUser", SessionUtils.getSelectedUser(clientSession));
      }
    } catch (JSONException e) {
      // A JSONException from put leaves invoke before any request is sent or the dialog is
      // dismissed.
      throw rethrowUnchecked(e);
    }

    String requestUrl = url;
    JSONObject requestParams = jsonRequest;
    // send receives the four handlers in this order. The last one, HideProgressAction, hides
    // progressB when called with an int.
    ShowDetailsHandler onSuccess = new ShowDetailsHandler(fdFragment);
    FdIssuerCreatedHandler onNext = new FdIssuerCreatedHandler(fdFragment);
    HideDetailsHandler onRedirect = new HideDetailsHandler(fdFragment);
    HideProgressAction onResponse = new HideProgressAction(fdFragment);
    Context context = fdFragment.requireContext();

    UserSession session = fdFragment.mSession;
    if (session == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mSession");
    }

    (new ApiRequest(context, session)).send(requestUrl, requestParams, onSuccess, onNext, onRedirect, onResponse);
    // The dialog closes as soon as send returns, whatever the later reply.
    dialog.dismiss();
    return Unit.INSTANCE;
  }

  // Lets the checked exception propagate unchanged from invoke.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
    throw (T) error;
  }
}
