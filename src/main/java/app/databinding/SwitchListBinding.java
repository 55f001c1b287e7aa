/*
 * Abstract holder for a list screen's views: submit and cancel buttons, an empty-state layout, a
 * radio group, a switch, and a recycler view that is also stored as rvNominee. Both names point to
 * one RecyclerView, so an adapter or visibility set through either applies to the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;

public abstract class SwitchListBinding extends ViewDataBinding {

    public final CustomButton cancelButton;

    public final RecyclerView listView;

    public final LinearLayout emptyLayout;

    public final RadioGroup sortGroup;
    public final CustomButton submitButton;

    public final SwitchCompat enableSwitch;

    public SwitchListBinding(Object bindingComponent, View view, CustomButton submitButton, CustomButton cancelButton, LinearLayout emptyLayout, RadioGroup sortGroup, RecyclerView listView, SwitchCompat enableSwitch) {
        super(0, view, bindingComponent);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.emptyLayout = emptyLayout;
        this.sortGroup = sortGroup;
        this.listView = listView;
        this.enableSwitch = enableSwitch;
        // Assigned here even though the field is declared below; Java allows final fields to be
        // declared in any order as long as the constructor assigns them.
        this.rvNominee = listView;
    }

    // The nominee list under the name the nominee popup's save (app.broker.NomineeClickListener) shows it by.
    public final RecyclerView rvNominee;
}
