/*
 * Callback pair for SwpFragment2. onDateSet turns a picked date into the stored selectedDate and
 * the text shown in the form's dateText field. onResponse reads an ARN list reply: it hides the
 * ProgressHelper indicator and rebuilds arnList with the raw JSON items, alongside a parallel list
 * of their "arnNo" strings. It then shows the ARN layout and fills the spinner only when more than
 * one item was read. Both methods need the fragment's binding to be set.
 */
package app.bse.stp;

import android.view.View;
import android.widget.Toast;

import app.util.UrlBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ProgressHelper;
import app.databinding.ProfileFormBinding3;
import app.ui.click.DatePickerDialogFragment;
import app.util.UrlBuilder;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeAddress1Watcher implements DatePickerDialogFragment.OnDateSetListener, Response.Listener {
   public final SwpFragment2 fragment;

   @Override
   public final void onDateSet(int year, int month, int day) {
      SwpFragment2 target = this.fragment;
      Intrinsics.checkNotNullParameter(target, "this$0");
      // The "00" pattern pads to two digits and the month is shifted by one, so a month of 0 and a
      // day of 5 become "01" and "05". selectedDate gets the parts in year-month-day order, and
      // the display text gets them in day-month-year order.
      NumberFormat format = new DecimalFormat("00");
      String monthText = format.format(month + 1);
      String dayText = format.format(day);
      target.selectedDate = UrlBuilder.build(year, "-", monthText, "-", dayText);
      String displayDate = UrlBuilder.build(dayText, "-", monthText, "-", year);
      ProfileFormBinding3 binding = target.binding;
      // throwUninitializedPropertyAccessException throws, so the null assignment after it is never
      // reached and setText only runs with a real binding.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.dateText.setText(displayDate);
   }

   public NomineeAddress1Watcher(SwpFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(Object value) {
      SwpFragment2 target = this.fragment;
      String response = (String) value;
      Intrinsics.checkNotNullParameter(target, "this$0");
      ProgressHelper.hide();
      // arnList is replaced before parsing, so a status other than 0, or a reply that fails before
      // any item is added, leaves it empty, and the finally block then hides the ARN layout.
      target.arnList = new ArrayList<>();
      ArrayList<String> arnNumbers = new ArrayList<>();

      try {
         JSONObject json = new JSONObject(response);
         if (json.optInt("status") == 0) {
            JSONObject result = json.optJSONObject("result");
            Intrinsics.checkNotNull(result);
            JSONArray data = result.optJSONArray("data");
            Intrinsics.checkNotNull(data);
            int length = data.length();

            for (int i = 0; i < length; ++i) {
               JSONObject item = data.getJSONObject(i);
               arnNumbers.add(item.optString("arnNo"));
               target.arnList.add(item);
            }
         } else if (json.optInt("status") == -1) {
            Toast.makeText(target.getContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
      } finally {
         // the ARN picker is shown only when there is more than one to choose from
         if (target.arnList.size() > 1) {
            ProfileFormBinding3 binding = target.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               binding = null;
            }

            binding.arnLayout.setVisibility(View.VISIBLE);
            target.setupArnSpinner(arnNumbers);
         } else {
            ProfileFormBinding3 binding = target.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               binding = null;
            }

            binding.arnLayout.setVisibility(View.GONE);
         }
      }
   }
}
