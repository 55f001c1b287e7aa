/*
 * Shows a fixed menu of three calculators, Education, Marriage and Retirement, with each row an
 * icon and a title inflated from calculator_adapter_home3. The row count is hard-coded, and
 * onBindViewHolder picks the icon and title by position. Each row's click goes through a
 * PositionClickListener, which hands the row position to the CalculatorClickListener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import app.click.FormatHelpers;

public final class CalculatorAdapter extends RecyclerView.Adapter {
    public CalculatorClickListener listener;

    public interface CalculatorClickListener {
        void onItemClick(int position);
    }

    public CalculatorAdapter(FragmentActivity activity, CalculatorClickListener listener) {
        this.listener = listener;
        UserSession.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the three position branches in onBindViewHolder; any higher
        // position would match no branch, so nothing would set its icon or title.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FormatHelpers.inflateView(parent, R.layout.calculator_adapter_home3, parent, false);
        return new CalculatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalculatorViewHolder viewHolder = (CalculatorViewHolder) holder;
        // Read once per bind, so a listener replaced later reaches only rows bound after the
        // change.
        CalculatorClickListener listener = this.listener;
        if(position == 0) {
            // The report layout is hidden on every row; only the icon and title differ.
            viewHolder.reportLayout.setVisibility(View.GONE);
            viewHolder.iconView.setImageResource(R.mipmap.home3_education);
            viewHolder.titleView.setText("Education");
        } else if(position == 1) {
            viewHolder.reportLayout.setVisibility(View.GONE);
            viewHolder.iconView.setImageResource(R.mipmap.home3_marriage_calc);
            viewHolder.titleView.setText("Marriage");
        } else if(position == 2) {
            viewHolder.reportLayout.setVisibility(View.GONE);
            viewHolder.iconView.setImageResource(R.mipmap.home3_retirement);
            viewHolder.titleView.setText("Retirement");
        }
        // Captures the position at bind time; for example, tapping the row at position 1 calls
        // onItemClick(1), the Marriage row.
        viewHolder.itemView.setOnClickListener(new PositionClickListener(listener, position));
    }

    public final class CalculatorViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public LinearLayout reportLayout;
        /**
         * Looks up the icon, title and report-layout views once per holder, so binding does not
         * search the view tree again.
         */
        public CalculatorViewHolder(View itemVideos) {
            super(itemVideos);
            this.iconView = itemVideos.findViewById(R.id.ivImage);
            this.titleView = itemVideos.findViewById(R.id.tvQuickReport);
            this.reportLayout = itemVideos.findViewById(R.id.llReportViewAndDownload);
            ImageView quickViewReport = itemVideos.findViewById(R.id.ic_quick_report_view);
            ImageView quickDownloadReport = itemVideos.findViewById(R.id.ic_quick_report_download);
        }
    }
}
