/*
 * Handles an order-status JSON response for the transfer-holding screen. On status 0 it opens
 * OrderStatusActivity with the "result" object serialized into the "resultObject" extra; otherwise
 * it shows the server's message as a toast. Any exception inside the try block is swallowed,
 * leaving the screen unchanged.
 */
package app.callbacks2;

import android.content.Intent;

import app.api.AppUtilsKt;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class
OrderStatusLaunchHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public OrderStatusLaunchHandler(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // A null response throws NullPointerException here, outside the try block.
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        try {
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    optJSONObject.optString("message");
                }
                if (optJSONObject != null) {
                    optJSONObject.optString("status");
                }
                Intent intent = new Intent(this.activity, OrderStatusActivity.class);
                // When "result" is absent, the extra is stored as null.
                intent.putExtra("resultObject", optJSONObject != null ? optJSONObject.toString() : null);
                this.activity.startActivity(intent);
            } else {
                // optString returns an empty string for a missing "message", so the toast can be
                // blank.
                String optString = jSONObject.optString("message");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                AppUtilsKt.showActivityToast(this.activity, optString);
            }
        } catch (Exception e10) {
        }
        return Unit.INSTANCE;
    }
}
