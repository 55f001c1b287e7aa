/*
 * Abstract binding for the nominee step layout, holding its cancel and submit buttons, a
 * container, a radio group, a list, a spinner and a switch. The constructor stores each view and
 * also copies the submit button and the list into second fields. The two inflate helpers build the
 * binding from R.layout.frag_step3_nominee_broker_bse with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class FilterFormBinding extends ViewDataBinding {
    public final CustomButton cancelButton;
    public final Spinner dropdown;
    public final RecyclerView listView;
    // The nominee list under the name the nominee popup's save (app.broker.NomineeClickListener) shows it by.
    public final RecyclerView rvNominee;
    public final LinearLayout containerLayout;
    public final RadioGroup optionsGroup;
    public final CustomButton submitButton;
    /** The submit button under the name the nominee replies anchor their messages to. */
    public final CustomButton btnNextNominee;
    public final SwitchCompat toggleSwitch;

    public FilterFormBinding(Object _bindingComponent, View _root, CustomButton cancelButton, CustomButton submitButton, LinearLayout containerLayout, RadioGroup optionsGroup, RecyclerView listView, Spinner dropdown, SwitchCompat toggleSwitch) {
        super(0, _root, _bindingComponent);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        // Same object as submitButton, so a click listener set through either name replaces one
        // set through the other.
        this.btnNextNominee = submitButton;
        this.containerLayout = containerLayout;
        this.optionsGroup = optionsGroup;
        this.listView = listView;
        // Same object as listView, so setting an adapter through rvNominee changes what listView
        // shows.
        this.rvNominee = listView;
        this.dropdown = dropdown;
        this.toggleSwitch = toggleSwitch;
    }

    public static FilterFormBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the returned root is outside any view hierarchy until the
        // caller adds it.
        return inflateInternal(inflater, R.layout.frag_step3_nominee_broker_bse, null, false, null);
    }

    public static FilterFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.frag_step3_nominee_broker_bse, root, attachToRoot, null);
    }
}
