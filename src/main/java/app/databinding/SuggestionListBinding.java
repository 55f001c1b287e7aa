/*
 * Abstract binding base that holds a text view, a RecyclerView and two AutoCompleteTextViews. It
 * stores them under names that differ from its parameters: titleText2 becomes submitButton,
 * recyclerList2 becomes rvFavFund, and the two suggestion fields become fundDropdown and
 * objectiveDropdown.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SuggestionListBinding extends ViewDataBinding {
    public SuggestionListBinding(Object _bindingComponent, View _root
        ,TextView titleText2
        ,RecyclerView recyclerList2
        ,AutoCompleteTextView firstSuggestion2
        ,AutoCompleteTextView secondSuggestion2
    ) {
        // Each argument is stored once and never reassigned, so a null argument stays null.
        super(0, _root, _bindingComponent);
        this.submitButton = titleText2;
        this.rvFavFund = recyclerList2;
        this.fundDropdown = firstSuggestion2;
        this.objectiveDropdown = secondSuggestion2;
    }

    public final AutoCompleteTextView objectiveDropdown;

    public final RecyclerView rvFavFund;

    public final TextView submitButton;

    public final AutoCompleteTextView fundDropdown;

}
