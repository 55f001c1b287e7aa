/*
 * Volley error callback for StpFragment requests. Whatever kind value it was built with, every
 * branch runs the same steps. If the fragment is still attached, it hides the ProgressHelper
 * indicator and hands the error, the fragment's investor and its host activity to
 * AppUtils.handleVolleyError. When the fragment is detached the callback does nothing, so the
 * indicator is not hidden in that case.
 */
package app.bse.stp;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements Response.ErrorListener {
   /**
    * Selects the switch branch in onErrorResponse; values other than 0 and 1 fall to the default
    * branch, which behaves the same as the other two.
    */
   public final int kind;
   public final StpFragment fragment;

   @Override
   public final void onErrorResponse(VolleyError volleyError) {
      switch (this.kind) {
         case 0: {
            StpFragment target = this.fragment;
            Intrinsics.checkNotNullParameter(target, "this$0");
            if (target.isAdded()) {
               ProgressHelper.hide();
               // Each checkNotNull call throws if its value is null, so a missing error, investor
               // or host activity stops the call before handleVolleyError runs.
               Intrinsics.checkNotNull(volleyError);
               UserSession investor = target.investor;
               Intrinsics.checkNotNull(investor);
               Activity activity = target.hostActivity;
               Intrinsics.checkNotNull(activity);
               AppUtils.handleVolleyError(volleyError, investor, activity, "");
            }
            return;
         }
         case 1: {
            StpFragment target = this.fragment;
            Intrinsics.checkNotNullParameter(target, "this$0");
            if (target.isAdded()) {
               ProgressHelper.hide();
               Intrinsics.checkNotNull(volleyError);
               UserSession investor = target.investor;
               Intrinsics.checkNotNull(investor);
               Activity activity = target.hostActivity;
               Intrinsics.checkNotNull(activity);
               AppUtils.handleVolleyError(volleyError, investor, activity, "");
            }
            return;
         }
         default: {
            StpFragment target = this.fragment;
            Intrinsics.checkNotNullParameter(target, "this$0");
            if (target.isAdded()) {
               ProgressHelper.hide();
               Intrinsics.checkNotNull(volleyError);
               UserSession investor = target.investor;
               Intrinsics.checkNotNull(investor);
               Activity activity = target.hostActivity;
               Intrinsics.checkNotNull(activity);
               AppUtils.handleVolleyError(volleyError, investor, activity, "");
            }
            return;
         }
      }
   }

   public ErrorListener(StpFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
