/*
 * Abstract data-binding holder for a detail screen. It keeps final, public references to the
 * screen's views: a back image, five section layouts, a RecyclerView, seventeen text views and a
 * divider. Because the class is abstract, only a subclass can build it; that subclass passes every
 * view to the constructor once. From then on, callers read these fields instead of looking views
 * up by id, and the fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailListBinding extends ViewDataBinding {
    // views
    public final ImageView backImage;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout contactLayout;
    public final LinearLayout bankLayout;
    public final LinearLayout nomineeLayout;
    public final RecyclerView itemsList;
    public final TextView nameText;
    public final TextView panText;
    public final TextView mobileText;
    public final TextView emailText;
    public final TextView addressText;
    public final TextView dobText;
    public final TextView statusText;
    public final TextView typeText;
    public final TextView cityText;
    public final TextView pincodeText;
    public final TextView countryText;
    public final TextView stateText;
    public final TextView bankText;
    public final TextView accountText;
    public final TextView ifscText;
    public final TextView branchText;
    public final TextView amountText;
    public final View dividerView;

    /**
     * The parameters follow the field order exactly. A subclass must pass views in this same
     * order, because two arguments of the same type, such as two TextViews, swapped by mistake
     * still compile but point fields at the wrong views.
     */
    public DetailListBinding(Object _bindingComponent, View _root,
                             ImageView backImage,
                             LinearLayout headerLayout,
                             LinearLayout infoLayout,
                             LinearLayout contactLayout,
                             LinearLayout bankLayout,
                             LinearLayout nomineeLayout,
                             RecyclerView itemsList,
                             TextView nameText,
                             TextView panText,
                             TextView mobileText,
                             TextView emailText,
                             TextView addressText,
                             TextView dobText,
                             TextView statusText,
                             TextView typeText,
                             TextView cityText,
                             TextView pincodeText,
                             TextView countryText,
                             TextView stateText,
                             TextView bankText,
                             TextView accountText,
                             TextView ifscText,
                             TextView branchText,
                             TextView amountText,
                             View dividerView) {
        // Java requires the ViewDataBinding constructor to run first, so the root view and the
        // binding component reach the base class before any view field is set.
        super(0, _root, _bindingComponent);
        // Each view is stored exactly as passed, with no null check, so a null argument leaves
        // that field null for every caller.
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.contactLayout = contactLayout;
        this.bankLayout = bankLayout;
        this.nomineeLayout = nomineeLayout;
        this.itemsList = itemsList;
        this.nameText = nameText;
        this.panText = panText;
        this.mobileText = mobileText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.dobText = dobText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.cityText = cityText;
        this.pincodeText = pincodeText;
        this.countryText = countryText;
        this.stateText = stateText;
        this.bankText = bankText;
        this.accountText = accountText;
        this.ifscText = ifscText;
        this.branchText = branchText;
        this.amountText = amountText;
        this.dividerView = dividerView;
    }
}
