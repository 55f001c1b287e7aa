/*
 * Binds a message-detail screen with a scroll view, a rich-text editor, a label chip group, an
 * attachment list and a shimmer placeholder. mapBindings fills a thirteen-slot array, and the
 * constructor hands every slot to RichEditorFormBinding. It then clears layout tags and schedules
 * the first pass. With no variables, the remaining methods only manage the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import lorvabex.utils.richtext.RichEditor;

public final class MessageDetailBinding extends RichEditorFormBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
      // Ids start at slot 2 because slots 0 and 1 are the root RelativeLayout and a LinearLayout
      // found by layout tags: two tagged views plus eleven id views make thirteen slots.
      sViewsWithIds.put(R.id.scrollView, 2);
      sViewsWithIds.put(R.id.tv_display_client_name, 3);
      sViewsWithIds.put(R.id.tv_display_subject, 4);
      sViewsWithIds.put(R.id.tv_dispaly_date, 5);
      sViewsWithIds.put(R.id.rt_description, 6);
      sViewsWithIds.put(R.id.view_description_separator, 7);
      sViewsWithIds.put(R.id.cg_display_labels, 8);
      sViewsWithIds.put(R.id.view_label_separator, 9);
      sViewsWithIds.put(R.id.rv_attachment, 10);
      sViewsWithIds.put(R.id.view_attachment_separator, 11);
      sViewsWithIds.put(R.id.shimmer_view_container, 12);
  }

  public long dirtyFlags = -1L;

  public MessageDetailBinding(View root, DataBindingComponent bc) {
    this(bc, root, mapBindings(bc, root, 13, null, sViewsWithIds));
  }

  private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ChipGroup) bindings[8], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (RichEditor) bindings[6], (RecyclerView) bindings[10], (NestedScrollView) bindings[2], (ShimmerFrameLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[11], (View) bindings[7], (View) bindings[9]);
    // The two tag-found views have their tags cleared once they are stored in superclass fields.
    this.linearLayout.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
}
