/*
 * Serves two unrelated callbacks from one class, chosen by which constructor built it. Built with
 * an AdditionalStpFragment, it acts as a date-picker listener that stores the picked date and
 * shows it. Built with a BrokerNseOnBoardingActivity, it acts as a Volley string listener that
 * stores onboarding ids and may move to the next step. Each callback casts `target` to the type it
 * needs, so an instance must be used only in the role that matches its constructor, or a
 * ClassCastException is thrown.
 */
package app.listeners6;

import android.os.BaseBundle;
import android.widget.Toast;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FormFieldsBinding5;
import app.ui.click.DatePickerDialogFragment;
import app.bse.stp.AdditionalStpFragment;
import app.util.UrlBuilder;

public final class BrokerDateAndResponseListener implements Response.Listener, DatePickerDialogFragment.OnDateSelectedListener {
    /**
     * Means different things per role: in the date role, true stores a start date and false an end
     * date; in the response role, true also fills the bundle and navigates after storing the
     * result.
     */
    public final boolean primary;
    /**
     * Holds the activity or fragment from the constructor as Object; each callback casts it.
     */
    public final Object target;

    public BrokerDateAndResponseListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, boolean z) {
      this.target = brokerNseOnBoardingActivity;
      primary = z;
    }

    public BrokerDateAndResponseListener(boolean z, AdditionalStpFragment additionalStpFragment) {
      primary = z;
      target = additionalStpFragment;
    }

    @Override
    public final void onDateSelected(int i, int i2, int i3) {
      boolean isFromDate = primary;
      AdditionalStpFragment additionalStpFragment = (AdditionalStpFragment) target;
      int i4 = AdditionalStpFragment.ZERO;
      Intrinsics.checkNotNullParameter(additionalStpFragment, "this$0");
      // Pads to at least two digits, so 3 becomes "03" and 12 stays "12"; the year i is inserted
      // without this format.
      NumberFormat numberFormat = new DecimalFormat("00");
      // year-month-day for storage, day-month-year for display
      String selectedDate = UrlBuilder.build(i, "-", numberFormat.format(i2 + 1), "-", numberFormat.format(i3));
      // The month is i2 + 1, treating i2 as zero-based: i2 = 0 prints "01".
      String selectedDateForUi = UrlBuilder.build(numberFormat.format(i3), "-", numberFormat.format(i2 + 1), "-", i);
      // The start date goes to startDate and detailLabel9, the end date to endDate and
      // detailLabel3; both keep the same year-month-day storage form.
      if (isFromDate) {
        additionalStpFragment.startDate = selectedDate;
        FormFieldsBinding5 formFieldsBinding5 = additionalStpFragment.binding;
        // A null binding means the fragment's views are not set up, so this throws instead of
        // writing the label.
        if (formFieldsBinding5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        formFieldsBinding5.detailLabel9.setText(selectedDateForUi);
      } else {
        additionalStpFragment.endDate = selectedDate;
        FormFieldsBinding5 formFieldsBinding52 = additionalStpFragment.binding;
        if (formFieldsBinding52 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        formFieldsBinding52.detailLabel3.setText(selectedDateForUi);
      }
    }

    @Override
    public final void onResponse(Object obj) {
      BrokerNseOnBoardingActivity this$0 = (BrokerNseOnBoardingActivity) target;
      boolean isPrimary = primary;
      String response = (String) obj;
      int i = BrokerNseOnBoardingActivity.INITIAL_STEP;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      try {
        JSONObject jSONObject = new JSONObject(response);
        // Only status 0 is handled; any other status, or a missing one (optInt gives 0 then),
        // falls through with no message to the user.
        if (jSONObject.optInt("status") == 0) {
          JSONObject optJSONObject = jSONObject.optJSONObject("result");
          // A missing "result" object throws a NullPointerException here, which the JSONException
          // catch below does not catch.
          Intrinsics.checkNotNull(optJSONObject);
          this$0.resultJson = optJSONObject;
          // optString returns "" for an absent key, so statusText and iinId become empty rather
          // than null.
          String optString = optJSONObject.optString("appid");
          Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
          this$0.statusText = optString;
          String optString2 = this$0.resultJson.optString("iinid");
          Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
          this$0.iinId = optString2;
          JSONObject jSONObject2 = this$0.mJSONObject;
          if (jSONObject2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
            throw null;
          }
          // The step number is read from the activity's own mJSONObject, not from this response.
          this$0.currentStep = jSONObject2.optInt("stepNo");
          if (isPrimary) {
            this$0.bundle.putString("domain_name", this$0.domainName);
            this$0.bundle.putString("result", this$0.resultJson.toString());
            this$0.bundle.putString("cameFrom", this$0.navigationPoint);
            this$0.bundle.putString("iinid", this$0.iinId);
            BaseBundle bundle = this$0.bundle;
            JSONObject jSONObject3 = this$0.mJSONObject;
            if (jSONObject3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
              throw null;
            }
            // The bundle's appid comes from mJSONObject, which may differ from the response appid
            // just saved in statusText.
            bundle.putString("appid", jSONObject3.optString("appid"));
            this$0.bundle.putInt("stepNo", this$0.currentStep);
            this$0.navigateToStep(this$0.currentStep, this$0.bundle);
            return;
          }
          return;
        }
        return;
      } catch (JSONException e2) {
        e2.printStackTrace();
        Toast.makeText(this$0, "Unable to process the response. Please try again.", Toast.LENGTH_SHORT).show();
        return;
      }
    }
  }
