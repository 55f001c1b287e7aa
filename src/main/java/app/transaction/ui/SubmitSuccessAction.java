/*
 * Handles the submit reply for AddTransactionFragment. It first undoes ShowProgressAction:
 * loadingIndicator is hidden and stopped, and applyButton gets back its label (add_transaction for
 * a new entry, txt_Submit for an edit). Status 0 copies the fragment's position to the application
 * object and pops the back stack. Other statuses toast the server message.
 */
package app.transaction.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitSuccessAction extends Lambda implements Function1 {
  public final AddTransactionFragment fragment;

  public SubmitSuccessAction(AddTransactionFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    JSONObject jsonResponse = (JSONObject) input;
    Intrinsics.checkNotNullParameter(jsonResponse, "it");
    try {
      AddTransactionFragment.getBinding(fragment).loadingIndicator.setVisibility(View.GONE);
      Boolean forCreate = fragment.forCreate;
      // forCreate must be non-null. Otherwise checkNotNull throws, and the catch below logs the
      // error and shows the retry toast.
      Intrinsics.checkNotNull(forCreate);
      if (forCreate) {
        AddTransactionFragment.getBinding(fragment).applyButton.setText(R.string.add_transaction);
      } else {
        AddTransactionFragment.getBinding(fragment).applyButton.setText(R.string.txt_Submit);
      }

      AddTransactionFragment.getBinding(fragment).loadingIndicator.stop();
      int status = jsonResponse.optInt("status");
      if (status == 0) {
        AppApplication application = fragment.app;
        // The application object must be set, or the catch below takes over.
        Intrinsics.checkNotNull(application);
        AddTransactionFragment dashboardFragment = fragment;

        application.position = dashboardFragment.position;
        dashboardFragment.requireActivity().getSupportFragmentManager().popBackStack();
      } else {
        AddTransactionFragment dashboardFragment = fragment;
        Toast.makeText(dashboardFragment.requireContext(), jsonResponse.optString("message"), Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      Log.e("SubmitSuccessAction", "Failed to handle submit reply", e);
      // The fragment may be detached when the reply arrives, and requireContext would then throw,
      // so the retry toast is shown only while it is added.
      if (fragment.isAdded()) {
        Toast.makeText(fragment.requireContext(), R.string.text_try_again, Toast.LENGTH_SHORT).show();
      }
    }
    return Unit.INSTANCE;
  }
}
