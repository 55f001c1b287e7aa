/*
 * Concrete binding for the nominee details form. A static table gives each of 45 view ids its own
 * slot number from 1 to 45. The public constructor asks ViewDataBinding.mapBindings to fill a
 * 46-slot array from the root view. The private constructor casts chosen slots to their widget
 * types and passes them to AccountFormBinding3, then tags the root with this binding and schedules
 * a first rebind. Slots 2, 19, 21 and 40 are mapped but never passed on. One dirty flag, read and
 * written under the object's lock, ties executeBindings, hasPendingBindings and invalidateAll
 * together.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

public final class NomineeDetailsBinding2 extends AccountFormBinding3 {
    /**
     * Maps a view resource id to its slot in the bindings array. Slots must be unique and below
     * 46, the array size given to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set and a pending rebind shows before the constructor runs.
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is not assigned here; the private constructor reads bindings[0] as the root
        // LinearLayout.
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.cl_layout, 2);
        viewIdMap.put(R.id.txt_nominee_title, 3);
        viewIdMap.put(R.id.img_close, 4);
        viewIdMap.put(R.id.tilNomineeName, 5);
        viewIdMap.put(R.id.etNomineeName, 6);
        viewIdMap.put(R.id.tilNomineeRelation, 7);
        viewIdMap.put(R.id.acNomineeRelation, 8);
        viewIdMap.put(R.id.tilNomineeDob, 9);
        viewIdMap.put(R.id.et_nominee_dob, 10);
        viewIdMap.put(R.id.tilNomineePercent, 11);
        viewIdMap.put(R.id.et_nominee_percent, 12);
        viewIdMap.put(R.id.tilNomineeEmail, 13);
        viewIdMap.put(R.id.etNomineeEmail, 14);
        viewIdMap.put(R.id.tilNomineeMobile, 15);
        viewIdMap.put(R.id.etNomineeMobile, 16);
        viewIdMap.put(R.id.tilNomineeAddressLine1, 17);
        viewIdMap.put(R.id.etNomineeAddressLine1, 18);
        viewIdMap.put(R.id.tilNomineeAddressLine2, 19);
        viewIdMap.put(R.id.etNomineeAddressLine2, 20);
        viewIdMap.put(R.id.tilNomineeAddressLine3, 21);
        viewIdMap.put(R.id.etNomineeAddressLine3, 22);
        viewIdMap.put(R.id.tilNomineeCity, 23);
        viewIdMap.put(R.id.etNomineeCity, 24);
        viewIdMap.put(R.id.tilNomineePincode, 25);
        viewIdMap.put(R.id.etNomineePincode, 26);
        viewIdMap.put(R.id.tilNomineeCountry, 27);
        viewIdMap.put(R.id.acNomineeCountry, 28);
        viewIdMap.put(R.id.pbNomineeCountryLoader, 29);
        viewIdMap.put(R.id.tilIdProof, 30);
        viewIdMap.put(R.id.acIdProof, 31);
        viewIdMap.put(R.id.tilNomineePanProof, 32);
        viewIdMap.put(R.id.etNomineePanProof, 33);
        viewIdMap.put(R.id.tilNomineeAadhaarProof, 34);
        viewIdMap.put(R.id.etNomineeAadhaarProof, 35);
        viewIdMap.put(R.id.tilNomineeDLProof, 36);
        viewIdMap.put(R.id.etNomineeDLProof, 37);
        viewIdMap.put(R.id.tilNomineePassportProof, 38);
        viewIdMap.put(R.id.etNomineePassportProof, 39);
        viewIdMap.put(R.id.llMinor, 40);
        viewIdMap.put(R.id.cbIsMinor, 41);
        viewIdMap.put(R.id.llMinorInside, 42);
        viewIdMap.put(R.id.tilGuardianName, 43);
        viewIdMap.put(R.id.etGuardianName, 44);
        // Slot 45 is the highest, which is why mapBindings is told to allocate 46 entries.
        viewIdMap.put(R.id.btn_save, 45);
    }

    /**
     * The null argument means no included layouts are mapped; only the ids in viewIdMap, plus the
     * root, fill the array.
     */
    public NomineeDetailsBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }

    /**
     * The argument order follows the AccountFormBinding3 parameter list, not the slot order. For
     * example, acIdProof from slot 31 comes first and txtNomineeTitle from slot 3 comes last. A
     * view whose real class does not match its cast fails here with a ClassCastException.
     */
    private NomineeDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AutoCompleteTextView) bindings[31] /* acIdProof */,
                (AutoCompleteTextView) bindings[28] /* acNomineeCountry */,
                (AutoCompleteTextView) bindings[8] /* acNomineeRelation */,
                (CustomButton) bindings[45] /* btnSave */,
                (SwitchCompat) bindings[41] /* cbIsMinor */,
                (CustomEditText) bindings[44] /* etGuardianName */,
                (TextInputEditText) bindings[35] /* etNomineeAadhaarProof */,
                (TextInputEditText) bindings[18] /* etNomineeAddressLine1 */,
                (TextInputEditText) bindings[20] /* etNomineeAddressLine2 */,
                (TextInputEditText) bindings[22] /* etNomineeAddressLine3 */,
                (TextInputEditText) bindings[24] /* etNomineeCity */,
                (TextInputEditText) bindings[37] /* etNomineeDlProof */,
                (CustomEditText) bindings[10] /* etNomineeDob */,
                (TextInputEditText) bindings[14] /* etNomineeEmail */,
                (TextInputEditText) bindings[16] /* etNomineeMobile */,
                (CustomEditText) bindings[6] /* etNomineeName */,
                (TextInputEditText) bindings[33] /* etNomineePanProof */,
                (TextInputEditText) bindings[39] /* etNomineePassportProof */,
                (CustomEditText) bindings[12] /* etNomineePercent */,
                (TextInputEditText) bindings[26] /* etNomineePincode */,
                (ImageView) bindings[4] /* imgClose */,
                (LinearLayoutCompat) bindings[42] /* llMinorInside */,
                (ProgressBar) bindings[29] /* pbNomineeCountryLoader */,
                (ScrollView) bindings[1] /* scrollView */,
                (TextInputLayout) bindings[43] /* tilGuardianName */,
                (TextInputLayout) bindings[30] /* tilIdProof */,
                (TextInputLayout) bindings[34] /* tilNomineeAadhaarProof */,
                (TextInputLayout) bindings[17] /* tilNomineeAddressLine1 */,
                (TextInputLayout) bindings[23] /* tilNomineeCity */,
                (TextInputLayout) bindings[27] /* tilNomineeCountry */,
                (TextInputLayout) bindings[36] /* tilNomineeDLProof */,
                (TextInputLayout) bindings[9] /* tilNomineeDob */,
                (TextInputLayout) bindings[13] /* tilNomineeEmail */,
                (TextInputLayout) bindings[15] /* tilNomineeMobile */,
                (TextInputLayout) bindings[5] /* tilNomineeName */,
                (TextInputLayout) bindings[32] /* tilNomineePanProof */,
                (TextInputLayout) bindings[38] /* tilNomineePassportProof */,
                (TextInputLayout) bindings[11] /* tilNomineePercent */,
                (TextInputLayout) bindings[25] /* tilNomineePincode */,
                (TextInputLayout) bindings[7] /* tilNomineeRelation */,
                (TextView) bindings[3] /* txtNomineeTitle */
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets the data-binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set: it sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound in this layout, so executing bindings only clears the dirty
        // flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings next clears
        // the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind request is made after the lock is released; only the flag write is guarded.
        requestRebind();
    }
}
