/*
 * Routes the JSON reply of a CAS upload request for the ARN list fragment. On status 0 with a
 * result object, the result's stepNo decides the next move: open a broker screen, show a
 * client-mapping dialog, or show the fragment's import state. Before a broker screen opens, the
 * upload id and step are written into the fragment's arguments bundle, and that same bundle is
 * handed to openScreen so the next screen can read them. Other replies show the server message in
 * a snackbar, and any exception thrown while handling is discarded.
 */
package app.peltaren;

import android.os.Bundle;
import android.view.View;

import com.selvevik.mobile.app.R;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.listeners.DelegatingListener;
import app.api.TextHelpersKt;
import app.progress.AlertDialogBuilder;
import kotlin.Unit;

public final class CasUploadResponseHandler2 extends Lambda implements Function1 {
   public final CasArnListFragment fragment;

   public CasUploadResponseHandler2(CasArnListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.onResponse((JSONObject) value);
      return Unit.INSTANCE;
   }

   final void onResponse(final JSONObject response) {
      Intrinsics.checkNotNullParameter(response, "response");
      try {
         String message;
         // optInt returns 0 when "status" is absent, so a reply without a status is treated as a
         // success.
         if (response.optInt("status") == 0) {
            Bundle b;
            String exchange;
            JSONObject result = response.optJSONObject("result");
            if (result != null) {
            // A missing stepNo becomes -1, which matches no branch below, so nothing happens for
            // it.
            int stepNo = result.optInt("stepNo", -1);
            // Steps 1, 2 and 4 continue in the broker screen for that step
            if (stepNo != 1) {
                if (stepNo == 2) {
                    b = fragment.arguments;
                    if (b != null) {
                        // The empty-string default means a missing upload id is stored as ""
                        // rather than left out of the bundle.
                        exchange = result.optString("casUploadid", "");
                        b.putString("casUploadid", exchange);
                        b.putInt("stepNo", stepNo);
                    }
                    // Without a broker activity the arguments are still updated, but no screen
                    // opens.
                    BrokerActivity broker = fragment.brokerActivity;
                    if (broker != null) {
                        broker.openScreen(78, fragment.arguments);
                    }
                } else if (stepNo == 3) {
                    CasArnListFragment target = fragment;
                    int defaultIndex = CasArnListFragment.DEFAULT_INDEX;


                     // The dialog's button clicks go to a DelegatingListener built around this
                     // fragment; show gets OK and the order-exists second label as its two button
                     // texts.
                     final DelegatingListener clickListener = new DelegatingListener(target, 17);
                     message = target.getString(R.string.txt_client_mapping);
                     String description = target.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web);
                     (new AlertDialogBuilder(clickListener)).show(target.getActivity(), message, description, target.getString(R.string.txt_ok), target.getString(R.string.alert_dialog__order_exist_button2), true, false);

                } else if (stepNo == 4) {

                    b = fragment.arguments;
                    if (b != null) {
                        exchange = result.optString("casUploadid", "");
                        b.putString("casUploadid", exchange);
                        b.putInt("stepNo", stepNo);
                    }
                    BrokerActivity broker = fragment.brokerActivity;
                    if (broker != null) {
                        broker.openScreen(79, fragment.arguments);
                    }
                } else if (stepNo == 5) {

                    // Step 5 stays on this fragment and hands off to its import-state display
                    // instead of navigating.
                    CasArnListFragment.showImportState(fragment, false, true);
                }
            } else {
              // This else branch handles step 1: it writes the same upload id and step keys as
              // steps 2 and 4, then opens screen 77.
              b = fragment.arguments;
              if (b != null) {
                 exchange = result.optString("casUploadid", "");
                 b.putString("casUploadid", exchange);
                 b.putInt("stepNo", stepNo);
              }
               BrokerActivity broker = fragment.brokerActivity;
               if (broker != null) {
                   broker.openScreen(77, fragment.arguments);
               }
            }
            } else {
               // A success status without a result object still reports the server message;
               // optString gives "" when "message" is absent, so the snackbar can be blank.
               CasArnListFragment target = this.fragment;
               final View rootView = CasArnListFragment.bindingOf(target).rootContainer.getRootView();
               Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
               message = response.optString("message");
               TextHelpersKt.showSnackbar(target, rootView, String.valueOf(message));
            }
         } else {
            CasArnListFragment target = this.fragment;
            final View rootView = CasArnListFragment.bindingOf(target).rootContainer.getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
             // On a failing status the text "Unknown error" is used only when the reply carries no
             // "message" key.
             message = response.optString("message", "Unknown error");
           TextHelpersKt.showSnackbar(target, rootView, String.valueOf(message));
         }

      } catch (Exception e) {
      }
   }
}
