/*
 * Concrete binding for a refreshable screen with an included back-and-title toolbar, a web view
 * and the rv_faq list. The constructor maps five slots, links the toolbar include back to this
 * binding and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own flag first and then forward to the toolbar include, so the include is
 * refreshed together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;

public final class FaqWebBinding extends SwipeWebBinding {
   public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(5);
   public static final SparseIntArray viewIds;
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      String[] layouts = {"toolbar_back_and_title"};
      // The include sits inside slot 0, the root LinearLayout, and its binding lands in slot 1.
      // Slots 2 to 4 are the refresh layout, web view and list, which gives the 5 used by
      // IncludedLayouts and mapBindings.
      includeIds.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.toolbar_back_and_title});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.refresh, 2);
      viewIds.put(R.id.webView, 3);
      viewIds.put(R.id.rv_faq, 4);
   }

   public FaqWebBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includeIds, viewIds));
   }

   private FaqWebBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (SwipeRefreshLayout)bindings[2], (RecyclerView)bindings[4], (ToolbarBackAndTitleBinding)bindings[1], (WebView)bindings[3]);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)bindings[2];
      RecyclerView faqList = (RecyclerView)bindings[4];
      ToolbarBackAndTitleBinding toolbar = (ToolbarBackAndTitleBinding)bindings[1];
      WebView webView = (WebView)bindings[3];
      ((LinearLayout)bindings[0]).setTag(null);
      // Let the included toolbar report back to this binding.
      if (this.toolbarInclude != null) {
         this.toolbarInclude.mContainingBinding = this;
      }

      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // Flushes the toolbar's own pending bindings after this binding's flag has been cleared
      // under the lock.
      this.toolbarInclude.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbarInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets 2 here, not the 1 used by the bindings without an include.
         this.dirtyFlags = 2L;
      }
      this.toolbarInclude.invalidateAll();
      this.requestRebind();
   }
}
