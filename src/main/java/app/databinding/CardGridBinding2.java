/*
 * Holds the seven CardView references of an inflated layout as final fields, and offers a static
 * inflate that builds the binding for R.layout.fragment_more.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class CardGridBinding2 extends ViewDataBinding {

    public final CardView cardHeader;

    public final CardView cardPersonal;

    public final CardView cardContact;

    public final CardView cardAddress;

    public final CardView cardBank;

    public final CardView cardNominee;

    public final CardView cardDocuments;

    /**
     * Each card argument is stored unchanged in the field of the same name, so the caller decides
     * which view goes to which argument, and a swapped argument swaps the fields.
     */
    public CardGridBinding2(Object bindingComponent, View root, CardView cardHeader, CardView cardPersonal, CardView cardContact, CardView cardAddress, CardView cardBank, CardView cardNominee, CardView cardDocuments) {
        super(0, root, bindingComponent);
        this.cardHeader = cardHeader;

        this.cardPersonal = cardPersonal;

        this.cardContact = cardContact;

        this.cardAddress = cardAddress;

        this.cardBank = cardBank;

        this.cardNominee = cardNominee;

        this.cardDocuments = cardDocuments;

    }

    /**
     * Goes through the base class's inflateInternal with no binding component; attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static CardGridBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, null);
    }
}
