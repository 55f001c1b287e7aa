/*
 * Handles a tap on a row of the select-user list by opening the onboarding screen for the chosen
 * entry. The holder's owner is taken as the SelectOnBoardingUserActivity, and the entry is read
 * from that activity's adapter at the stored position. Its JSON text goes as the "result" extra to
 * BrokerNseOnBoardingActivity when the session user type is "1", and to OnBoardingActivity
 * otherwise.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import mandate.EventRouter;

import org.json.JSONObject;

public final class SelectUserClickListener implements View.OnClickListener {
    public final SelectUserAdapter.ViewHolder callback;
    public final int position;

    public SelectUserClickListener(SelectUserAdapter.ViewHolder viewHolder, int i) {
        this.callback = viewHolder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SelectUserAdapter.ViewHolder viewHolder = this.callback;
        int i = this.position;
        // This cast sits outside the try, so a holder that is not an EventRouter, or an owner of
        // another activity type, throws ClassCastException from the click.
        SelectOnBoardingUserActivity activity = (SelectOnBoardingUserActivity) ((EventRouter) viewHolder).owner;
        int flag = SelectOnBoardingUserActivity.FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any failure below is swallowed and no screen opens, for example a missing adapter or
        // session, a position out of range or an item that is not a JSONObject.
        try {
            SelectUserAdapter selectUserAdapter = activity.mSelectUserList;
            if (selectUserAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectUserList");
                throw null;
            }
            Object object = selectUserAdapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(object, "get(...)");
            JSONObject jSONObject = (JSONObject) object;
            UserSession userSession = activity.session;
            Intrinsics.checkNotNull(userSession);
            Intent intent;
            if (Intrinsics.areEqual(userSession.getUserType(), "1")) {
                intent = new Intent(activity, (Class<?>) BrokerNseOnBoardingActivity.class);
                intent.putExtra("domain_name", activity.domainName);
                intent.putExtra("result", jSONObject.toString());
                UserSession brokerSession = activity.session;
                Intrinsics.checkNotNull(brokerSession);
                // putExtra with the same key replaces the earlier value, so the broker screen gets
                // the session domain: with domainName "a" and session domain "b" the extra is "b".
                intent.putExtra("domain_name", brokerSession.getDomain());
            } else {
                intent = new Intent(activity, (Class<?>) OnBoardingActivity.class);
                intent.putExtra("domain_name", activity.domainName);
                intent.putExtra("result", jSONObject.toString());
            }
            activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
