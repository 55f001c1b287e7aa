/*
 * Holds the views of the client_home_layout5 screen: a DrawerLayout, a toolbar, included
 * typewriter-shimmer content, a frame container, a list and four images. inflate creates the view
 * tree and this binding together. The constructor only stores the views, and stores two of the
 * images again under the names the home screen uses.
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
import com.selvevik.mobile.app.R;

public abstract class NavDrawerBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final ImageView imageBottom;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ImageView imageTop;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerList;
    // The toolbar's right icon under the name the client home screen uses.
    public final ImageView ivRightIcon;
    // The drawer (burger) icon under the name ClientHomeFragment3 uses.
    public final ImageView ivNavDrawer;

    public NavDrawerBinding(Object _bindingComponent, View root
            , Toolbar toolbar, TypewriterShimmerBinding includedContent, DrawerLayout drawerLayout, FrameLayout frameContainer, ImageView imageLeft, ImageView imageRight, ImageView imageTop, ImageView imageBottom, LinearLayout linearContainer, RecyclerView recyclerList
) {
    super(1, root, _bindingComponent);
        this.toolbar = toolbar;
        this.includedContent = includedContent;
        this.drawerLayout = drawerLayout;
        this.frameContainer = frameContainer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.linearContainer = linearContainer;
        this.recyclerList = recyclerList;
        // ivRightIcon is the same ImageView as imageBottom, and ivNavDrawer is imageTop, so a
        // listener set through one name applies to the other.
        this.ivRightIcon = imageBottom;
        this.ivNavDrawer = imageTop;
  }

  public static final int NO_ID = 0;
  /**
   * Binding of the included layout; its views are reached through it rather than through fields
   * here.
   */
  public final TypewriterShimmerBinding includedContent;
  public final Toolbar toolbar;
  public final DrawerLayout drawerLayout;

    public static NavDrawerBinding inflate(LayoutInflater inflater) {
        // Returns a detached tree (no parent, not attached) with no binding component, so the
        // caller places the root itself.
        return inflateInternal(inflater, R.layout.client_home_layout5, null, false, null);
    }
}
