/*
 * Base for cursor adapters that keeps a layout resource id and a LayoutInflater obtained from the
 * context.
 */
package app.cursor;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class CursorAdapter extends BaseCursorAdapter {
    @Deprecated
    public CursorAdapter(Context context, int layout) {
        super(context);
        this.layoutId = layout;
        // The same layout id goes into both fields.
        this.resourceId = layout;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * The resource indicating what layout we are using.
     */
    public int layoutId;

    public int resourceId;

    public LayoutInflater inflater;
}
