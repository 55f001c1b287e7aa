package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The CAS import form (frag_main_external_fund) under the name and view names its request
 * callbacks use: the form, the toolbar, the loading include and the e-mail and mobile inputs. The
 * form's binding (RadioFormBinding2) fills them.
 */
public abstract class FragMainExternalFundBinding extends ViewDataBinding {

    public LinearLayout llMain;
    public LinearLayout lltoolbar;
    public LottieBinding loadingInclude;
    public TextInputEditText emailInput;
    public TextInputEditText mobileInput;

    protected FragMainExternalFundBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
