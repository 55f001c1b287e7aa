/*
 * Fills a RecyclerView from a caller-owned list of IncompleteProfileModel steps. Every position is
 * its own view type, so onCreateViewHolder inflates a fresh item_row_incomplete_profile row for
 * each position, and the holder attaches one click handler to that row's root. onBindViewHolder
 * then reads the data-binding object back from the row view and sets the step name, two
 * Picasso-loaded icons, the close icon and the two dividers. Changes to the list reach the screen
 * only after the caller notifies the adapter.
 */
package app.adapter;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ClickDispatcher;

import app.databinding.HeaderIconsBinding;

import app.profile.IncompleteProfileModel;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.UrlBuilder;

/**
 * Lists the profile steps, each with a name, a step icon, a status icon and dividers. The adapter
 * keeps the most recently inflated binding, and every bind writes to the binding of the holder
 * passed in.
 */
public final class IncompleteProfileAdapter extends RecyclerView.Adapter {

    /** The incomplete-profile screen: a step's row was tapped. */
    public interface ProfileItemClickListener {
        void onProfileItemClick(int position, IncompleteProfileModel model);
    }

    public HeaderIconsBinding binding;
    public final ProfileItemClickListener clickListener;
    /**
     * Kept by reference, not copied, so edits to the caller's list change what getItemCount and
     * onBindViewHolder see.
     */
    public final List<IncompleteProfileModel> items;

    public final class IncompleteProfileViewHolder extends RecyclerView.ViewHolder {
        public static final int ZERO = 0;

        public IncompleteProfileViewHolder(HeaderIconsBinding headerIconsBinding) {
            super(headerIconsBinding.getRoot());
            // Attached once per holder at creation, not on each bind; the dispatcher is given this
            // adapter, the number 14 and the holder.
            headerIconsBinding.getRoot().setOnClickListener(new ClickDispatcher(IncompleteProfileAdapter.this, 14, this));
        }
    }

    /**
     * mContext is only checked to be non-null and is not kept; items is not checked, so a null
     * list fails at the first getItemCount.
     */
    public IncompleteProfileAdapter(Context mContext, ArrayList items, ProfileItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // Ids follow positions, so an item moved from position 3 to position 2 changes its id from
        // 3 to 2.
        return (long) i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // A distinct view type per position keeps RecyclerView from handing a holder made for one
        // position to another; with 6 steps it creates at least 6 holders, and onCreateViewHolder
        // ignores the type it is given.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflaterFrom = UrlBuilder.inflaterFrom(parent, "parent");
        int emptyTag = HeaderIconsBinding.EMPTY_TAG;
        // attachToRoot is false because RecyclerView attaches the row itself.
        HeaderIconsBinding headerIconsBinding = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_row_incomplete_profile, parent, false);
        Intrinsics.checkNotNullExpressionValue(headerIconsBinding, "inflate(...)");
        // Binding is overwritten on every create.
        this.binding = headerIconsBinding;
        if (headerIconsBinding != null) {
            return new IncompleteProfileViewHolder(headerIconsBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IncompleteProfileModel incompleteProfileModel = this.items.get(i);
        // The binding is read from the row view instead of the binding field, so it is the one
        // inflated for this holder; a view not inflated through data binding gives null and the
        // bind throws.
        HeaderIconsBinding headerIconsBinding = DataBindingUtil.getBinding(holder.itemView);
        if (headerIconsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        headerIconsBinding.titleText.setText(incompleteProfileModel.stepName);
        Picasso imageLoaderInstance = Picasso.get();
        int i2 = incompleteProfileModel.stepImage;
        imageLoaderInstance.getClass();
        // Picasso refuses resource id zero, so every model needs nonzero stepImage and statusImage
        // drawable ids or the bind throws IllegalArgumentException.
        if (i2 == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator imageRequest = imageLoaderInstance.load(i2);
        HeaderIconsBinding headerIconsBinding2 = headerIconsBinding;
        if (headerIconsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // No callback is passed, so load success or failure is not reported back.
        imageRequest.into(headerIconsBinding2.menuIcon, null);
        Picasso imageLoaderInstance2 = Picasso.get();
        int i3 = incompleteProfileModel.statusImage;
        imageLoaderInstance2.getClass();
        if (i3 == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator imageRequest2 = imageLoaderInstance2.load(i3);
        HeaderIconsBinding headerIconsBinding3 = headerIconsBinding;
        if (headerIconsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // statusImage is shown in backIcon, while stepImage went into menuIcon.
        imageRequest2.into(headerIconsBinding3.backIcon, null);
        // The close icon is GONE for completed steps and VISIBLE otherwise.
        if (incompleteProfileModel.isCompleted) {
            HeaderIconsBinding headerIconsBinding4 = headerIconsBinding;
            if (headerIconsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            headerIconsBinding4.closeIcon.setVisibility(View.GONE);
        } else {
            HeaderIconsBinding headerIconsBinding5 = headerIconsBinding;
            if (headerIconsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            headerIconsBinding5.closeIcon.setVisibility(View.VISIBLE);
        }
        // Dividers depend on position: the first row hides bottomDivider and the last hides
        // topDivider. With 3 steps, row 0 shows only topDivider, row 1 both and row 2 only
        // bottomDivider; a single step hides both.
        if (i == 0) {
            HeaderIconsBinding headerIconsBinding6 = headerIconsBinding;
            if (headerIconsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            headerIconsBinding6.bottomDivider.setVisibility(View.GONE);
        } else {
            // Each branch sets visibility both ways, so a row bound again at a new position after
            // the list changes gets the dividers of that position.
            HeaderIconsBinding headerIconsBinding7 = headerIconsBinding;
            if (headerIconsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            headerIconsBinding7.bottomDivider.setVisibility(View.VISIBLE);
        }
        if (i == this.items.size() - 1) {
            HeaderIconsBinding headerIconsBinding8 = headerIconsBinding;
            if (headerIconsBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            headerIconsBinding8.topDivider.setVisibility(View.GONE);
            // Returning here skips the VISIBLE step below.
            return;
        }
        HeaderIconsBinding headerIconsBinding9 = headerIconsBinding;
        if (headerIconsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        headerIconsBinding9.topDivider.setVisibility(View.VISIBLE);
    }
}
