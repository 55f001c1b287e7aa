/*
 * Shows a fixed set of seven report tiles, one for each entry of TITLES, and reports a tap only by
 * the tile's position. The receiver of onItemClick maps that position to a report, so reordering
 * TITLES changes which report each title leads to.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

/**
 * The home's quick-report tiles (valuation, performance, statement of account, CAS by e-mail and
 * by OTP, capital gain, ELSS statement), in the positions the home's click handler reads; rows are fixed, like
 * CalculatorAdapter's.
 */
public final class QuickReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface QuickReportClickListener {
        void onItemClick(int position);
    }

    /**
     * The row count is this array's length, and each tile's text is the entry at its position, so
     * adding a title adds a tile.
     */
    private static final String[] TITLES = {"Valuation", "Performance", "Statement of Account", "CAS", "CAS by OTP", "Capital Gain", "ELSS Statement"};

    public final QuickReportClickListener listener;

    public QuickReportAdapter(Context context, QuickReportClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calculator_adapter_home3, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every tile gets the same download icon, and the layout's view-and-download row is
        // hidden.
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(R.mipmap.ic_download_report);
        ((TextView) view.findViewById(R.id.tvQuickReport)).setText(TITLES[position]);
        ((LinearLayout) view.findViewById(R.id.llReportViewAndDownload)).setVisibility(View.GONE);
        // The position captured at bind time stays correct because the rows never move or change.
        view.setOnClickListener(v -> listener.onItemClick(position));
    }
}
