/*
 * Typed holder for a list item layout with an action button, an image, a nested RecyclerView and
 * three text views. The static inflate method creates it from item_goal_bulk_update.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button btnAction;
     @NonNull
    public final ImageView ivImage;
     @NonNull
    public final RecyclerView rvList;
     @NonNull
    public final TextView tvTitle;
     @NonNull
    public final TextView tvSubtitle;
     @NonNull
    public final TextView tvFooter;

    static {
        // Because it is set in a static block, DEFAULT_VALUE is not a compile-time constant, and
        // callers read the field at run time instead of inlining 0.
        DEFAULT_VALUE = 0;
    }

    public ListItemBaseBinding(Object _bindingComponent, @NonNull View _root, @NonNull Button btnAction, @NonNull ImageView ivImage, @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvFooter) {
        super(0, _root, _bindingComponent);
        this.btnAction = btnAction;
        this.ivImage = ivImage;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view's layout parameters are not
     * resolved. The container the view is later added to must supply them.
     */
    public static ListItemBaseBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_goal_bulk_update, null, false, null);
    }
}
