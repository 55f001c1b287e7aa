/*
 * Runs one of five click actions chosen by switchField, reading first, second and third as that
 * action's own objects. The actions open the dashboard popup's URL, pass a chosen client to a
 * filter listener, remove a note attachment chip either locally or through a POST request, dismiss
 * a dialog, or stop two countdown timers and move to the mandate list. Checked exceptions such as
 * JSONException from JSONObject.put leave unchecked through sneakyThrow.
 */
package app.dashboard2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.material.chip.Chip;

import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtilsKt;
import app.api.UserSession;
import app.databinding.EditProfileFormBinding;
import app.network.ApiRequest;
import app.notes.SearchClientAdapter;
import app.notes2.BrokerRefreshHandler;
import app.notes2.ChipRemoveHandler;
import app.notes2.CreateNoteFragment;
import app.notes2.ErrorResponseHandler;
import app.notes2.SessionExpiredAlertHandler;
import app.util.UrlBuilder;

/**
 * Click listener whose action depends on the kind flag:
 * <ul>
 *   <li>0: opens the popup URL in WebActivity and dismisses the popup dialog</li>
 *   <li>1: passes the selected client to the adapter's listener and hides the keyboard</li>
 *   <li>2: removes an attachment chip; attachments with an ftp file name go through the API first</li>
 *   <li>4: dismisses the dialog (the mandate form's download dialog, its cancel)</li>
 *   <li>default: cancels both countdown timers and opens MandateListActivity</li>
 * </ul>
 */
public final class MultiActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * No case handles 3, so any value other than 0, 1, 2 and 4, 3 included, runs the default timer
     * branch.
     */
    public final int switchField;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener2(Object first, Object second, Object third, int switchField) {
        this.switchField = switchField;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            switch (switchField) {
                case 0: {
                    Activity activity = (Activity) first;
                    JSONObject data = (JSONObject) second;
                    BrokerDashboardFragment fragment = (BrokerDashboardFragment) third;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("title", "Information");
                    intent.putExtra("url", data.optString("popupURL"));
                    fragment.startActivity(intent);
                    // The popup dialog is read from the fragment at click time, not captured. If
                    // it is null, requireNonNull throws after the web page has already started.
                    Dialog dialog = fragment.popupDialog;
                    Objects.requireNonNull(dialog);
                    dialog.dismiss();
                    return;
                }
                case 1: {
                    SearchClientAdapter adapter = (SearchClientAdapter) first;
                    JSONObject data = (JSONObject) second;
                    SearchClientAdapter.FilterViewHolder holder = (SearchClientAdapter.FilterViewHolder) third;
                    SearchClientAdapter.FilterListener listener = adapter.attachmentAdapter;
                    // With no listener set, the callback is skipped, but the keyboard is hidden
                    // either way.
                    if (listener != null) {
                        listener.onFilterSelected(data);
                    }
                    AppUtilsKt.hideKeyboard(holder.itemView);
                    return;
                }
                case 2: {
                    JSONObject attachment = (JSONObject) second;
                    CreateNoteFragment fragment = (CreateNoteFragment) first;
                    Chip chip = (Chip) third;
                    String text = attachment.toString();
                    // A case-sensitive substring search over the whole JSON text, so ftpFileName
                    // appearing anywhere in a key or value sends the attachment to the API.
                    if (StringsKt.contains(text, "ftpFileName", false)) {
                        JSONObject body = new JSONObject();
                        body.put("ftpFileName", attachment.optString("ftpFileName"));
                        body.put("noteid", fragment.noteId);
                        // The body carries the ftp file name, the fragment's noteId and an empty
                        // selectedUser object.
                        body.put("selectedUser", new JSONObject());
                        String url = UrlBuilder.build("https://", fragment.getSession().getDomain(),
                                fragment.getSession().getBasePath(), ApiEndpoints.DELETE_ATTACHMENT);
                        BrokerActivity brokerActivity = fragment.activity;
                        Objects.requireNonNull(brokerActivity);
                        UserSession session = fragment.getSession();
                        // The chip is not removed here; it goes with the fragment and attachment
                        // to ChipRemoveHandler, alongside the refresh, error and session-expired
                        // handlers.
                        new ApiRequest(brokerActivity, session)
                                .post(url, body, new BrokerRefreshHandler(fragment),
                                new ChipRemoveHandler(chip, fragment, attachment), new ErrorResponseHandler(fragment),
                                new SessionExpiredAlertHandler(fragment));
                    } else {
                        // An attachment without a server file is dropped at once from both the
                        // chip group and the fragment's attachments list, keeping the two in step.
                        fragment.getBinding().chipGroupFirst.removeView(chip);
                        fragment.attachments.remove(attachment);
                    }
                    return;
                }
                case 4: {
                    ((Dialog) first).dismiss();
                    return;
                }
                default: {
                    CountDownTimer countDownTimer2 = (CountDownTimer) first;
                    CountDownTimer countDownTimer = (CountDownTimer) second;
                    BseMandateFormActivity activity = (BseMandateFormActivity) third;
                    // Both timers are cancelled before leaving, so neither keeps ticking or
                    // finishes after this activity has finished.
                    countDownTimer2.cancel();
                    countDownTimer.cancel();
                    Intent intent = new Intent(activity, MandateListActivity.class);
                    JSONObject mJSONObject = activity.mJSONObject;
                    // The activity's mJSONObject goes along as a string extra named result, with
                    // fromNavigationPoint set to profile.
                    intent.putExtra("result", mJSONObject.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    activity.startActivity(intent);
                    // Finishing removes the mandate form from the back stack.
                    activity.finish();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut for removing an attachment: fixes switchField at 2 and puts each argument in the
     * slot case 2 casts it from.
     */
    public MultiActionClickListener2(Chip chip, CreateNoteFragment fragment, JSONObject attachment) {
        this.switchField = 2;
        this.second = attachment;
        this.first = fragment;
        this.third = chip;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the original throwable unchanged; the return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
