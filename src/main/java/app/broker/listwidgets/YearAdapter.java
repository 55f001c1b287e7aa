/*
 * Lists period labels as tappable cells. The selected cell gets white text on the primary color,
 * and the others get a white background with a fixed text color. Each bind attaches a
 * YearClickListener carrying the holder, listener and position, and that listener sets
 * selectedIndex and ready and rebinds every cell. Until ready is set, every bind also calls the
 * holder's highlight, which colors by position alone.
 */
package app.broker.listwidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.KycStatusFragment;

import com.selvevik.mobile.app.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.customView.CustomTextViewLight;

public final class YearAdapter
        extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {
    /**
     * False until the first click. While it is false, onBindViewHolder lets highlight override the
     * selection colors.
     */
    public boolean ready = false;
    public Context context;
    public String[] years;
    /**
     * -1 matches no position, so no cell uses the selected colors until a click.
     */
    public int selectedIndex = -1;
    public LayoutInflater inflater;
    public YearSelectListener listener;

    @Override
    public final void onBindViewHolder(final YearViewHolder holder, final int position) {
        YearSelectListener listener = this.listener;
        // years must be non-null, and its length is the item count.
        String year = this.years[position];
        holder.yearView.setText(year);
        holder.itemView.setOnClickListener(new YearClickListener(holder, listener, position));
        if (this.selectedIndex == position) {
            holder.yearView.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.yearView.setBackgroundColor(this.context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.yearView.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            holder.yearView.setTextColor(-16777216);
        }
        if (!this.ready) {
            holder.highlight(position);
        }
    }

    @Override
    public final int getItemCount() {
        return this.years.length;
    }

    @Override
    public final YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.year_view_item, parent, false);
        YearViewHolder vh = new YearViewHolder(itemView);
        return vh;
    }

    /**
     * The fragment's handler is stored as a YearSelectListener, which the field type requires it
     * to implement. YearClickListener later casts it back.
     */
    public YearAdapter(BrokerActivity context, String[] years, KycStatusFragment.YearSelectHandler listener) {
        this.inflater = LayoutInflater.from((Context)context);
        this.years = years;
        this.listener = listener;
        this.context = (Context)context;
    }

    public interface YearSelectListener {
    }

    public final class YearViewHolder
            extends RecyclerView.ViewHolder {
        public CustomTextViewLight yearView;

        public YearViewHolder(View itemView) {
            super(itemView);
            this.yearView = (CustomTextViewLight)itemView.findViewById(R.id.years);
        }

        // The adapter that owns this holder
        YearAdapter getOuter() {
            // Lets YearClickListener reach the adapter from a holder.
            return YearAdapter.this;
        }

        /**
         * Styles only this holder's view: position 7 gets the selected colors and any other
         * position the plain ones, the same on every loop pass.
         */
        public final void highlight(int position) {
            for (int i = 0; i < YearAdapter.this.years.length; ++i) {
                if (position == 7) {
                    this.yearView.setTextColor(YearAdapter.this.context.getResources().getColor(R.color.white));
                    this.yearView.setBackgroundColor(YearAdapter.this.context.getResources().getColor(R.color.colorPrimary));
                    continue;
                }
                this.yearView.setBackgroundColor(YearAdapter.this.context.getResources().getColor(R.color.white));
                this.yearView.setTextColor(-16777216);
            }
        }
    }
}
