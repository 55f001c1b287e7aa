/*
 * Wraps the rv_list layout, whose only held view is a RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class RecyclerListBinding extends ViewDataBinding{

    public static final int defaultFlags = 0;

    @NonNull
    public final RecyclerView rvList;

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView rvList) {

        super(0, _root, _bindingComponent);
        this.rvList = rvList;
    }

    /**
     * Inflates rv_list detached from any parent; the caller attaches the root itself.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.rv_list, null, false, null);
    }
}
