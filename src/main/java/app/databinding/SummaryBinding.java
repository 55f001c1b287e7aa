/*
 * Abstract holder for four TextView labels inside a LinearLayout; the constructor only stores
 * them, and DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    public final LinearLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters label1 to label4 go to labelOne to labelFour; the container comes first here
     * though it is declared last.
     */
    public SummaryBinding(Object bindingComponent, View root, LinearLayout containerLayout, TextView label1, TextView label2, TextView label3, TextView label4) {
        super(0, root, bindingComponent);
        this.containerLayout = containerLayout;
        this.labelOne = label1;
        this.labelTwo = label2;
        this.labelThree = label3;
        this.labelFour = label4;
    }
}
