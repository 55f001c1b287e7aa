/*
 * Binds the NSE SWP form and adds four view fields to the inherited form binding. The constructor
 * only passes its views on to the parent, so the four new fields stay null until something assigns
 * them. inflate builds the binding from frag_additional_swp_nse without a parent, so the caller
 * must attach the root view itself.
 */
package com.selvevik.mobile.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.TransactionFormBinding3;

/**
 * The NSE SWP form's binding (frag_additional_swp_nse) as SwpFragment names it, with the views it
 * names beyond TransactionFormBinding3's: the amount in words, the edit icon, the specific-dates
 * row and the chosen scheme. TransactionFormBinding4 sets them.
 */
public abstract class FragAdditionalSwpNseBinding extends TransactionFormBinding3 {
    /**
     * These fields are not final and the constructor does not set them, so any read before they
     * are assigned returns null.
     */
    public TextView amountPreview;
    public TextView editButton;
    public RelativeLayout rlSpecificDate;
    public TextView tvSelectedOption;

    public FragAdditionalSwpNseBinding(Object component, View root,
      AutoCompleteTextView autoCompleteView, EditText editText, TextView titleOne,
      TextView titleTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, TextView labelOne, TextView labelTwo,
      RadioGroup radioGroupOptions, RelativeLayout relativeLayoutRoot, Spinner spinnerFirst,
      Spinner spinnerSecond, Button submitButton, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve,
      TextView labelThirteen, TextView labelFourteen) {
        // Every view goes to the parent unchanged and in the same order; the parent binding keeps
        // them.
        super(component, root, autoCompleteView, editText, titleOne, titleTwo, layoutOne, layoutTwo, layoutThree, labelOne, labelTwo, radioGroupOptions, relativeLayoutRoot, spinnerFirst, spinnerSecond, submitButton, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen);
    }

    /**
     * The null parent and false attach flag leave the root outside any view group. The binding
     * that DataBindingUtil generates for this layout must be this class or a subclass, because the
     * result is returned as FragAdditionalSwpNseBinding.
     */
    public static FragAdditionalSwpNseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.selvevik.mobile.app.R.layout.frag_additional_swp_nse, null, false);
    }
}
