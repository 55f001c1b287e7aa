package app.cursor;

import android.database.Cursor;
import android.widget.Filter;

import androidx.appcompat.widget.g1_2;

/**
 * <p>
 * Filters the cursor of the adapter that owns this filter and hands the
 * resulting cursor back to it.
 */
public final class CursorFilter extends Filter {
    /**
     * Owner of a {@link CursorFilter}.
     */
    public interface CursorFilterOwner {
    }

    public CursorFilterOwner owner;

    /**
     * <p>Constructor.</p>
     *
     * @param av The owner whose cursor this filter queries and replaces.
     */
    public CursorFilter(CursorFilterOwner av) {
        owner = av;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // The result is cast to Cursor, so this filter only accepts cursor rows as result values.
        return ((g1_2) owner).d((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = null;

        g1_2 adapter = (g1_2) owner;
        // A null constraint queries with an empty string rather than passing null on.
        String query = constraint == null ? "" : constraint.toString();
        // Only query while the owner's view is shown
        if (adapter.x.getVisibility() == 0 && adapter.x.getWindowVisibility() == 0) {
            try {
                // Runs on the filter's worker thread, so the query must not touch views beyond the
                // visibility check above.
                cursor = adapter.h(adapter.y, query);
                if (cursor != null) {
                    // Calling getCount forces the cursor to run its query here, off the main
                    // thread, so failures land in the catch below.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query yields an empty result instead of crashing the filter thread.
                if (cursor != null) {
                    cursor.close();
                }
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = ((BaseCursorAdapter) owner).cursor;

        // Swapping is skipped for empty results and for the cursor already held, so no cursor is
        // replaced by itself.
        if (results.values != null && results.values != oldCursor) {
            g1_2 adapter = (g1_2) owner;
            Cursor cursor = (Cursor) results.values;
            adapter.c(cursor);

        }
    }
}
