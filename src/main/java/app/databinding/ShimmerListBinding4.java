/*
 * Holds a list screen made of an included loader, an included toolbar, a list and a shimmer
 * placeholder, and gives the list a second field name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding4 extends ViewDataBinding {

    public final LoaderBinding loadingSection;
    public final HeaderBinding3 toolbarSection;
    public final RecyclerView listView;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerListBinding4(Object component, View view, LoaderBinding loadingSection, HeaderBinding3 toolbarSection, RecyclerView listView, ShimmerFrameLayout shimmerLayout) {
        super(2, view, component);
        this.loadingSection = loadingSection;
        this.toolbarSection = toolbarSection;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        // Assigned from listView after that field is set, so both fields hold one RecyclerView;
        // Java allows this final field to be set here even though it is declared below.
        this.rvOnBoardBseProfile = this.listView;
    }

    // The list under the name the list reply anchors its message to.
    public final RecyclerView rvOnBoardBseProfile;
}
