/*
 * Leaves the document-submit screen for the home screen that matches the session, chosen in one of
 * two ways by mode. Mode 0 decides by role: a broker role opens BrokerActivity in broker mode and
 * anyone else opens ClientActivity. Any other mode decides by account type: a broker with an empty
 * client object opens BrokerActivity, and everyone else opens ClientActivity. Every path starts
 * the new screen in a fresh task and then finishes this activity.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Objects;

import org.json.JSONObject;

import app.api.UserSession;
import app.click.FormatHelpers;

/**
 * Click listener for DocSubmitActivity that leaves the screen and opens
 * BrokerActivity or ClientActivity depending on the session.
 */
public final class DocSubmitNavClickListener implements View.OnClickListener {

    public final int mode;
    public final DocSubmitActivity activity;

    public DocSubmitNavClickListener(DocSubmitActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (mode) {

            case 0: {
                UserSession session = activity.session;
                Objects.requireNonNull(session);

                // The JSON check runs only for a user type of exactly "broker" with a positive
                // measureValue result.
                if (session.getUserType().equals("broker")
                        && FormatHelpers.measureValue(activity.session, "getClientObject(...)") > 0) {
                    // A client object that is not valid JSON throws inside this try, and
                    // comingFrom is left unchanged.
                    try {
                        UserSession clientSession = activity.session;
                        Objects.requireNonNull(clientSession);
                        String clientObject = clientSession.getClientObject();
                        JSONObject clientJson = new JSONObject(clientObject);
                        // The comparison is case-sensitive, so any other spelling of the marker
                        // leaves comingFrom set.
                        if (clientJson.has("comingFrom")
                                && clientJson.optString("comingFrom")
                                .equals("directBrokerOnboarding")) {
                            UserSession brokerSession = activity.session;
                            Objects.requireNonNull(brokerSession);
                            brokerSession.setComingFrom("");
                        }
                    } catch (Exception e) {
                    }
                }

                // This branch clears comingFrom anyway, so the block above only changes anything
                // when hasRole("broker") is false.
                if (activity.session.hasRole("broker")) {
                    UserSession brokerSession = activity.session;
                    Objects.requireNonNull(brokerSession);
                    brokerSession.setComingFrom("");
                    Context applicationContext = activity.getApplicationContext();
                    intent = new Intent(applicationContext, BrokerActivity.class);
                    // NEW_TASK together with CLEAR_TASK replaces the whole task, so the new screen
                    // becomes its root and Back cannot return to onboarding.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    UserSession modeSession = activity.session;
                    Objects.requireNonNull(modeSession);
                    // Broker mode is written to the session before startActivity runs. The default
                    // mode's broker path never sets it.
                    modeSession.setBrokerMode(true);
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    intent = new Intent(applicationContext, ClientActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                }

                activity.startActivity(intent);
                activity.finish();
                break;
            }

            default: {
                UserSession session = activity.session;
                Objects.requireNonNull(session);
                // Here the choice uses getAccountType instead of hasRole. For example, a broker
                // account whose client object holds data goes to ClientActivity, while one whose
                // client object is empty goes to BrokerActivity.
                if (session.getAccountType().equals("broker")) {
                    UserSession clientSession = activity.session;
                    Objects.requireNonNull(clientSession);
                    if (clientSession.getClientObject().equals("")) {
                        UserSession brokerSession = activity.session;
                        Objects.requireNonNull(brokerSession);
                        brokerSession.setComingFrom("");
                        // This intent uses the activity as its context, while the other paths use
                        // the application context. With NEW_TASK set, both start a fresh task.
                        intent = new Intent(activity, BrokerActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                }

                Context applicationContext = activity.getApplicationContext();
                intent = new Intent(applicationContext, ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }
}
