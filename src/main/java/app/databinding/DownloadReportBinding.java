/*
 * Binds a download-report form. mapBindings fills a sixteen-slot array with the root, which sits
 * in slot 0 by its layout tag, and fifteen id-tagged views. The constructor passes slots to
 * FilterFormBinding3 as check boxes, spinners, layouts and buttons. The class has no variables, so
 * its remaining methods only track and clear a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class DownloadReportBinding extends FilterFormBinding3 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.llInner, 1);
      sViewsWithIds.put(R.id.ivCancel, 2);
      sViewsWithIds.put(R.id.llMemberList, 3);
      sViewsWithIds.put(R.id.downloadCleint, 4);
      sViewsWithIds.put(R.id.exportType, 5);
      sViewsWithIds.put(R.id.downloadReportType, 6);
      sViewsWithIds.put(R.id.llPopYearView, 7);
      sViewsWithIds.put(R.id.downloadYear, 8);
      sViewsWithIds.put(R.id.checkBox, 9);
      sViewsWithIds.put(R.id.rlRmemail, 10);
      sViewsWithIds.put(R.id.cbCcRm, 11);
      sViewsWithIds.put(R.id.tvRmEmailId, 12);
      sViewsWithIds.put(R.id.tvError, 13);
      sViewsWithIds.put(R.id.btnApply, 14);
      sViewsWithIds.put(R.id.tvDownload, 15);
  }

  public long dirtyFlags = -1L;

  public DownloadReportBinding(View root, DataBindingComponent bc) {
    this(bc, root, mapBindings(bc, root, 16, null, sViewsWithIds));
  }

  private DownloadReportBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the superclass parameters, not the id table: the first CheckBox is slot
    // 11 (cbCcRm) and the second slot 9 (checkBox), and the four spinners come in the order 4, 6,
    // 8, 5.
    super(bindingComponent, root, (CheckBox) bindings[11], (CheckBox) bindings[9], (Spinner) bindings[4], (Spinner) bindings[6], (Spinner) bindings[8], (Spinner) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (RelativeLayout) bindings[10], (Button) bindings[15], (TextView) bindings[12]);
    this.layoutFirst.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // dirtyFlags starts at -1, so a binding is pending from construction; invalidateAll sets
        // it to 1, still nonzero, and only executeBindings brings it to 0.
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
