package app.notes2;

import android.widget.Toast;

import com.google.android.material.chip.Chip;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import app.api.ProgressHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles the JSON response for removing a single attachment chip.
 *
 * <p>Hides the progress dialog. If the response's {@code status} is 0 the chip is removed
 * from the binding's {@code chipAttachments} and {@code item} is dropped from
 * {@code attachments}; otherwise the response's {@code message} is shown as a toast.</p>
 */
public final class ChipRemoveHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;
    /**
     * The chip and the JSON item are removed together, keeping the chip group and the attachments
     * list in step.
     */
    public final Chip chip;
    public final JSONObject item;

    public ChipRemoveHandler(Chip chip, CreateNoteFragment createNoteFragment, JSONObject jSONObject) {
        super(1);
        this.fragment = createNoteFragment;
        this.chip = chip;
        this.item = jSONObject;
    }

    @Override
    public final Object invoke(Object value) {
        JSONObject response = (JSONObject) value;
        Intrinsics.checkNotNullParameter(response, "it");
        ProgressHelper.hide();
        // A missing "status" reads as 0 with optInt, so such a response counts as success.
        if (response.optInt("status") == 0) {
            CreateNoteFragment.getBinding(this.fragment).chipGroupFirst.removeView(this.chip);
            // Removal from attachments relies on the list holding this same item; if it is absent
            // the list is unchanged.
            this.fragment.attachments.remove(this.item);
        } else {
            BrokerActivity activity = this.fragment.activity;
            Intrinsics.checkNotNull(activity);
            // A missing "message" yields an empty toast.
            Toast.makeText(activity, response.optString("message"), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
