/*
 * Callback that parses a server response as JSON and passes the object to
 * ViewNoteFragment.showNoteDetails for display.
 */
package app.notes2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseParseHandler extends Lambda implements Function1 {
    public final ViewNoteFragment fragment;

    public ResponseParseHandler(ViewNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Text that is not valid JSON is caught and dropped, so showNoteDetails is not called and
        // the screen keeps its current state.
        try {
            JSONObject jSONObject = new JSONObject(str);
            ViewNoteFragment fragment = this.fragment;
            new JSONObject(str);
            int i = ViewNoteFragment.INITIAL_STATE;
            fragment.getClass();
            // Receives the object parsed on the first line of the try block.
            ViewNoteFragment.showNoteDetails(this.fragment, jSONObject);
        } catch (JSONException unused) {
        }
        return Unit.INSTANCE;
    }
}
