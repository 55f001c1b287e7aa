/*
 * Holds the views of a checklist row and exposes the three text views and the plain view twice,
 * under positional names and under goal-row names, so two adapters can read the same row. No
 * binding expressions are evaluated here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block rather than inline.
     */
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final View view;
    // The goal row's texts and colour bar under the names the goal adapter reads.
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView valueTextView;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckItemBinding(Object _bindingComponent, View _root, CheckBox checkBox, ImageView imageView, TextView textView, TextView textView2, TextView textView3, View view) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view = view;
        // The aliases share the view objects with the positional fields, so text set through
        // titleTextView shows in textView and the reverse.
        this.titleTextView = textView;
        this.subtitleTextView = textView2;
        this.valueTextView = textView3;
        this.divider = view;
    }
}
