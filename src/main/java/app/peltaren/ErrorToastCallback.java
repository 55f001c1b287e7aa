/*
 * Reports a failed Volley request for the OTP fragment as a long toast. When the error carries a
 * response body, the body is decoded as UTF-8 and parsed as JSON, and its "error" field is shown.
 * Without a body, only a NoConnectionError produces a toast, using the no-internet string. A body
 * that is not valid JSON produces no toast at all.
 */
package app.peltaren;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;
import kotlin.Unit;

public final class ErrorToastCallback extends Lambda implements Function1 {
   public final CasOtpFragment fragment;

   public ErrorToastCallback(CasOtpFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.onError((VolleyError) value);
      return Unit.INSTANCE;
   }

   final void onError(final VolleyError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      NetworkResponse networkResponse = it.networkResponse;
      if (networkResponse == null || networkResponse.data == null) {
         if (it instanceof NoConnectionError) {
            Toast.makeText(this.fragment.getContext(), fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
         } else {
            it.getLocalizedMessage();
         }
      } else {
         byte[] data = it.networkResponse.data;
         Intrinsics.checkNotNullExpressionValue(data, "data");
         // The decoded body becomes the message of a new VolleyError, and that message is what
         // gets parsed as JSON below.
         String string = new String(data, Charsets.UTF_8);
         Throwable error = new VolleyError(string);
         try {
            String errorMessage = error.getMessage();
            JSONObject object = errorMessage != null ? new JSONObject(errorMessage) : null;
            // optString returns "" when "error" is missing, so a JSON body without that key shows
            // an empty toast.
            Toast.makeText(this.fragment.getContext(), object != null ? object.optString("error") : null, Toast.LENGTH_LONG).show();
         } catch (JSONException e) {
         }
      }

   }
}
