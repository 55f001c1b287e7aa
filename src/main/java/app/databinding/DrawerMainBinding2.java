/*
 * Holds typed references to the views of a drawer screen layout, including two nested bindings for
 * its content and navigation header, and offers inflate to build one from R.layout.frag_broker_v2.
 * The constructor only stores the views it is given. ivNavDrawer and imageView are second names
 * for imageSecond and imageFourth, not separate views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class DrawerMainBinding2 extends ViewDataBinding {
    public final Toolbar toolbar;
    public final DetailsScreenBinding contentBinding;
    public final DashboardBinding navHeaderBinding;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameContainer;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerView;

    // The same views under the names the dashboard screens use.
    public final ImageView ivNavDrawer;
    public final ImageView imageView;

    public DrawerMainBinding2(
            final Object bindingComponent,
            final View rootView,
            final Toolbar toolbar,
            final DetailsScreenBinding contentBinding,
            final DashboardBinding navHeaderBinding,
            final DrawerLayout drawerLayout,
            final FrameLayout frameContainer,
            final ImageView imageFirst,
            final ImageView imageSecond,
            final ImageView imageThird,
            final ImageView imageFourth,
            final LinearLayout linearContainer,
            final RecyclerView recyclerView) {
        super(2, rootView, bindingComponent);

        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
        this.navHeaderBinding = navHeaderBinding;
        this.drawerLayout = drawerLayout;
        this.frameContainer = frameContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        // Both names refer to the same ImageView object, so an image or listener set through
        // ivNavDrawer shows on imageSecond and the reverse; the same holds for imageView and
        // imageFourth.
        this.ivNavDrawer = imageSecond;
        this.imageView = imageFourth;
    }

    /**
     * Passes a null binding component to inflateInternal. When attachToRoot is true the inflated
     * layout is added to root; otherwise root only supplies layout parameters and the caller must
     * attach the view.
     */
    public static DrawerMainBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.frag_broker_v2, root, attachToRoot, null);
    }
}
