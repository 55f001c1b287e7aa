/*
 * Binds a nominee entry form. The form has name, relation, birth date, share percent, contact and
 * address fields, state and country pickers with loaders, ID proof fields, a minor switch with
 * guardian fields, and a save button. The static viewIds table drives mapBindings to a 53-slot
 * array, and the private constructor hands views to MandateFormFieldsBinding in that class's
 * parameter order. The root is then tagged with this binding, and invalidateAll schedules the
 * first rebind. There are no bound variables, so the three overridden methods just manage
 * dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

public final class NomineeFormBinding4 extends MandateFormFieldsBinding {

    /**
     * Static initializers run in text order, so this instance exists before the block below fills
     * it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps view ids to their binding indexes
        viewIds.put(R.id.scrollView, 1);
        // Slots count up from 1 in layout order; slot 0 is left for the root, which the
        // constructor reads as a LinearLayout.
        viewIds.put(R.id.cl_layout, 2);
        viewIds.put(R.id.txt_nominee_title, 3);
        viewIds.put(R.id.img_close, 4);
        viewIds.put(R.id.tilNomineeName, 5);
        viewIds.put(R.id.etNomineeName, 6);
        viewIds.put(R.id.tilNomineeRelation, 7);
        viewIds.put(R.id.acNomineeRelation, 8);
        viewIds.put(R.id.tilNomineeDob, 9);
        viewIds.put(R.id.et_nominee_dob, 10);
        viewIds.put(R.id.tilNomineePercent, 11);
        viewIds.put(R.id.et_nominee_percent, 12);
        viewIds.put(R.id.tilNomineeEmail, 13);
        viewIds.put(R.id.etNomineeEmail, 14);
        viewIds.put(R.id.tilNomineeMobile, 15);
        viewIds.put(R.id.etNomineeMobile, 16);
        viewIds.put(R.id.tilNomineeAddressLine1, 17);
        viewIds.put(R.id.etNomineeAddressLine1, 18);
        viewIds.put(R.id.tilNomineeAddressLine2, 19);
        viewIds.put(R.id.etNomineeAddressLine2, 20);
        viewIds.put(R.id.tilNomineeAddressLine3, 21);
        viewIds.put(R.id.etNomineeAddressLine3, 22);
        viewIds.put(R.id.tilNomineeCity, 23);
        viewIds.put(R.id.etNomineeCity, 24);
        viewIds.put(R.id.tilNomineePincode, 25);
        viewIds.put(R.id.etNomineePincode, 26);
        viewIds.put(R.id.tilNomineeState, 27);
        viewIds.put(R.id.acNomineeState, 28);
        viewIds.put(R.id.pbNomineeStateLoader, 29);
        viewIds.put(R.id.tilNomineeCountry, 30);
        viewIds.put(R.id.acNomineeCountry, 31);
        viewIds.put(R.id.pbNomineeCountryLoader, 32);
        viewIds.put(R.id.tilIdProof, 33);
        viewIds.put(R.id.acIdProof, 34);
        viewIds.put(R.id.tilNomineePanProof, 35);
        viewIds.put(R.id.etNomineePanProof, 36);
        viewIds.put(R.id.tilNomineeAadhaarProof, 37);
        viewIds.put(R.id.etNomineeAadhaarProof, 38);
        viewIds.put(R.id.tilNomineeDLProof, 39);
        viewIds.put(R.id.etNomineeDLProof, 40);
        viewIds.put(R.id.tilNomineePassportProof, 41);
        viewIds.put(R.id.etNomineePassportProof, 42);
        viewIds.put(R.id.llMinor, 43);
        viewIds.put(R.id.cbIsMinor, 44);
        viewIds.put(R.id.llMinorInside, 45);
        viewIds.put(R.id.tilGuardianName, 46);
        viewIds.put(R.id.et_nominee_minor_guardain, 47);
        viewIds.put(R.id.tilGuardianPan, 48);
        viewIds.put(R.id.et_guardian_pan, 49);
        viewIds.put(R.id.tilGuardianRelation, 50);
        viewIds.put(R.id.acGuardianRelation, 51);
        viewIds.put(R.id.btn_save, 52);
    }


    /**
     * Starts at -1 so bindings count as pending. The constructor's invalidateAll then sets it to
     * 1, the only nonzero value the methods here write.
     */
    public long dirtyFlags = -1L;

    public NomineeFormBinding4(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // 53 is the array size: the 52 ids in viewIds plus slot 0 for the root. A new id therefore
        // needs both a new slot number and a larger count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, viewIds));
    }

    // Takes the mapped views so they can be passed on to the super constructor
    private NomineeFormBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Views go to the superclass by position, not by id: the first argument is slot 51
        // (acGuardianRelation) and the second is slot 34 (acIdProof). Many neighbouring arguments
        // share a type, such as the runs of TextInputEditText and TextInputLayout slots. Moving
        // one of them still compiles but binds the wrong view; only a changed view type shows up,
        // as a ClassCastException at runtime.
        super(
                bindingComponent,
                root,
                (AutoCompleteTextView) bindings[51],
                (AutoCompleteTextView) bindings[34],
                (AutoCompleteTextView) bindings[31],
                (AutoCompleteTextView) bindings[8],
                (AutoCompleteTextView) bindings[28],
                (CustomButton) bindings[52],
                (SwitchCompat) bindings[44],
                (CustomEditText) bindings[49],
                (TextInputEditText) bindings[38],
                (TextInputEditText) bindings[18],
                (TextInputEditText) bindings[20],
                (TextInputEditText) bindings[22],
                (TextInputEditText) bindings[24],
                (TextInputEditText) bindings[40],
                (CustomEditText) bindings[10],
                (TextInputEditText) bindings[14],
                (CustomEditText) bindings[47],
                (TextInputEditText) bindings[16],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[36],
                (TextInputEditText) bindings[42],
                (CustomEditText) bindings[12],
                (TextInputEditText) bindings[26],
                (ImageView) bindings[4],
                (LinearLayoutCompat) bindings[45],
                (ProgressBar) bindings[32],
                (ProgressBar) bindings[29],
                (ScrollView) bindings[1],
                (TextInputLayout) bindings[46],
                (TextInputLayout) bindings[48],
                (TextInputLayout) bindings[50],
                (TextInputLayout) bindings[33],
                (TextInputLayout) bindings[37],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[30],
                (TextInputLayout) bindings[39],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[35],
                (TextInputLayout) bindings[41],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[27],
                (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where ViewDataBinding
        // looks up the binding for a view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings pass; until it runs, hasPendingBindings reports
        // true.
        this.invalidateAll();
    }

    // Clears the dirty flags once bindings have run
    @Override
    public final void executeBindings() {
        // Nothing is bound, so running bindings only marks the state clean. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Whether any bindings are still pending
    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writes, so a check from another thread sees the latest
        // value.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        // Always 1 and never combined with other bits, since this binding tracks a single dirty
        // state.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Called after the synchronized block ends, so the monitor isn't held while the rebind is
        // scheduled.
        requestRebind();
    }
}
