/*
 * Concrete binding for one mandate row, with status, bank, name, amount, code, account, IFSC, type
 * and date texts plus download, upload and activate layouts. The public constructor has
 * mapBindings fill an 18-slot view array. The private one passes thirteen of those views to the
 * superclass, tags the root view with this binding, and then calls invalidateAll to mark a rebind
 * as pending. The three binding methods only set, clear and test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

public final class MandateItemBinding extends DetailSummaryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.tvBankName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvMandateCode, 5);
        sViewsWithIds.put(R.id.tvAccount, 6);
        sViewsWithIds.put(R.id.tvIfscCode, 7);
        sViewsWithIds.put(R.id.rl_mandate_type, 8);
        sViewsWithIds.put(R.id.tvMendateType, 9);
        sViewsWithIds.put(R.id.tvMendateTypeValue, 10);
        sViewsWithIds.put(R.id.tvMandateDate, 11);
        sViewsWithIds.put(R.id.llDownload, 12);
        sViewsWithIds.put(R.id.tvDownload, 13);
        sViewsWithIds.put(R.id.llUpload, 14);
        sViewsWithIds.put(R.id.tvUpload, 15);
        sViewsWithIds.put(R.id.llActivate, 16);
        sViewsWithIds.put(R.id.tvActivate, 17);
    }

    public long mDirtyFlags = -1L;

    public MandateItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is the array size: the root LinearLayout at 0 plus the 17 ids mapped above at slots 1
        // to 17.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private MandateItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Views 9, 13, 15 and 17, the type label and the download, upload and activate texts, are
        // found by mapBindings but not handed to the superclass.
        super(bindingComponent, root, (LinearLayout)views[16], (LinearLayout)views[12], (LinearLayout)views[14], (RelativeLayout)views[8], (TextView)views[6], (TextView)views[4], (TextView)views[2], (TextView)views[7], (TextView)views[5], (TextView)views[11], (TextView)views[10], (TextView)views[3], (TextView)views[1]);
        LinearLayout activateLayout = (LinearLayout)views[16];
        LinearLayout downloadLayout = (LinearLayout)views[12];
        LinearLayout uploadLayout = (LinearLayout)views[14];
        RelativeLayout mandateTypeLayout = (RelativeLayout)views[8];
        TextView accountText = (TextView)views[6];
        TextView activateText = (TextView)views[17];
        TextView amountText = (TextView)views[4];
        TextView bankNameText = (TextView)views[2];
        TextView downloadText = (TextView)views[13];
        TextView ifscCodeText = (TextView)views[7];
        TextView mandateCodeText = (TextView)views[5];
        TextView mandateDateText = (TextView)views[11];
        TextView mandateTypeText = (TextView)views[9];
        TextView mandateTypeValueText = (TextView)views[10];
        TextView nameText = (TextView)views[3];
        TextView statusText = (TextView)views[1];
        TextView uploadText = (TextView)views[15];
        LinearLayout rootLayout = (LinearLayout)views[0];
        // The root's own tag is cleared after mapping; the binding is then stored under
        // R.id.dataBinding so it can be looked up from the root view.
        rootLayout.setTag((Object)null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
