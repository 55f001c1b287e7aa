/*
 * Holds the item_kyc_data card views in final fields set once by the constructor, and inflates
 * that layout through the data-binding base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

/**
 * Base of the submitted KYC application card (layout item_kyc_data): the views the KYC list
 * fills, under the names the list uses.
 */
public abstract class SubmittedApplicationBaseBinding extends ViewDataBinding {
    public final ImageView ivRemarks;
    public final ImageView ivMeatBall;
    public final LinearLayout llRejection;
    public final TextView tvKycMode;
    public final TextView tvRemarks;
    public final TextView tvDate;
    public final TextView tvDescription;
    public final TextView tvName;
    public final TextView tvTitle;
    public final TextView tvRejectionReason;
    public final TextView tvStatus;

    public SubmittedApplicationBaseBinding(Object bindingComponent, View root, ImageView ivRemarks, ImageView ivMeatBall,
            LinearLayout llRejection, TextView tvKycMode, TextView tvRemarks, TextView tvDate, TextView tvDescription,
            TextView tvName, TextView tvTitle, TextView tvRejectionReason, TextView tvStatus) {
        // The 0 is the count of observable local fields, which is none here.
        super(bindingComponent, root, 0);
        // Views are stored exactly as passed; a null argument leaves that field null for good,
        // since the fields are final.
        this.ivRemarks = ivRemarks;
        this.ivMeatBall = ivMeatBall;
        this.llRejection = llRejection;
        this.tvKycMode = tvKycMode;
        this.tvRemarks = tvRemarks;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvRejectionReason = tvRejectionReason;
        this.tvStatus = tvStatus;
    }

    public static SubmittedApplicationBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the binding for item_kyc_data. The null passes no
        // DataBindingComponent, and attachToRoot true adds the card to root.
        return inflateInternal(inflater, R.layout.item_kyc_data, root, attachToRoot, null);
    }
}
