package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

/**
 * Base binding that holds the constraint root, the linear container and the title text.
 */
public abstract class LayoutTextBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public LayoutTextBinding(Object bindingComponent,
                                    @NonNull View rootView,
                                    @NonNull ConstraintLayout constraintRoot,
                                    @NonNull LinearLayout rowLayout,
                                    @NonNull TextView tvPeriod) {
            // Passes 0 as the first argument; this layout holds no nested bindings.
            super(0, rootView, bindingComponent);

            this.constraintRoot = constraintRoot;
            this.rowLayout = rowLayout;
            this.tvPeriod = tvPeriod;
        }

    public final ConstraintLayout constraintRoot;
    public final LinearLayout rowLayout;
    public final TextView tvPeriod;

    public static LayoutTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_row_top_scheme_return, root, attachToRoot, null);
    }
}
