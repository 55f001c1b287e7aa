/*
 * Abstract binding for a search screen with a search view, list header, two icons, a list, a
 * shimmer placeholder and a bold title. It exposes these as final fields, plus three getters and
 * an inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class SearchListBinding extends ViewDataBinding {
   public static final int NO_FLAGS;
   public final ImageView emptyIcon;
   public final ImageView filterIcon;
   public final SearchView searchView;
   public final LinearLayout listHeader;
   public final RelativeLayout contentLayout;
   public final RecyclerView recyclerList;
   public final ShimmerFrameLayout shimmerLayout;
   public final CustomTextViewBold titleLabel;

   static {
      // Constant 0, set in the static initializer.
      NO_FLAGS = 0;
   }

   public SearchListBinding(Object bindingComponent, View view, SearchView searchView, LinearLayout listHeader, ImageView emptyIcon, ImageView filterIcon, RecyclerView recyclerList, ShimmerFrameLayout shimmerLayout, RelativeLayout contentLayout, CustomTextViewBold titleLabel) {
      super(0, view, bindingComponent);
      this.searchView = searchView;
      this.listHeader = listHeader;
      this.emptyIcon = emptyIcon;
      this.filterIcon = filterIcon;
      this.recyclerList = recyclerList;
      this.shimmerLayout = shimmerLayout;
      this.contentLayout = contentLayout;
      this.titleLabel = titleLabel;
   }

   // The search view and the title under the names the AMC search's click dispatchers use.
   public SearchView getEtSearchView() {
      // Returns the same SearchView as getSearchLayout, so either name reaches one view.
      return searchView;
   }

   public SearchView getSearchLayout() {
      return searchView;
   }

   public CustomTextViewBold getTvToolbarVelvoZo() {
      // Returns titleLabel, the bold title passed to the constructor.
      return titleLabel;
   }

   public static SearchListBinding inflate(LayoutInflater inflater) {
      // Inflates frag_amc_search without a parent and without attaching, so the returned root has
      // no parent and no parent's layout parameters are applied.
      return inflateInternal(inflater, R.layout.frag_amc_search, null, false, null);
   }
}
