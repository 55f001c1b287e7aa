/*
 * Abstract binding base for a form screen that exposes 43 views, one of which is a nested toolbar
 * binding, as final fields. The views include a check box, text inputs, twelve row containers,
 * progress bars, radio controls, spinners, tabs and text views. The constructor copies each
 * argument into the field whose name drops the trailing 2, and nothing is reassigned afterwards.
 * Field order in the class does not follow argument order, but the mapping always goes by name, so
 * moving a declaration does not change which view a field gets.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenFormBinding extends ViewDataBinding {
    /**
     * Subclasses must pass the views in exactly this parameter order; two arguments of the same
     * type swapped in a call would compile and bind the wrong views silently.
     */
    public ScreenFormBinding(Object _bindingComponent, View _root
        ,CheckBox checkBox2
        ,EditText editText2
        ,TextInputEditText inputOne2
        ,TextInputEditText inputTwo2
        ,TextInputEditText inputThree2
        ,View topDivider2
        ,View bottomDivider2
        ,LinearLayout rowOne2
        ,LinearLayout rowTwo2
        ,LinearLayout rowThree2
        ,LinearLayout rowFour2
        ,RelativeLayout rowFive2
        ,LinearLayout rowSix2
        ,LinearLayout rowSeven2
        ,LinearLayout rowEight2
        ,LinearLayout rowNine2
        ,LinearLayout rowTen2
        ,LinearLayout rowEleven2
        ,LinearLayout rowTwelve2
        ,ProgressBar progressOne2
        ,ProgressBar progressTwo2
        ,ProgressBar progressThree2
        ,RadioButton radioOne2
        ,RadioButton radioTwo2
        ,RelativeLayout radioLayout2
        ,RadioGroup radioGroupOne2
        ,RadioGroup radioGroupTwo2
        ,Spinner spinnerOne2
        ,Spinner spinnerTwo2
        ,Spinner spinnerThree2
        ,Spinner spinnerFour2
        ,TabLayout tabs2
        ,TextInputLayout inputLayout2
        ,ToolbarBackAndTitleBinding includedBlock2
        ,TextView textOne2
        ,TextView textTwo2
        ,TextView textThree2
        ,TextView textFour2
        ,TextView textFive2
        ,TextView textSix2
        ,TextView textSeven2
        ,EditText secondEditText2
        ,TextView textEight2
    ) {
        // The base class is constructed before any field assignment below.
        super(1, _root, _bindingComponent);
        // Each line copies one argument unchanged, so a null argument leaves its field null.
        this.checkBox = checkBox2;
        this.editText = editText2;
        this.inputOne = inputOne2;
        this.inputTwo = inputTwo2;
        this.inputThree = inputThree2;
        this.topDivider = topDivider2;
        this.bottomDivider = bottomDivider2;
        this.rowOne = rowOne2;
        this.rowTwo = rowTwo2;
        this.rowThree = rowThree2;
        this.rowFour = rowFour2;
        // rowFive is the only row held as a RelativeLayout; rows one to four and six to twelve are
        // LinearLayouts.
        this.rowFive = rowFive2;
        this.rowSix = rowSix2;
        this.rowSeven = rowSeven2;
        this.rowEight = rowEight2;
        this.rowNine = rowNine2;
        this.rowTen = rowTen2;
        this.rowEleven = rowEleven2;
        this.rowTwelve = rowTwelve2;
        // The three progress bars are stored in the same order as their arguments.
        this.progressOne = progressOne2;
        this.progressTwo = progressTwo2;
        this.progressThree = progressThree2;
        this.radioOne = radioOne2;
        this.radioTwo = radioTwo2;
        // radioLayout is a RelativeLayout separate from the two RadioGroups; radioOne and radioTwo
        // are stored as plain RadioButtons, not fetched from either group.
        this.radioLayout = radioLayout2;
        this.radioGroupOne = radioGroupOne2;
        this.radioGroupTwo = radioGroupTwo2;
        this.spinnerOne = spinnerOne2;
        this.spinnerTwo = spinnerTwo2;
        this.spinnerThree = spinnerThree2;
        this.spinnerFour = spinnerFour2;
        this.tabs = tabs2;
        this.inputLayout = inputLayout2;
        // includedBlock is a nested binding for an included toolbar layout, so it has its own
        // binding lifecycle rather than being a single view.
        this.includedBlock = includedBlock2;
        this.textOne = textOne2;
        this.textTwo = textTwo2;
        this.textThree = textThree2;
        this.textFour = textFour2;
        this.textFive = textFive2;
        this.textSix = textSix2;
        this.textSeven = textSeven2;
        // secondEditText comes between textSeven and textEight in the argument list, so the text
        // views are not all contiguous.
        this.secondEditText = secondEditText2;
        this.textEight = textEight2;
    }

    public final CheckBox checkBox;

    public final EditText editText;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final ProgressBar progressOne;

    public final ProgressBar progressThree;

    public final ProgressBar progressTwo;

    public final LinearLayout rowFour;

    public final LinearLayout rowOne;

    public final RelativeLayout rowFive;

    public final LinearLayout rowEight;

    public final LinearLayout rowEleven;

    public final LinearLayout rowNine;

    public final RadioGroup radioGroupOne;

    public final LinearLayout rowSix;

    public final RelativeLayout radioLayout;

    public final Spinner spinnerOne;

    public final LinearLayout rowThree;

    /**
     * topDivider and bottomDivider are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View topDivider;

    public final View bottomDivider;

    public final TabLayout tabs;

    public final LinearLayout rowTwelve;

    public final RadioGroup radioGroupTwo;

    /**
     * inputLayout is the only TextInputLayout here, while inputOne, inputTwo and inputThree are
     * separate TextInputEditText fields.
     */
    public final TextInputLayout inputLayout;

    public final Spinner spinnerFour;

    public final Spinner spinnerThree;

    public final LinearLayout rowTen;

    public final LinearLayout rowSeven;

    public final TextInputEditText inputOne;

    public final LinearLayout rowTwo;

    public final Spinner spinnerTwo;

    public final TextInputEditText inputTwo;

    public final TextInputEditText inputThree;

    // views
    public final ToolbarBackAndTitleBinding includedBlock;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final EditText secondEditText;
    public final TextView textEight;

}
