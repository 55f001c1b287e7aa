/*
 * Maps a layout with a back icon, two lists, a submit view and a loading block into ten slots by
 * id and hands six of them to the superclass. Its rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class RiskProfileBinding2 extends ListBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.iv_back_risk_profile, 1);
        sViewIdMap.put(R.id.tv_toolbar_top_scheme, 2);
        // nsv_chat (slot 3) and guideline4 (slot 6) are mapped but never passed to the superclass.
        sViewIdMap.put(R.id.nsv_chat, 3);
        sViewIdMap.put(R.id.rv_risk_asses_ques, 4);
        sViewIdMap.put(R.id.rv_risk_asses_ans, 5);
        sViewIdMap.put(R.id.guideline4, 6);
        sViewIdMap.put(R.id.btn_submit_risk, 7);
        sViewIdMap.put(R.id.ll_loader, 8);
        sViewIdMap.put(R.id.load_risk, 9);
    }
    public long dirtyFlags = -1L;

    public RiskProfileBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIdMap));
    }

    private RiskProfileBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Note the list order: the answers list (slot 5) goes before the questions list (slot 4),
        // so swapping them would still compile and bind each list to the other's field.
        super(bindingComponent, view, (TextView) bindings[7], (ImageView) bindings[1], (LinearLayout) bindings[8],
                (AVLoadingIndicatorView) bindings[9], (RecyclerView) bindings[5], (RecyclerView) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Moves the flags from -1 to 1 and schedules executeBindings, which resets them to 0.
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
