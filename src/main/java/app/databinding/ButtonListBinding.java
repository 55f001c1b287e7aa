/*
 * Abstract data-binding holder for a layout with one custom button, two image views and two
 * recycler views. A concrete subclass passes the inflated views to the constructor, which stores
 * them in final public fields. Two of those views are also exposed under a second name, so each
 * such pair of fields refers to one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final CustomButton actionButton;
    public final ImageView leadIcon;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final ImageView trailIcon;

    // The document submit handlers name the submit button and the cheque list by their ids.
    public final CustomButton btnSubmit;
    public final RecyclerView rvCheque;

    public ButtonListBinding(Object obj, View view, CustomButton customButton, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.actionButton = customButton;
        // Same object as actionButton, so a state change made through either name shows under
        // both.
        this.btnSubmit = customButton;
        this.leadIcon = imageView;
        this.trailIcon = imageView2;
        this.primaryList = recyclerView;
        this.rvCheque = recyclerView;
        this.secondaryList = recyclerView2;
    }
}
