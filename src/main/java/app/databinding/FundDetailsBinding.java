/*
 * Abstract holder for a fund details layout with a title, an icon, a content area, a footer and
 * twelve detail text views. The constructor stores each view once in a final field. A concrete
 * subclass resolves the views and passes them in, and this class tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Leaves executeBindings and the other abstract ViewDataBinding methods to a concrete subclass.
 */
public abstract class FundDetailsBinding extends ViewDataBinding{
	public final TextView titleText;
	public final ImageView iconImage;
	public final RelativeLayout contentLayout;
	public final LinearLayout footerLayout;
	/**
	 * detailLabel1 to detailLabel12 follow the constructor's parameter order; all twelve share the
	 * TextView type, so passing two of them in swapped order compiles and binds the wrong views.
	 */
	public final TextView detailLabel1;
	public final TextView detailLabel2;
	public final TextView detailLabel3;
	public final TextView detailLabel4;
	public final TextView detailLabel5;
	public final TextView detailLabel6;
	public final TextView detailLabel7;
	public final TextView detailLabel8;
	public final TextView detailLabel9;
	public final TextView detailLabel10;
	public final TextView detailLabel11;
	public final TextView detailLabel12;

	/**
	 * Stores each argument as passed, with no null check, so a null view leaves the matching field
	 * null for the binding's lifetime.
	 */
	public FundDetailsBinding(Object _bindingComponent, View _root,TextView titleText,ImageView iconImage,RelativeLayout contentLayout,LinearLayout footerLayout,TextView detailLabel1,TextView detailLabel2,TextView detailLabel3,TextView detailLabel4,TextView detailLabel5,TextView detailLabel6,TextView detailLabel7,TextView detailLabel8,TextView detailLabel9,TextView detailLabel10,TextView detailLabel11,TextView detailLabel12
              ) {
                        // 0 tells ViewDataBinding that there are no observable local fields to
                        // listen to.
                        super(0, _root,_bindingComponent);

                                   this.titleText = titleText;
                                   this.iconImage = iconImage;
                                   this.contentLayout = contentLayout;
                                   this.footerLayout = footerLayout;
                                   this.detailLabel1 = detailLabel1;
                                   this.detailLabel2 = detailLabel2;
                                   this.detailLabel3 = detailLabel3;
                                   this.detailLabel4 = detailLabel4;
                                   this.detailLabel5 = detailLabel5;
                                   this.detailLabel6 = detailLabel6;
                                   this.detailLabel7 = detailLabel7;
                                   this.detailLabel8 = detailLabel8;
                                   this.detailLabel9 = detailLabel9;
                                   this.detailLabel10 = detailLabel10;
                                   this.detailLabel11 = detailLabel11;
                                   this.detailLabel12 = detailLabel12;
	}
}
