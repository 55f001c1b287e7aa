/*
 * Handles a click on a label chip in a CreateNoteFragment. When isAdd is true, it posts the label
 * id and note id to the remove-label endpoint and leaves removing the chip to LabelRemoveCallback
 * when the reply arrives. When isAdd is false, it removes the chip and its JSON from the
 * fragment's labels at once, without a request. Any exception, checked or not, is rethrown
 * unchanged through rethrow.
 */
package app.notes2;

import android.view.View;

import com.google.android.material.chip.Chip;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.UserSession;
import app.databinding.EditProfileFormBinding;

import app.network.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LabelChipClickListener implements View.OnClickListener {
    /**
     * true sends the server request, and false only removes the chip locally.
     */
    public final boolean isAdd;
    public final CreateNoteFragment owner;
    public final JSONObject labelJson;
    public final Chip chip;

    public LabelChipClickListener(boolean isAdd, CreateNoteFragment owner, JSONObject labelJson, Chip chip) {
        this.isAdd = isAdd;
        this.owner = owner;
        this.labelJson = labelJson;
        this.chip = chip;
    }

    @Override
    public void onClick(View view) {
        try {
            boolean add = this.isAdd;
            CreateNoteFragment fragment = this.owner;
            JSONObject labelJson = this.labelJson;
            Chip chip = this.chip;

            int noSelection = CreateNoteFragment.NO_SELECTION;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(labelJson, "$labelJsonObject");
            Intrinsics.checkNotNullParameter(chip, "$chip");

            if (add) {

                JSONObject params = new JSONObject();
                params.put("labelid", labelJson.optString("labelid"));
                params.put("noteid", fragment.noteId);
                // selectedUser is sent as the literal string "{}", not as a nested JSON object.
                params.put("selectedUser", "{}");
                String url;
                BrokerActivity context;
                UserSession fetchSession;

                url = "https://" + fragment.getSession().getDomain() + fragment.getSession().getBasePath() + ApiEndpoints.REMOVE_NOTE_LABEL;

                context = fragment.activity;
                // Throws when the fragment has no activity, before any request is made.
                Intrinsics.checkNotNull(context);

                fetchSession = fragment.getSession();

                // As their invoke methods show, LabelRemoveCallback takes the JSON reply,
                // VolleyErrorCallback takes a Volley error and SessionExpiredCallback takes a
                // status code. BrokerSyncHandler also holds the fragment.
                new ApiRequest(context, fetchSession).post(url, params, new BrokerSyncHandler(fragment),
                        new LabelRemoveCallback(chip, fragment, labelJson),
                        new VolleyErrorCallback(fragment),
                        new SessionExpiredCallback(fragment));
                return;
            } else {

                // Removes the chip view and the matching entry from labels with no server call.
                fragment.getBinding().chipGroupSecond.removeView(chip);
                fragment.labels.remove(labelJson);
            }

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable as it is. The unchecked cast to T lets checked exceptions, such
     * as a JSONException from put, leave onClick without being declared or wrapped. The
     * RuntimeException return type only lets callers write throw rethrow(...), since the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
