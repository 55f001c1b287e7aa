/*
 * Handles the JSON reply to a CAS OTP request for the OTP fragment. A non-zero status shows the
 * server message as a snackbar on the verify button. In "verify" mode the result's stepNo picks
 * the next move. Step 1 stores the upload id and an exchange code and opens screen 77. Steps 2 and
 * 4 open screens 78 and 79, and step 3 shows a client-mapping dialog, but only when a broker
 * activity exists. Step 5 shows the import result. A missing result or an unknown step falls back
 * to the snackbar. In any other mode only the upload id is saved on the fragment.
 */
package app.peltaren;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Button;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import mandate.EventRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.api.AppUtils;
import app.api.BaseBindingFragment;
import app.progress.AlertDialogBuilder;
import kotlin.Unit;
import app.databinding.PinEntryBinding3;

public final class OtpResponseCallback extends Lambda implements Function1 {
   public final CasOtpFragment fragment;
   public final String mode;

   @Override
   public final Object invoke(Object value) {
      this.onResponse((JSONObject) value);
      return Unit.INSTANCE;
   }

   public OtpResponseCallback(CasOtpFragment fragment, String mode) {
      super(1);
      this.mode = mode;
      this.fragment = fragment;
   }

   final void onResponse(final JSONObject response) {
      String message;
      // Leaving this block shows the response message as a snackbar
      label141: {
        Intrinsics.checkNotNullParameter(response, "response");
        // optInt gives 0 when "status" is absent, so a reply without one counts as a success.
        if (response.optInt("status") != 0) {
            break label141;
         }

         Integer stepNo = null;
          JSONObject result = response.optJSONObject("result");
          if (result != null) {
              // optInt without a default yields 0 for a missing stepNo, so such a result is
              // handled as step 0 below.
              stepNo = result.optInt("stepNo");
          }


         if (Intrinsics.areEqual(this.mode, "verify")) {
            // Step 0 skips every branch and ends at the return below with no feedback; a null
            // stepNo, from a missing result, enters here and reaches the snackbar fallback.
            if (stepNo == null || stepNo != 0) {
               if (stepNo != null && stepNo == 1) {

                   // The result is non-null here because stepNo was read from it; optString gives
                   // "" if the id is absent.
                   fragment.casUploadId = result != null ? result.optString("casUploadid") : null;
                   // The first matching session flag wins, in the order NSE, BSE, MCX, NCDEX, with
                   // the session's own exchange type as fallback; a session flagged both NSE and
                   // MCX gets the NSE code.
                   String str = fragment.getSession().isNseExchange() ? AppApplication.EXCHANGE_NSE
                           : fragment.getSession().isBseExchange() ? "1"
                           : fragment.getSession().isMcx() ? "2"
                           : fragment.getSession().isNcdex() ? "3"
                           : fragment.getSession().getExchangeType();
                  Bundle b = fragment.arguments;
                  if (b != null) {
                     ((BaseBundle) b).putString("casUploadid", fragment.casUploadId);
                     ((BaseBundle) b).putInt("stepNo", 1);
                     ((BaseBundle) b).putString("exchange", str);
                  }

                   BrokerActivity activity = fragment.brokerActivity;
                   if (activity != null) {
                       activity.openScreen(77, fragment.arguments);
                   }
               } else if (stepNo != null && stepNo == 2) {

                   // Steps 2 to 4 need a broker activity; without one, each shows the import
                   // result with true instead of navigating.
                   if (fragment.brokerActivity != null) {
                       Bundle b = fragment.arguments;
                       if (b != null) {
                           ((BaseBundle) b).putString("casUploadid", result.optString("casUploadid", ""));
                           ((BaseBundle) b).putInt("stepNo", stepNo);
                       }

                       BrokerActivity activity = fragment.brokerActivity;
                       if (activity != null) {
                           activity.openScreen(78, this.fragment.arguments);

                       }
                   } else {
                       CasOtpFragment.showImportResult(fragment, true);
                   }
               } else if (stepNo != null && stepNo == 3) {
                   // The dialog's clicks are routed through an EventRouter bound to this fragment.
                   if (fragment.brokerActivity != null) {
                       (new AlertDialogBuilder(new EventRouter(18, fragment))).show(
                               fragment.getContext(),
                               fragment.getString(R.string.txt_client_mapping),
                               fragment.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web),
                               fragment.getString(R.string.txt_ok),
                               fragment.getString(R.string.alert_dialog__order_exist_button2),
                               true,
                               false
                       );

                   } else {
                       CasOtpFragment.showImportResult(fragment, true);
                   }


               } else if (stepNo != null && stepNo == 4) {

                   if (fragment.brokerActivity != null) {
                       Bundle b = fragment.arguments;
                       if (b != null) {
                           ((BaseBundle) b).putString("casUploadid", result.optString("casUploadid", ""));
                           ((BaseBundle) b).putInt("stepNo", stepNo);
                       }

                       BrokerActivity activity = fragment.brokerActivity;
                       if (activity != null) {
                           activity.openScreen(79, this.fragment.arguments);

                       }
                   } else {
                       CasOtpFragment.showImportResult(fragment, true);
                   }
               } else if (stepNo == null || stepNo != 5) {
                  break label141;
               } else {
                  // Step 5 shows the import result with false whether or not a broker activity
                  // exists.
                  CasOtpFragment.showImportResult(fragment, false);
               }
            }

            return;
         }
          // Outside verify mode the upload id is kept on the fragment and nothing else happens.
          fragment.casUploadId = result != null ? result.optString("casUploadid") : null;
         return;
      }

      // The local variable is typed as BaseBindingFragment, so the binding must be cast to
      // PinEntryBinding3 to reach the button.
      BaseBindingFragment fragment = this.fragment;
      message = response.optString("message");
      Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
      int defaultIndex = CasOtpFragment.DEFAULT_INDEX;
      final Button button = ((PinEntryBinding3) fragment.getBinding()).btnVerifySms;
      Intrinsics.checkNotNullExpressionValue(button, "btnVerifySms");
      // The message may be "" when the reply has no "message" key; the snackbar is anchored on
      // btnVerifySms.
      AppUtils.showSnackbar(button, message, 2000L);
   }
}
