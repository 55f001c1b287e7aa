package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Investment card binding; slot 0 is the MaterialCardView root, not kept as a field.
 */
public final class InvestmentItemBinding extends ImageAndTextBinding {

    /**
     * Seven ids take slots 1 to 7, so c0 is given 8.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.tvInvestorName, 1);
        sViewIdMap.put(R.id.iv_three_dots, 2);
        sViewIdMap.put(R.id.tvSchemeName, 3);
        sViewIdMap.put(R.id.tvAmountValue, 4);
        sViewIdMap.put(R.id.tvPeriodValue, 5);
        sViewIdMap.put(R.id.tvAllotmentDateValue, 6);
        sViewIdMap.put(R.id.tvMaturityDate, 7);
    }
    /**
     * Starts fully dirty so the first hasPendingBindings() returns true.
     */
    public long dirtyFlags = -1L;

    public InvestmentItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 must stay above the highest slot in sViewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIdMap));
    }

    private InvestmentItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow superclass parameter order: each view takes the field FdListAdapter fills
        // with its value (textFirst the allotment date, textSecond the amount, textThird the
        // investor, textFourth the maturity date, textFifth the period, textSixth the issuer).
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
