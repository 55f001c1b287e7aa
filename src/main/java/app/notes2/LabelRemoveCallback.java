/*
 * Handles the server's JSON reply to a label-removal request sent by LabelChipClickListener. It
 * hides the progress indicator. On status 0 it removes the chip and the label from the fragment;
 * otherwise it shows the reply's message in a short toast.
 */
package app.notes2;

import android.widget.Toast;

import com.google.android.material.chip.Chip;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProgressHelper;

import kotlin.Unit;

public final class LabelRemoveCallback extends Lambda implements Function1 {
    public final Chip chip;
    public final CreateNoteFragment host;
    public final JSONObject labelJson;

    public LabelRemoveCallback(Chip chip, CreateNoteFragment host, JSONObject labelJson) {
        super(1);
        this.host = host;
        this.chip = chip;
        this.labelJson = labelJson;
    }


    @Override
    public Object invoke(Object p) {
        JSONObject it = (JSONObject) p;
        Intrinsics.checkNotNullParameter(it, "it");

        // The indicator is hidden first, whatever the status.
        ProgressHelper.hide();

        // optInt returns 0 when status is missing or not a number, so such a reply is treated like
        // success.
        if (it.optInt("status") == 0) {

            CreateNoteFragment.requireBinding(this.host).chipGroupSecond.removeView(this.chip);
            this.host.labels.remove(this.labelJson);
        } else {

            Toast.makeText(this.host.requireContext(), (CharSequence) it.optString("message"), Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}
