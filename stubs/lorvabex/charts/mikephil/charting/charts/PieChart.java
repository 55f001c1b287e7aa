// Stand-in for the PieChart of MPAndroidChart (here under the package the bindings name), which the
// registry does not serve: a plain view that lets the layouts inflate; it draws nothing yet.
package lorvabex.charts.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
