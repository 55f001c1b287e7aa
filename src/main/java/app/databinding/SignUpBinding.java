package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding for the sign-up form; it includes one nested layout besides its own views.
 */
public final class SignUpBinding extends AccountFormBinding {

    /**
     * Describes which slots hold bindings of included layouts rather than plain views.
     */
    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {

        // Initialising included layouts
        sIncludes = new ViewDataBinding.c_2(25);
        String[] includedLayoutProperties = {"password_text_input_layout"};
        int[] includeLayouts = {R.layout.password_text_input_layout};
        // Slot 1 is the container that holds the included layout, and slot 2 receives the included
        // binding, which is why mapped ids start at 3.
        sIncludes.a(1, new int[]{2}, includeLayouts, includedLayoutProperties);

        // Initialising SparseIntArray
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_sign_up, 3);
        sViewsWithIds.put(ViewIds.register_parent, 4);
        sViewsWithIds.put(ViewIds.rLLogo, 5);
        sViewsWithIds.put(ViewIds.iv_app_logo, 6);
        sViewsWithIds.put(ViewIds.tvSlogan, 7);
        sViewsWithIds.put(ViewIds.tv_header_sign_up, 8);
        sViewsWithIds.put(ViewIds.tvCreateAccLabelMsg, 9);
        sViewsWithIds.put(ViewIds.til_user_PAN, 10);
        sViewsWithIds.put(ViewIds.et_user_PAN, 11);
        sViewsWithIds.put(ViewIds.tv_error_pan, 12);
        sViewsWithIds.put(ViewIds.til_user_name, 13);
        sViewsWithIds.put(ViewIds.et_user_name, 14);
        sViewsWithIds.put(ViewIds.til_user_mail, 15);
        sViewsWithIds.put(ViewIds.et_email, 16);
        sViewsWithIds.put(ViewIds.til_user_phone, 17);
        sViewsWithIds.put(ViewIds.et_phone, 18);
        sViewsWithIds.put(ViewIds.til_password, 19);
        sViewsWithIds.put(ViewIds.et_password, 20);
        sViewsWithIds.put(ViewIds.til_confirm_password, 21);
        sViewsWithIds.put(ViewIds.et_confirm_password, 22);
        sViewsWithIds.put(ViewIds.btn_sign_up, 23);
        sViewsWithIds.put(ViewIds.loading_spinner, 24);

    }

    /**
     * Starts with all bits set so the first check reports the binding as dirty.
     */
    public long mDirtyFlags = -1L;

    public SignUpBinding(@NonNull View rootView, @Nullable androidx.databinding.b_2 bindingComponent) {
        // The count 25 is one more than the highest mapped slot, 24.
        this(rootView, bindingComponent, c0(bindingComponent, rootView, 25, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array
    private SignUpBinding(View rootView, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        // Argument order must follow the superclass constructor; slot 2 is a binding object, not a
        // view.
        super(bindingComponent, rootView
                , (Button) bindings[23]
                , (TextInputEditText) bindings[22]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[11]
                , (TextLabelsBinding) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (AVLoadingIndicatorView) bindings[24]
                , (ScrollView) bindings[4]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[17]
                , (CustomTextViewRegular) bindings[12]
                , (TextView) bindings[7]
        );
        Button btnSignUp = (Button) bindings[23];

        TextInputEditText etConfirmPassword = (TextInputEditText) bindings[22];

        TextInputEditText etEmail = (TextInputEditText) bindings[16];

        TextInputEditText etPassword = (TextInputEditText) bindings[20];

        TextInputEditText etPhone = (TextInputEditText) bindings[18];

        TextInputEditText etUserName = (TextInputEditText) bindings[14];

        TextInputEditText etUserPAN = (TextInputEditText) bindings[11];

        TextLabelsBinding incLabelFields = (TextLabelsBinding) bindings[2];

        ImageView ivAppLogo = (ImageView) bindings[6];

        ImageView ivBackSignUp = (ImageView) bindings[3];

        AVLoadingIndicatorView loadingSpinner = (AVLoadingIndicatorView) bindings[24];

        RelativeLayout rLLogo = (RelativeLayout) bindings[5];

        ScrollView registerParent = (ScrollView) bindings[4];

        TextInputLayout tilConfirmPassword = (TextInputLayout) bindings[21];

        TextInputLayout tilPassword = (TextInputLayout) bindings[19];

        TextInputLayout tilUserMail = (TextInputLayout) bindings[15];

        TextInputLayout tilUserName = (TextInputLayout) bindings[13];

        TextInputLayout tilUserPAN = (TextInputLayout) bindings[10];

        TextInputLayout tilUserPhone = (TextInputLayout) bindings[17];

        TextView tvCreateAccLabelMsg = (TextView) bindings[9];

        CustomTextViewRegular tvErrorPAN = (CustomTextViewRegular) bindings[12];

        TextView tvHeaderSignUp = (TextView) bindings[8];

        TextView tvSlogan = (TextView) bindings[7];


        // Gives the included binding a reference to this parent binding.
        ViewDataBinding headerLayout = this.headerLayout;
        if (headerLayout != null) {
            headerLayout.h0 = this;
        }
        // Root layout
        LinearLayout mViewDataBinding = (LinearLayout) bindings[0];

        mViewDataBinding.setTag(null);
        // Slot 1 is the include container; clearing its tag stops it being treated as a bound
        // view.
        ConstraintLayout cl0 = (ConstraintLayout) bindings[1];

        cl0.setTag(null);

        rootView.setTag(ViewIds.dataBinding, this);
        a0();
    }

    @Override
    public final boolean Y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form also counts as dirty when the included layout has pending changes.
        if (headerLayout.Y()) {
            return true;
        }

        return false;
    }


    @Override
    public final void a0() {
        synchronized (this) {
            // Uses bit 1; bit 0 is left free.
            mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so both rebind together.
        headerLayout.a0();
        d0();
    }

    @Override
    public final void V(){
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the included layout after this one is cleared.
        headerLayout.W();

    }
}
