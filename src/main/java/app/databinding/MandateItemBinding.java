package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

/**
 * Binding for one mandate row, with status, bank details and download, upload and activate
 * actions.
 */
public final class MandateItemBinding extends DetailSummaryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.ViewIds.tvStatus, 1);
        sViewsWithIds.put(R.ViewIds.tvBankName, 2);
        sViewsWithIds.put(R.ViewIds.tvName, 3);
        sViewsWithIds.put(R.ViewIds.tvAmount, 4);
        sViewsWithIds.put(R.ViewIds.tvMandateCode, 5);
        sViewsWithIds.put(R.ViewIds.tvAccount, 6);
        sViewsWithIds.put(R.ViewIds.tvIfscCode, 7);
        sViewsWithIds.put(R.ViewIds.rl_mandate_type, 8);
        sViewsWithIds.put(R.ViewIds.tvMendateType, 9);
        sViewsWithIds.put(R.ViewIds.tvMendateTypeValue, 10);
        sViewsWithIds.put(R.ViewIds.tvMandateDate, 11);
        sViewsWithIds.put(R.ViewIds.llDownload, 12);
        sViewsWithIds.put(R.ViewIds.tvDownload, 13);
        sViewsWithIds.put(R.ViewIds.llUpload, 14);
        sViewsWithIds.put(R.ViewIds.tvUpload, 15);
        sViewsWithIds.put(R.ViewIds.llActivate, 16);
        sViewsWithIds.put(R.ViewIds.tvActivate, 17);
    }

    public long mDirtyFlags = -1L;

    public MandateItemBinding(View root, androidx.databinding.b_2 bindingComponent) {
        // 18 slots, 0 to 17. This must stay one above the highest mapped index.
        Object[] views = c0(bindingComponent, root, 18, null, sViewsWithIds);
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
        // The views in slots 9, 13, 15 and 17 are read here but not passed to super, so no field
        // exposes them.
        TextView mandateTypeText = (TextView)views[9];
        TextView mandateTypeValueText = (TextView)views[10];
        TextView nameText = (TextView)views[3];
        TextView statusText = (TextView)views[1];
        TextView uploadText = (TextView)views[15];
        super(bindingComponent, root, activateLayout, downloadLayout, uploadLayout, mandateTypeLayout, accountText, amountText, bankNameText, ifscCodeText, mandateCodeText, mandateDateText, mandateTypeValueText, nameText, statusText);
        // The root is a LinearLayout, and only its tag is cleared.
        LinearLayout rootLayout = (LinearLayout)views[0];
        rootLayout.setTag((Object)null);
        root.setTag(com.selvevik.mobile.app.R.ViewIds.dataBinding, this);
        this.a0();
    }

    @Override
    public final void V() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean Y() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a0() {
        synchronized(this) {
            // A single bit marks the row dirty until V resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        this.d0();
    }
}
