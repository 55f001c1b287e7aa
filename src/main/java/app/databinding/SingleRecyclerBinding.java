/*
 * Holds a single RecyclerView reference for a layout binding with no included binding; the
 * subclass constructor sets it once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public static final int includeCount = 0;

    public SingleRecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }
}
