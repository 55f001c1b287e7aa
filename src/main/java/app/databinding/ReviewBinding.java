/*
 * Binds a review prompt layout. The static table gives each view id an index, mapBindings fills a
 * 13-slot array, and only slot 0, cast to RelativeLayout, is passed to the HeaderItemBinding base.
 * The other views are read into locals, and no field keeps them. A single dirty flag records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it, since
 * the layout has no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class ReviewBinding extends HeaderItemBinding {
    /**
     * Indexes run from 1 to 12; slot 0 holds the root, so the array needs 13 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.linerMain, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.ll_review_main, 3);
        viewIds.put(R.id.tvCong, 4);
        viewIds.put(R.id.tvMessage, 5);
        viewIds.put(R.id.ll_like_dislike, 6);
        viewIds.put(R.id.ivDislike, 7);
        viewIds.put(R.id.ivLike, 8);
        viewIds.put(R.id.ll_review_suggestion, 9);
        viewIds.put(R.id.iv_verified_feedback, 10);
        viewIds.put(R.id.relativeLayout, 11);
        viewIds.put(R.id.ivLogo, 12);
    }

    public ReviewBinding(View view, DataBindingComponent bindingComponent) {
        // Mapping happens before the private constructor runs, because the mapped array has to
        // exist before super can be called.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private ReviewBinding(DataBindingComponent bindingComponent, View view, Object[] rViews) {
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        super(bindingComponent, view, (RelativeLayout) rViews[0]);

        ImageView ivClose = (ImageView) rViews[2];
        ImageView ivDislike = (ImageView) rViews[7];
        ImageView ivLike = (ImageView) rViews[8];
        ImageView ivLogo = (ImageView) rViews[12];
        ImageView ivVerifiedFeedback = (ImageView) rViews[10];

        LinearLayout linerMain = (LinearLayout) rViews[1];
        LinearLayout llLikeDislike = (LinearLayout) rViews[6];
        LinearLayout llReviewMain = (LinearLayout) rViews[3];
        LinearLayout llReviewSuggestion = (LinearLayout) rViews[9];

        RelativeLayout relativeLayout = (RelativeLayout) rViews[11];

        TextView tvCong = (TextView) rViews[4];
        TextView tvMessage = (TextView) rViews[5];

        ((RelativeLayout) contentView).setTag(null);
        // Lets the binding be found again from its root view through the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and queues a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }



}
