/*
 * Shows period labels, such as "1Y" or "5Y", from a list of YearReturnHolder as tappable rows, and
 * highlights one of them. Each bind sets the row's text and hands the row's tap to a
 * MenuActionListener built from the ReturnClickListener, the holder, this adapter and the
 * position. It then paints the row highlighted if its position equals selectedPosition, and plain
 * otherwise. Until initialized is true, the holder's applyRowStyle repaints each bound row from
 * its label and the list size, overriding that choice. mContext is taken from the parent in
 * onCreateViewHolder, so colours can only be resolved after a holder has been created.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.databinding.LayoutTextBinding;
import app.notes.MenuActionListener;
import app.velvozo.YearReturnHolder;

import java.util.ArrayList;

public final class VelvoZoReturnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told the label of the period chip the user picks. */
    public interface ReturnClickListener {
        void onReturnPeriodSelected(String period);
    }

    public final ArrayList<YearReturnHolder> mList;
    /**
     * While this is false, every bind ends with applyRowStyle, so the default highlight wins over
     * selectedPosition.
     */
    public boolean initialized;
    public final ReturnClickListener listener;
    /**
     * The value -1 matches no position, since positions start at 0, so no row is drawn as selected
     * until this changes.
     */
    public int selectedPosition;
    public Context mContext;
    /**
     * Holds only the binding inflated most recently; each holder keeps its own binding, and that
     * is what binds use.
     */
    public LayoutTextBinding binding;

    public VelvoZoReturnAdapter(Context context, ArrayList<YearReturnHolder> mList, ReturnClickListener listener) {
        this.mList = mList;
        this.listener = listener;
        selectedPosition = -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify places in the list, not the YearReturnHolder
        // objects.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.mContext = context;
        LayoutTextBinding from = LayoutTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding = from;
        return new VelvoZoReturnViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VelvoZoReturnViewHolder holder2 = (VelvoZoReturnViewHolder) holder;
        ReturnClickListener listener = this.listener;
        Object item = mList.get(position);
        YearReturnHolder yearReturnHolder = (YearReturnHolder) item;
        holder2.binding.tvPeriod.setText(yearReturnHolder.yearReturn);
        View linearContainer = holder2.binding.rowLayout;
        ReturnClickListener returnClickListener = listener;
        int pos = position;
        // The handler receives the position as it was at bind time, along with the holder, this
        // adapter, the ReturnClickListener and 2.
        View.OnClickListener dateSelectionListener = new MenuActionListener(returnClickListener, holder2, VelvoZoReturnAdapter.this, pos, 2);
        linearContainer.setOnClickListener(dateSelectionListener);

        // Both branches set all four properties (row background, text colour, text background and
        // shadow), so a recycled row never keeps styling from an earlier bind.
        if (selectedPosition == position) {
            holder2.binding.tvPeriod.setShadowLayer(1.5f, -1.0f, 2.0f, -16777216);
            holder2.binding.rowLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder2.binding.tvPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            holder2.binding.tvPeriod.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder2.binding.rowLayout.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            holder2.binding.tvPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder2.binding.tvPeriod.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
            holder2.binding.tvPeriod.setShadowLayer(0.0f, 0.0f, 0.0f, -16777216);
        }
        // Example: with eight entries and initialized false, the "1Y" row is highlighted even when
        // selectedPosition is -1, and every other row, including a selected one, is repainted
        // plain.
        if (!initialized) {
            holder2.applyRowStyle(position);
        }
    }

    public final class VelvoZoReturnViewHolder extends RecyclerView.ViewHolder {
        public static final int UNSET_STATE = 0;
        public final LayoutTextBinding binding;

        public VelvoZoReturnViewHolder(LayoutTextBinding layoutTextBinding) {
            super(layoutTextBinding.getRoot());
            binding = layoutTextBinding;
        }

        // Highlights the row for "1Y" when there are more than 7 entries, or "5Y" when there are exactly 7
        public final void applyRowStyle(int position) {
            int count = mList.size();
            for (int i = 0; i < count; i++) {
                Object item = mList.get(position);
                YearReturnHolder returnItem = (YearReturnHolder) item;
                // With fewer than 7 entries neither label test passes, so every row is drawn
                // plain.
                if ("1Y".equals(returnItem.yearReturn) && mList.size() > 7) {
                    binding.rowLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    binding.tvPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                    binding.tvPeriod.setBackgroundColor(
                            ContextCompat.getColor(mContext, R.color.colorPrimary));
                    binding.tvPeriod.setShadowLayer(1.5f, -1.0f, 2.0f, -16777216);
                } else {
                    if ("5Y".equals(returnItem.yearReturn) && mList.size() == 7) {
                        binding.rowLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        binding.tvPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                        binding.tvPeriod.setBackgroundColor(
                                ContextCompat.getColor(mContext, R.color.colorPrimary));
                        binding.tvPeriod.setShadowLayer(1.5f, -1.0f, 2.0f, -16777216);
                    } else {
                        binding.rowLayout.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                        binding.tvPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        binding.tvPeriod.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                        binding.tvPeriod.setShadowLayer(0.0f, 0.0f, 0.0f, -16777216);
                    }
                }
            }
        }
    }
}
