/*
 * Applies a filter choice to MeetingNotesFragment. The choice arrives as a Pair of a String value
 * and a numeric selection. It records whether a filter is active, resets paging to page 1, and
 * calls requestNotes with the value placed in the argument that the selection picks. Selection -1,
 * and selection 3 when myNotesOnly is set, request notes with no filter.
 */
package app.notes2;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class SaveResultCallback extends Lambda implements Function1 {
    public final MeetingNotesFragment owner;

    public SaveResultCallback(MeetingNotesFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        try {
            Pair pair = (Pair) o;
            // isFiltered is true for any selection other than -1. This includes 3 with
            // myNotesOnly, and selections not listed below, which send no request.
            this.owner.isFiltered = ((Number) pair.getSecond()).intValue() != -1;
            MeetingNotesFragment fragment = this.owner;

            String string = (String) pair.getFirst();
            int selection = ((Number) pair.getSecond()).intValue();

            fragment.currentPage = 1;

            // The last argument marks which of the filter arguments fall back to their defaults
            if (selection == -1) {
                // Here 511 goes with no filter value. In the calls below, each supplied argument
                // clears one bit from it: content alone gives 479 (511 − 32), labelName alone
                // gives 507 (511 − 4), createdBy alone gives 510 (511 − 1), and uid with levelNo
                // gives 319 (511 − 64 − 128).
                MeetingNotesFragment.requestNotes(fragment, null, null, null, null, null, null, null, null, 511);
            } else if (selection == 0) {
                // For selection 0, the value is parsed as JSON to read uid and levelno. A missing
                // key gives an empty string, and invalid JSON throws a JSONException that rethrow
                // passes on.
                String uid = new JSONObject(string).optString("uid");
                String levelNo = new JSONObject(string).optString("levelno");
                MeetingNotesFragment.requestNotes(fragment, null, null, null, null, null, null, uid, levelNo, 319);
            } else if (selection == 1) {
                MeetingNotesFragment.requestNotes(fragment, null, null, null, null, null, string, null, null, 479);
            } else if (selection == 2) {
                MeetingNotesFragment.requestNotes(fragment, null, null, string, null, null, null, null, null, 507);
            } else if (selection == 3) {
                // With myNotesOnly set, selection 3 falls back to the unfiltered request. Any
                // selection not listed sends no request but still updates isFiltered and the page.
                if (!fragment.myNotesOnly) {
                    MeetingNotesFragment.requestNotes(fragment, string, null, null, null, null, null, null, null, 510);
                } else {
                    MeetingNotesFragment.requestNotes(fragment, null, null, null, null, null, null, null, null, 511);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged. The unchecked cast lets checked exceptions leave
     * invoke without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
