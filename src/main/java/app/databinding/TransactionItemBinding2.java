/*
 * Concrete binding for a list item layout showing a transaction type, status with a refresh icon,
 * names, level, amount, order number, date, a remarks row and an authenticate action. The
 * constructor maps the view tree into 19 slots, passes 14 typed views to the base binding, casts
 * the remaining slots locally, tags the root with this binding and marks it dirty. executeBindings
 * sets no view values and only clears the flag; hasPendingBindings reports whether the flag is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import lorvabex.utils.customView.CustomTextViewBold;

public final class TransactionItemBinding2 extends HeaderBinding2 {

    /**
     * Keys are view ids and values are slot indices; for example the id tvAmount puts its view in
     * bindings[9], which becomes the fifth base argument. Slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();

        viewIdMap.put(com.selvevik.mobile.app.R.id.card_view, 1);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvTransType, 2);

        viewIdMap.put(com.selvevik.mobile.app.R.id.llStatus, 3);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvStatus, 4);

        viewIdMap.put(com.selvevik.mobile.app.R.id.ivRefreshIcon, 5);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvName, 6);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvSchemeName, 7);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvLevel, 8);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvAmount, 9);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvOrderNo, 10);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvDate, 11);

        viewIdMap.put(com.selvevik.mobile.app.R.id.rlRemarks, 12);

        viewIdMap.put(com.selvevik.mobile.app.R.id.remark, 13);

        viewIdMap.put(com.selvevik.mobile.app.R.id.ivLeft, 14);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvRemarks, 15);

        viewIdMap.put(com.selvevik.mobile.app.R.id.llAuth, 16);

        viewIdMap.put(com.selvevik.mobile.app.R.id.viewLine, 17);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvAuthenticate, 18);

    }


    /**
     * Starts nonzero; invalidateAll in the constructor sets it to 1, so the item reports pending
     * bindings until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public TransactionItemBinding2(View _root, DataBindingComponent _bindingComponent) {

        // Nineteen slots: the root at 0 plus indices 1 to 18 from viewIdMap.
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 19, null, viewIdMap));
    }

    private TransactionItemBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Base arguments follow the base constructor's order, not slot order: the refresh icon
        // from slot 5 is first and the type text from slot 2 last, while slots 1, 13, 14 and 17
        // are not passed. A null slot casts to null, so a missing view leaves its base field null.
        super(_bindingComponent, _root, (ImageView) bindings[5], (LinearLayout) bindings[16], (LinearLayout) bindings[3], (RelativeLayout) bindings[12], (TextView) bindings[9],
                (CustomTextViewBold) bindings[18], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[2]);

        // Views not handed to the base binding are still cast to their expected types.
        CardView cardView = (CardView) bindings[1];
        ImageView leftIcon = (ImageView) bindings[14];
        ImageView refreshIcon = (ImageView) bindings[5];
        LinearLayout authLayout = (LinearLayout) bindings[16];
        LinearLayout statusLayout = (LinearLayout) bindings[3];
        TextView remarkText = (TextView) bindings[13];
        RelativeLayout remarksLayout = (RelativeLayout) bindings[12];
        TextView amountText = (TextView) bindings[9];
        CustomTextViewBold authenticateText = (CustomTextViewBold) bindings[18];
        TextView dateText = (TextView) bindings[11];
        TextView levelText = (TextView) bindings[8];
        TextView nameText = (TextView) bindings[6];
        TextView orderNoText = (TextView) bindings[10];
        TextView remarksText = (TextView) bindings[15];
        TextView schemeNameText = (TextView) bindings[7];
        TextView statusText = (TextView) bindings[4];
        TextView transTypeText = (TextView) bindings[2];
        View lineView = (View) bindings[17];


        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library return this binding when asked for the root view's binding.
        _root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
