/*
 * Binds the risk profile card: the constructor maps the tree once into nine slots and passes the
 * card and the riskometer graph image to AbstractCardImageBinding. It then registers itself on the
 * root and marks itself dirty. With no bound variables, mDirtyFlags under the instance lock is the
 * only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class RiskProfileBinding extends AbstractCardImageBinding {

    /**
     * Eight ids take slots 1 to 8 and slot 0 holds the root, so mapBindings is asked for 9 slots;
     * adding an id means raising that count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        // Initialising SparseIntArray
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_risk, 1);
        sViewsWithIds.put(R.id.iv_risk_meter, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.v_top_holding_1H, 4);
        sViewsWithIds.put(R.id.iv_riskometer_graph, 5);
        sViewsWithIds.put(R.id.tv_riskometer_graph_instruction, 6);
        sViewsWithIds.put(R.id.ll_yrp_content, 7);
        sViewsWithIds.put(R.id.tv_risk_profile_value, 8);

    }

    public long mDirtyFlags = -1L;

    public RiskProfileBinding(@NonNull View rootView, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 9, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array
    private RiskProfileBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The card is slot 1 and the image is slot 5 (iv_riskometer_graph), not slot 2
        // (iv_risk_meter); the two images share a type, so a wrong index still compiles.
        super(bindingComponent, rootView
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[5]
        );
        MaterialCardView cvRisk = (MaterialCardView) bindings[1];

        ImageView IvRiskMeter = (ImageView) bindings[2];

        ImageView IvRiskRiskometerGraph = (ImageView) bindings[5];

        LinearLayout llYRPContent = (LinearLayout) bindings[7];

        TextView tv2 = (TextView) bindings[3];

        TextView tvRiskProfileValue = (TextView) bindings[8];

        TextView TvRiskRiskProfileGraphInstruction = (TextView) bindings[6];

        // Cast only to View, so whatever widget the layout puts under v_top_holding_1H is
        // accepted.
        View vTopHolding1H = (View) bindings[4];

        // Root layout
        LinearLayout mViewDataBinding = (LinearLayout) bindings[0];
        mViewDataBinding.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
