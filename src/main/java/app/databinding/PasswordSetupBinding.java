/*
 * Binds the password-setup screen. Ten ids map to slots 3 to 12, the password_text_input_layout
 * include fills slot 2 with its own binding inside the LinearLayout at slot 1, and the
 * ConstraintLayout root sits at slot 0. The constructor passes seven of these views and bindings
 * to the superclass, then links the included binding back to this one. dirtyFlags records this
 * binding's own pending state under the object's lock, while invalidateAll, hasPendingBindings and
 * executeBindings also pass through to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public final class PasswordSetupBinding extends TextInputFormBinding {

    /** LAYOUT: Included layouts and view-id positions used when mapping the bindings. */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Thirteen slots: 0 for the root, 1 for the layout holding the include, 2 for the included
        // binding, and 3 to 12 for the ids below.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
            1,
            new String[]{"password_text_input_layout"},
            new int[]{2},
            new int[]{com.selvevik.mobile.app.R.layout.password_text_input_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.ivBack, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.title, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvText1, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvDesc, 6);
        viewIdMap.put(com.selvevik.mobile.app.R.id.etPasswordLayout1, 7);
        viewIdMap.put(com.selvevik.mobile.app.R.id.etPassword1, 8);
        viewIdMap.put(com.selvevik.mobile.app.R.id.etPasswordLayout2, 9);
        viewIdMap.put(com.selvevik.mobile.app.R.id.etPassword2, 10);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_psw_error, 11);
        viewIdMap.put(com.selvevik.mobile.app.R.id.changePsw, 12);
    }

    public PasswordSetupBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includes, viewIdMap));
    }

    private PasswordSetupBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Argument order: changePsw from slot 12 comes first, then etPassword1 from slot 8 and
        // etPassword2 from slot 10, their layouts from slots 7 and 9, the included binding from
        // slot 2 and ivBack from slot 3.
        super(component, root, (TextView) bindings[12],
            (TextInputEditText) bindings[8],
            (TextInputEditText) bindings[10],
            (TextInputLayout) bindings[7],
            (TextInputLayout) bindings[9],
            (TextLabelsBinding) bindings[2],
            (ImageView) bindings[3]);
        // All bits are set until invalidateAll below replaces them with 2; either value counts as
        // pending.
        dirtyFlags = -1L;

        // Setting mContainingBinding makes the password-field binding part of this one, so its
        // rebinds follow this binding's.
        ViewDataBinding element = this.included;

        if (element != null) {
            element.mContainingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        ((LinearLayout) bindings[1]).setTag(null);

        // Storing the binding on the root view under the dataBinding id lets the library find it
        // from the view.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
        }
        // The nested binding's state is read outside the lock, so pending work in the password
        // fields keeps this binding pending.
        if (included.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding's own flag is cleared first, then the included fields' pending bindings run
        // at once.
        included.executePendingBindings();
    }
}
