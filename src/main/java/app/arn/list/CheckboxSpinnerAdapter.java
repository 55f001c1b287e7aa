/*
 * Backs a spinner whose rows are checkboxes over DateSelection items. getView and getDropDownView
 * both go through bindView, which reuses or inflates a row, shows the item's label and selected
 * state, and installs a CheckChangeListener for that position. That listener writes user changes
 * back into items and calls the SpinnerCheckListener. The updating flag, shared between the two,
 * keeps programmatic state changes from being treated as user input.
 */
package app.arn.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import app.api.DateSelection;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

public final class CheckboxSpinnerAdapter extends ArrayAdapter<DateSelection> {
    public Context context;
    public ArrayList<DateSelection> items;
    public SpinnerCheckListener listener;
    public boolean updating = false;

    public final class SpinnerItemHolder {
        public CheckBox checkBox;
        public TextView label;
    }

    public interface SpinnerCheckListener {
        void onItemChecked(int i);
    }

    public CheckboxSpinnerAdapter(Context context, ArrayList items, SpinnerCheckListener spinnerCheckListener) {
        super(context, R.layout.list_item, items);
        this.context = context;
        this.items = items;
        this.listener = spinnerCheckListener;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return bindView(i, view);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return bindView(i, view);
    }

    public final View bindView(int i, View view) {
        SpinnerItemHolder spinnerItemHolder;
        // A null view means there is no row to reuse, so one is inflated and its views are kept in
        // a holder stored in the tag. Otherwise the tag already holds the holder from an earlier
        // inflation.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.spinner_item_checkbox, null);
            spinnerItemHolder = new SpinnerItemHolder();
            spinnerItemHolder.label = (TextView) view.findViewById(R.id.text);
            spinnerItemHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            view.setTag(spinnerItemHolder);
        } else {
            spinnerItemHolder = (SpinnerItemHolder) view.getTag();
        }
        spinnerItemHolder.label.setText(this.items.get(i).label);
        // Suppresses the check listener while the stored state is applied.
        this.updating = true;
        // A reused row still carries the listener for its previous position. Without the flag,
        // this call would overwrite that other item's selected value.
        spinnerItemHolder.checkBox.setChecked(this.items.get(i).selected);
        this.updating = false;
        spinnerItemHolder.checkBox.setTag(Integer.valueOf(i));
        // The listener is replaced on every bind so that its position matches the row now shown.
        spinnerItemHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, i));
        return view;
    }
}
