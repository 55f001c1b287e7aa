/*
 * Combined date, error and response callback for StpFragment. onDateSet stores the picked date in
 * endDateMillis and endDate and shows it in the panEdit field. onErrorResponse hides the
 * ProgressHelper indicator and forwards the error to AppUtils.handleVolleyError while the fragment
 * is attached. onResponse parses a scheme reply and keeps its result in extraObject. When the
 * fragment's schemeType is one of the allowedInvestmentTypes, it loads the STP frequency list and
 * calls setupFrequencySpinner; otherwise it shows a purchase-not-allowed dialog.
 */
package app.bse.stp;

import android.app.Activity;

import com.selvevik.mobile.app.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.UrlBuilder;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks3.DialogCallback;
import app.databinding.OrderFormBinding;
import app.progress.AlertDialogBuilder;
import app.ui.click.DatePickerDialogFragment;
import app.util.UrlBuilder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PurchaseResponseHandler implements DatePickerDialogFragment.OnDateSetListener, Response.ErrorListener, Response.Listener {
   public final StpFragment fragment;

   @Override
   public final void onDateSet(int year, int month, int day) {
      StpFragment target = this.fragment;
      Intrinsics.checkNotNullParameter(target, "this$0");
      // A month of 11 and a day of 9 become "12" and "09". Both stored fields get the year-first
      // text, while panEdit shows the day-first text.
      NumberFormat format = new DecimalFormat("00");
      String monthText = format.format(month + 1);
      String dayText = format.format(day);
      target.endDateMillis = UrlBuilder.build(year, "-", monthText, "-", dayText);
      target.endDate = target.endDateMillis;
      String displayDate = UrlBuilder.build(dayText, "-", monthText, "-", year);
      OrderFormBinding binding = target.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.panEdit.setText(displayDate);
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      StpFragment target = this.fragment;
      Intrinsics.checkNotNullParameter(target, "this$0");
      if (target.isAdded()) {
         ProgressHelper.hide();
         Intrinsics.checkNotNull(error);
         UserSession investor = target.investor;
         Intrinsics.checkNotNull(investor);
         Activity activity = target.hostActivity;
         Intrinsics.checkNotNull(activity);
         AppUtils.handleVolleyError(error, investor, activity, "");
      }

   }

   @Override
   public final void onResponse(Object value) {
      StpFragment target = this.fragment;
      Intrinsics.checkNotNullParameter(target, "this$0");

      try {
         JSONObject json = new JSONObject((String) value);
         // A status other than 0 falls through with no UI change and no dialog.
         if (json.optInt("status") == 0) {
            JSONObject result = json.optJSONObject("result");
            Intrinsics.checkNotNull(result);
            target.extraObject = result;
            String allowedTypes = result.getJSONArray("allowedInvestmentTypes").toString();
            Intrinsics.checkNotNullExpressionValue(allowedTypes, "toString(...)");
            String investment = target.schemeType;
            // A null schemeType throws here; the exception is caught below, and its message
            // appears in an error dialog if the fragment is attached.
            Intrinsics.checkNotNull(investment);
            // The investment value must equal one of the allowed type entries exactly.
            if (containsType(result.getJSONArray("allowedInvestmentTypes"), investment)) {
               OrderFormBinding binding = target.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  binding = null;
               }

               binding.nameLabel.setText(target.targetName);
               JSONObject stp = target.extraObject.optJSONObject("stp");
               Intrinsics.checkNotNull(stp);
               target.frequencyDays = stp;
               // The list is cleared before it is filled, so each reply replaces the previous
               // entries. Each entry passes through AppUtils.capitalizeFirst before
               // setupFrequencySpinner is called.
               target.frequencies.clear();
               JSONArray frequencyArray = target.frequencyDays.getJSONArray("frequencies");
               int length = frequencyArray.length();

               for (int i = 0; i < length; ++i) {
                  String frequency = frequencyArray.getString(i);
                  ArrayList<String> frequencies = target.frequencies;
                  Intrinsics.checkNotNull(frequency);
                  frequencies.add(AppUtils.capitalizeFirst(frequency));
               }

               target.setupFrequencySpinner();
            } else {
               new AlertDialogBuilder(new DialogCallback(14)).show(target.getActivity(), target.getString(R.string.alert_dialog_error_txt), target.getString(R.string.alert_dialog_message_purchase_not_allowed), target.getString(R.string.alert_dialog_btn_txt), "", true, false);
            }
         }
      } catch (Exception e) {
         // Any exception in parsing lands here, including a missing "allowedInvestmentTypes" or
         // "frequencies" array or a missing "stp" object. It is reported by its message only while
         // the fragment is attached, since the dialog needs the fragment's activity and strings.
         if (target.isAdded()) {
            new AlertDialogBuilder(new DialogCallback(14)).show(target.getActivity(), target.getString(R.string.alert_dialog_error_txt), String.valueOf(e.getMessage()), target.getString(R.string.alert_dialog_btn_txt), "", true, false);
         }
      }

   }

   /**
    * Linear scan comparing value with each entry's string form from optString. An empty array
    * returns false, and the comparison is case-sensitive, so "abc" does not match "ABC".
    */
   private static boolean containsType(JSONArray types, String value) {
      for (int i = 0; i < types.length(); ++i) {
         if (value.equals(types.optString(i))) {
            return true;
         }
      }
      return false;
   }

   public PurchaseResponseHandler(StpFragment fragment) {
      this.fragment = fragment;
   }
}
