// Stand-in for the LineChart of MPAndroidChart (here under the package the bindings name), which the
// registry does not serve: a plain view that lets the layouts inflate; it draws nothing yet.
package lorvabex.charts.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
