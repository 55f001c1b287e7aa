/*
 * Holds the views of a three-row detail card with a header RelativeLayout and inflates it from the
 * mandate_list_adapter layout. The constructor stores thirteen views under their layout names,
 * then stores the same objects again under a second set of names. Both names therefore reach one
 * view, and a change made through either shows in the other. No variables are declared, so nothing
 * here is bound automatically.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class DetailSummaryBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final LinearLayout detailRowOne;

  public final LinearLayout detailRowThree;

  public final LinearLayout detailRowTwo;

  public final RelativeLayout layoutHeaderOnibaordingReports;

  public final TextView labelDetailOne;

  public final TextView labelDetailThree;

  public final TextView labelDetailTwo;

  public final TextView tvPanDetail;

  public final TextView tvPanDetailOne;

  public final TextView tvPanDetailThree;

  public final TextView tvPanDetailTwo;

  public final TextView tvPanDetailTwoThree;

  public final TextView tvPanDetailTwoTwo;

  // The mandate row's views (mandate_list_adapter) under the names the mandate list adapter uses:
  // account, amount, bank, IFSC (the client code), mandate code, date range, mandate type, name,
  // status; the type row; the activate, download and upload actions.
  public final TextView valueLabel1;
  public final TextView valueLabel2;
  public final TextView valueLabel3;
  public final TextView valueLabel4;
  public final TextView valueLabel5;
  public final TextView valueLabel6;
  public final TextView valueLabel7;
  public final TextView valueLabel8;
  public final TextView valueLabel9;
  public final RelativeLayout footerLayout;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final LinearLayout thirdRow;

  static {
    DEFAULT_VALUE = 0;
  }

  public DetailSummaryBinding(Object _bindingComponent, View _root,
      LinearLayout detailRowOne, LinearLayout detailRowThree, LinearLayout detailRowTwo,
      RelativeLayout layoutHeaderOnibaordingReports, TextView labelDetailOne,
      TextView labelDetailThree, TextView labelDetailTwo, TextView tvPanDetail, TextView tvPanDetailOne,
      TextView tvPanDetailThree, TextView tvPanDetailTwo, TextView tvPanDetailTwoThree,
      TextView tvPanDetailTwoTwo) {
    super(0, _root, _bindingComponent);
    this.detailRowOne = detailRowOne;
    this.detailRowThree = detailRowThree;
    this.detailRowTwo = detailRowTwo;
    this.layoutHeaderOnibaordingReports = layoutHeaderOnibaordingReports;
    this.labelDetailOne = labelDetailOne;
    this.labelDetailThree = labelDetailThree;
    this.labelDetailTwo = labelDetailTwo;
    this.tvPanDetail = tvPanDetail;
    this.tvPanDetailOne = tvPanDetailOne;
    this.tvPanDetailThree = tvPanDetailThree;
    this.tvPanDetailTwo = tvPanDetailTwo;
    this.tvPanDetailTwoThree = tvPanDetailTwoThree;
    this.tvPanDetailTwoTwo = tvPanDetailTwoTwo;
    // The aliases follow neither the name suffix nor the parameter order: valueLabel2 is
    // labelDetailThree, valueLabel3 is labelDetailTwo, valueLabel4 is tvPanDetailOne and
    // valueLabel5 is tvPanDetail.
    this.valueLabel1 = labelDetailOne;
    this.valueLabel2 = labelDetailThree;
    this.valueLabel3 = labelDetailTwo;
    this.valueLabel4 = tvPanDetailOne;
    this.valueLabel5 = tvPanDetail;
    this.valueLabel6 = tvPanDetailThree;
    this.valueLabel7 = tvPanDetailTwo;
    this.valueLabel8 = tvPanDetailTwoThree;
    this.valueLabel9 = tvPanDetailTwoTwo;
    // Likewise secondRow is detailRowThree and thirdRow is detailRowTwo, while firstRow is
    // detailRowOne and footerLayout is layoutHeaderOnibaordingReports.
    this.footerLayout = layoutHeaderOnibaordingReports;
    this.firstRow = detailRowOne;
    this.secondRow = detailRowThree;
    this.thirdRow = detailRowTwo;
  }

  public static DetailSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates into root with no binding component, attaching only when attachToRoot is true; for
    // a RecyclerView row it must be false, because the RecyclerView attaches the view itself.
    return inflateInternal(inflater, R.layout.mandate_list_adapter, root, attachToRoot, null);
  }
}
