/*
 * Binds a video KYC screen: a coordinator-layout root holding a title bar with a back image and
 * title, a loading indicator, a guideline and a web view. The public constructor maps seven slots.
 * The private one gives the back image, the indicator and the web view to the superclass, clears
 * the root's mapping tag and registers the binding on the root. With no data bound,
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class VideoKycBinding2 extends WebLoadingBinding {

    public static final SparseIntArray viewIdMap;


    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.relativeLayout2, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_video_kyc_back, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvTitle, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.progressBar5, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.guideline2, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.wv_kyc, 6);
    }

    public VideoKycBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, VideoKycBinding2.viewIdMap));
    }

    // Takes the views of the layout, mapped once
    private VideoKycBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 6 come from iv_video_kyc_back, progressBar5 and wv_kyc in the id table;
        // each cast throws ClassCastException if the layout uses another view type there.
        super(bindingComponent, root, (ImageView) bindings[2], (AVLoadingIndicatorView) bindings[4], (WebView) bindings[6]);

        Guideline guideline = (Guideline) bindings[5];
        RelativeLayout titleBar = (RelativeLayout) bindings[1];
        TextView title = (TextView) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Schedules a rebind instead of binding immediately.
        this.requestRebind();
    }

}
