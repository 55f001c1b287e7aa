/*
 * Kotlin Function1 lambda that handles a VolleyError for AdditionalStpFragment by hiding the
 * ProgressHelper indicator and showing a long toast. When the error carries a response body, the
 * body is parsed as JSON and its "error" field is shown. A NoConnectionError with no body shows
 * the no_internet string, and other errors produce no toast.
 */
package app.bse.stp;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ProgressHelper;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ErrorToastHandler extends Lambda implements Function1 {
   public final AdditionalStpFragment fragment;

   @Override
   public Object invoke(Object value) {
       VolleyError error = (VolleyError) value;
       Intrinsics.checkNotNullParameter(error, "it");
       ProgressHelper.hide();
       // A request that ends after the fragment was detached has no context to toast on.
       if (this.fragment.getContext() == null) {
           return Unit.INSTANCE;
       }
       NetworkResponse response = error.networkResponse;
       // A body takes priority over the error type, so even a NoConnectionError that carries bytes
       // goes down the JSON path.
       if (response != null && response.data != null) {
           byte[] data = error.networkResponse.data;
           Intrinsics.checkNotNullExpressionValue(data, "data");
           Charset charset = Charsets.UTF_8;
           String body = new String(data, charset);
           // the response body is carried as the error's message
           Throwable bodyError = new VolleyError(body);

           try {
               String message = bodyError.getMessage();
               JSONObject json;
               if (message != null) {
                   // A body that is not a JSON object throws JSONException, which is caught, so no
                   // toast appears; a valid object without an "error" key makes optString return
                   // an empty string, giving an empty toast.
                   json = new JSONObject(message);
               } else {
                   json = null;
               }

               Toast.makeText(this.fragment.getContext(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
           } catch (JSONException e) {
           }
       } else if (error instanceof com.android.volley.NoConnectionError) {
           Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
       } else {
           error.getLocalizedMessage();
       }

       return Unit.INSTANCE;
   }

   public ErrorToastHandler(AdditionalStpFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
