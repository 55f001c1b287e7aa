/*
 * Abstract holder of the views of a six-field form: a submit button, six TextInputEditText inputs
 * with six TextInputLayout wrappers, an included header binding, two icons, a loading indicator, a
 * scroll view, a title and a message. It reads no data and has no binding logic. Its constructor
 * only stores the references a subclass passes in, and every field is final, so the set of views
 * is fixed once the object exists.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class AccountFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    /**
     * Holds a nested binding rather than a view, so the header's own views are reached through it.
     */
    public final TextLabelsBinding headerLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final AVLoadingIndicatorView loadingIndicator;
    public final ScrollView scrollView;

    /**
     * Six wrapper layouts, declared in the same first-to-sixth order as the inputs they are named
     * after.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;
    public final TextInputLayout fifthInputLayout;
    public final TextInputLayout sixthInputLayout;
    public final CustomTextViewRegular titleText;
    public final TextView messageText;

    /**
     * Each argument is stored in the field of the same name; the root view goes only to the
     * superclass, together with the component and the constant 1.
     */
    public AccountFormBinding(Object bindingComponent, View root, Button submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, TextLabelsBinding headerLayout, ImageView leftIcon, ImageView rightIcon, AVLoadingIndicatorView loadingIndicator, ScrollView scrollView, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout, CustomTextViewRegular titleText, TextView messageText) {
        super(1, root, bindingComponent);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.loadingIndicator = loadingIndicator;
        this.scrollView = scrollView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
