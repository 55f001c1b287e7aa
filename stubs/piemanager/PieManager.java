// Stand-in for the slice manager of the AnimatedPieView library (renamed here to piemanager),
// which the registry does not serve: the drawing bounds and the slices laid out in them.
package piemanager;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import pierender.PieSlice;

public class PieManager {
    public final RectF bounds = new RectF();
    public final List<PieSlice> slices = new ArrayList<>();
}
