// Stand-in for a slice of the AnimatedPieView library (renamed here to pierender), which the
// registry does not serve; slices are not drawn yet, so there is nothing to recompute.
package pierender;

public class PieSlice {

    public void recalculate() {
    }
}
