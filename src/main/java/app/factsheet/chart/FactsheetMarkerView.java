/*
 * Chart marker that shows the NAV amount and date for a highlighted point and draws centred above
 * it. refreshContent rounds the entry's x to an index into two shared lists,
 * AppApplication.navEntries and navHistory. It reads the value from the first list and "navDate"
 * from the second, so both lists must line up index by index with the plotted x values.
 */
package app.factsheet.chart;

import android.content.Context;
import android.widget.TextView;

import lorvabex.charts.mikephil.charting.components.MarkerView;
import lorvabex.charts.mikephil.charting.data.CandleEntry;
import lorvabex.charts.mikephil.charting.data.Entry;
import lorvabex.charts.mikephil.charting.highlight.Highlight;
import lorvabex.charts.mikephil.charting.utils.MPPointF;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;

import lorvabex.activity.AppApplication;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public final class FactsheetMarkerView extends MarkerView {
    public final TextView dateView;
    public final TextView navView;


    public FactsheetMarkerView(Context context) {
        super(context, R.layout.factsheet_graph_marker);
        this.navView = (TextView) findViewById(R.id.textView27);
        this.dateView = (TextView) findViewById(R.id.textView29);
    }


    @Override
    public final void refreshContent(Entry chartEntry, Highlight highlight) {
        try {
            // Candle entries skip the update and keep whatever text was shown before.
            boolean z = chartEntry instanceof CandleEntry;

             if (!z) {
                // For example, x 4.6 rounds to index 5 in both lists.
                Entry entry = (Entry) AppApplication.navEntries.get(Math.round(chartEntry.getX()));
                JSONObject factsheetGraph = AppApplication.navHistory.get(Math.round(chartEntry.getX()));

                // Indian-English currency format with no fraction digits, so 1234.56 prints as a
                // whole amount.
                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);
                this.navView.setText("NAV: " + format.format(entry.getY()));

                String graphJsonData = factsheetGraph.optString("navDate");
                this.dateView.setText("on " + AppUtils.formatDateDMY(graphJsonData));
            }
        } catch (Exception e) {
        }
         super.refreshContent(chartEntry, highlight);
    }

    @Override
    public MPPointF getOffset() {
         // Shifts left by half the width and up by the full height, so the marker sits centred
         // over the point; integer division makes width 101 give -50.
         return new MPPointF((float) (-(this.getWidth() / 2)), (float) (-this.getHeight()));
    }

}
