/*
 * Binds the sign-up screen: a ConstraintLayout that holds an included password layout, plus PAN,
 * name, email, phone and password fields, a sign-up button and a loading spinner. The constructor
 * maps the tree once into 25 slots, hands twenty of them to AccountFormBinding and links the
 * inherited headerLayout binding back to this one. It then registers itself and marks itself
 * dirty. Each pending-bindings method also reaches headerLayout, so dirtiness, invalidation and
 * execution pass from this binding down to that child binding.
 */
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
import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class SignUpBinding extends AccountFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {

        // Initialising included layouts
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        String[] includedLayoutProperties = {"password_text_input_layout"};
        int[] includeLayouts = {R.layout.password_text_input_layout};
        // Declares that the view in slot 1 contains one included layout, tagged
        // password_text_input_layout, whose binding goes in slot 2; that is why slot 2 is read
        // below as a TextLabelsBinding rather than as a View.
        sIncludes.setIncludes(1, includedLayoutProperties, new int[]{2}, includeLayouts);

        // Initialising SparseIntArray
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 24; slots 0, 1 and 2 are the root, the ConstraintLayout and the
        // include, which gives the 25 used above and in mapBindings.
        sViewsWithIds.put(R.id.iv_back_sign_up, 3);
        sViewsWithIds.put(R.id.register_parent, 4);
        sViewsWithIds.put(R.id.rLLogo, 5);
        sViewsWithIds.put(R.id.iv_app_logo, 6);
        sViewsWithIds.put(R.id.tvSlogan, 7);
        sViewsWithIds.put(R.id.tv_header_sign_up, 8);
        sViewsWithIds.put(R.id.tvCreateAccLabelMsg, 9);
        sViewsWithIds.put(R.id.til_user_PAN, 10);
        sViewsWithIds.put(R.id.et_user_PAN, 11);
        sViewsWithIds.put(R.id.tv_error_pan, 12);
        sViewsWithIds.put(R.id.til_user_name, 13);
        sViewsWithIds.put(R.id.et_user_name, 14);
        sViewsWithIds.put(R.id.til_user_mail, 15);
        sViewsWithIds.put(R.id.et_email, 16);
        sViewsWithIds.put(R.id.til_user_phone, 17);
        sViewsWithIds.put(R.id.et_phone, 18);
        sViewsWithIds.put(R.id.til_password, 19);
        sViewsWithIds.put(R.id.et_password, 20);
        sViewsWithIds.put(R.id.til_confirm_password, 21);
        sViewsWithIds.put(R.id.et_confirm_password, 22);
        sViewsWithIds.put(R.id.btn_sign_up, 23);
        sViewsWithIds.put(R.id.loading_spinner, 24);

    }

    public long mDirtyFlags = -1L;

    public SignUpBinding(@NonNull View rootView, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 25, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array
    private SignUpBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order: button 23, confirm
        // password 22, email 16, password 20, phone 18, name 14, PAN 11, and so on. Six
        // TextInputEditText and six TextInputLayout arguments sit together, so a misplaced index
        // still compiles.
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
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[21]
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


        // Setting mContainingBinding on the inherited headerLayout makes that child hand its
        // rebind requests up to this binding; the null check leaves the link unset when no header
        // binding exists.
        ViewDataBinding headerLayout = this.headerLayout;
        if (headerLayout != null) {
            headerLayout.mContainingBinding = this;
        }
        // Root layout
        LinearLayout mViewDataBinding = (LinearLayout) bindings[0];

        // Clears the tags on the root and on the slot-1 container that holds the include.
        mViewDataBinding.setTag(null);
        ConstraintLayout cl0 = (ConstraintLayout) bindings[1];

        cl0.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending even when this binding's own flag is 0, as long as the header binding
        // still has pending bindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2L where the single-layout bindings use 1L; any non-zero value counts as
            // pending, and the header is invalidated as well.
            mDirtyFlags = 2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, so the header's pending bindings are flushed
        // in the same pass.
        headerLayout.executePendingBindings();

    }
}
