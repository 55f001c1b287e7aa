/*
 * Abstract binding for the frag_bse_order layout, holding its rows, a holdings recycler view,
 * shimmer and progress layouts, two text views and an included form binding. A subclass passes the
 * views to the constructor, and inflate builds one through ViewDataBinding.inflateInternal with no
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class HoldingsListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout bankRow;
    public final FormFieldsBinding body;
    public final LinearLayout dayLayout;
    public final LinearLayout filterContainer;
    public final LinearLayout footer;
    public final RecyclerView holdingsList;
    public final RelativeLayout loginLayout;

    // The filter form under the name the orders list's level pick uses.
    public final FormFieldsBinding includedLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public HoldingsListBinding(Object obj, View view, LinearLayout linearLayout, FormFieldsBinding formFieldsBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        // Reserves one local-field observer slot in ViewDataBinding, unlike the zero used by
        // ButtonListBinding.
        super(obj, view, 1);
        this.bankRow = linearLayout;
        this.body = formFieldsBinding;
        // Same FormFieldsBinding as body, so both names read and change one included layout.
        this.includedLayout = formFieldsBinding;
        this.dayLayout = linearLayout2;
        this.filterContainer = linearLayout3;
        this.footer = linearLayout4;
        this.holdingsList = recyclerView;
        this.loginLayout = relativeLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.progressLayout = relativeLayout2;
        this.subtitle = textView;
        this.title = textView2;
    }
    /**
     * These final fields are declared after the constructor but are still assigned there; Java
     * allows that order.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout progressLayout;
    public final TextView subtitle;
    public final TextView title;

    public static HoldingsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates frag_bse_order under root, attaching it only when attachToRoot is true, and
        // supplies no binding component.
        return inflateInternal(inflater, R.layout.frag_bse_order, root, attachToRoot, null);
    }
}
