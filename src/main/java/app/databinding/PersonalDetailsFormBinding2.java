/*
 * Builds the view binding for a long personal-details form that has no bound expressions, so its
 * job is to find the layout's views once and hand them to FormFieldsBinding4. The static table
 * maps each view ID to a slot number, and the public constructor has mapBindings fill a 100-slot
 * array from that table. The private constructor casts chosen slots to their widget types for the
 * base class, then stores this binding on the root and marks it dirty. The later rebind pass
 * clears the dirty flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class PersonalDetailsFormBinding2 extends FormFieldsBinding4  {

  /**
   * Links each layout view ID to its slot in the array that mapBindings fills, so the slot numbers
   * here must match the indices the private constructor reads. Slots run from 1 to 99, and 0 is
   * never used as a value.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // For example, cv_non_kyc goes to slot 1, and the private constructor later reads bindings[1]
    // as a CardView. Likewise btn_next_personal goes to slot 99 and becomes the first view
    // argument, a CustomButton.
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cv_non_kyc, 1);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_non_kyc_title, 2);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_non_kyc_desc, 3);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cl_mfu_view, 4);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_holding, 5);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_holding_spinner, 6);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.v_holding_spinner, 7);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_err_holding, 8);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_jh_1, 9);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh1_name, 10);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_err_jh1, 11);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_jh1_mobile, 12);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh1_mobile, 13);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_jh1_mobile, 14);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_mobile_relation_jh1_container, 15);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_mobile_relation, 16);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh1_mobile_relation_spinner, 17);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.v_jh1mobile_spinner, 18);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_pan_jh1_container, 19);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_pan, 20);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_pan_jh1, 21);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_verify_pan, 22);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.pb_pan_jh1, 23);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_email_jh1_container, 24);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh1_email, 25);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_email_jh1, 26);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_email_relation_jh1_container, 27);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_email_relation, 28);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh1_email_relation_spinner, 29);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.v_jh1email_spinner, 30);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_jh1_dob, 31);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh1_dob, 32);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_jh1_dob, 33);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_jh1_number, 34);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_jh1_email, 35);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_jh2_email, 36);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_jh2_number, 37);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_jh1_name, 38);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_dob_jh1, 39);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_name_jh2, 40);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_dob_jh2, 41);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_jh_2, 42);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh2_name, 43);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_err_jh2, 44);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_jh2_mobile, 45);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh2_mobile, 46);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_jh2_mobile, 47);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_mobile_relation_jh2_container, 48);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_mobile_relation2, 49);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh2_mobile_relation_spinner, 50);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.v_jh2mobile_spinner, 51);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_pan_jh2_container, 52);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_pan_2, 53);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_pan_2, 54);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_verify_pan_2, 55);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.pb_pan_jh2, 56);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_email_jh2_container, 57);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh2_email, 58);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_email_jh2, 59);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cod_email_relation_jh2_container, 60);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_email_relation2, 61);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh2_email_relation_spinner, 62);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.v_jh2email_spinner, 63);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_jh2_dob, 64);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_jh2_dob, 65);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_jh2_dob, 66);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cl_nse_bse_parent, 67);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_address, 68);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_address, 69);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_address, 70);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_street, 71);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_street, 72);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_street, 73);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_pin, 74);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_pin, 75);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_pin, 76);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_city, 77);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_city, 78);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_city, 79);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_state_country_view, 80);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.llState, 81);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_state, 82);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.spState, 83);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.viewStateLine, 84);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.pbStateLoader, 85);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvErrorState, 86);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_dob, 87);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.dateofBirth, 88);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.v_dob, 89);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_error_dob, 90);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_occ, 91);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_occupation_spinner, 92);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.v_occupation_spinner, 93);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_err_occupation, 94);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_occupation, 95);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.progressBar_pin, 96);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_personal_form_edit, 97);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_prev_personal, 98);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_next_personal, 99);
  }

  /**
   * Public entry point: it collects every mapped view under root in one tree walk and passes the
   * result to the private constructor, so the base class gets views that were already looked up.
   */
  public PersonalDetailsFormBinding2(android.view.View root,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // The count 100 sizes the array to cover indices 0 to 99, which holds the highest slot, 99,
    // used in the table. A listed ID with no matching view under root leaves null in its slot, and
    // that null is passed on as is.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 100, null, sViewsWithIds));
  }

  // Hands the views found by mapBindings to the base binding.
  private PersonalDetailsFormBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the real widget type of the view in its slot, or a ClassCastException
    // is thrown while the binding is built. Some slots in the table, such as 5, 7 and 8, are not
    // passed to the base class, and the argument order must follow the parameter order of the
    // FormFieldsBinding4 constructor.
    super(bindingComponent, root
        , (CustomButton) bindings[99], (CustomButton) bindings[98], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[67], (CoordinatorLayout) bindings[19], (CoordinatorLayout) bindings[52], (CardView) bindings[1], (CustomEditText) bindings[69], (Spinner) bindings[6], (EditText) bindings[32], (CustomTextInputEditText) bindings[25], (Spinner) bindings[29], (CustomTextInputEditText) bindings[13], (Spinner) bindings[17], (CustomEditText) bindings[10], (EditText) bindings[65], (CustomTextInputEditText) bindings[58], (Spinner) bindings[62], (CustomTextInputEditText) bindings[46], (Spinner) bindings[50], (CustomEditText) bindings[43], (Spinner) bindings[92], (CustomTextInputEditText) bindings[20], (CustomTextInputEditText) bindings[53], (CustomEditText) bindings[75], (CustomEditText) bindings[72], (Group) bindings[39], (Group) bindings[41], (Group) bindings[35], (Group) bindings[38], (Group) bindings[34], (Group) bindings[36], (Group) bindings[37], (Group) bindings[40], (Group) bindings[95], (ImageView) bindings[97], (LinearLayout) bindings[0], (ProgressBar) bindings[23], (ProgressBar) bindings[56], (Spinner) bindings[83], (CustomEditText) bindings[78], (CustomTextViewRegular) bindings[11], (CustomTextViewRegular) bindings[44], (CustomTextViewRegular) bindings[70], (CustomTextViewRegular) bindings[79], (CustomTextViewRegular) bindings[26], (CustomTextViewRegular) bindings[59], (CustomTextViewRegular) bindings[33], (CustomTextViewRegular) bindings[14], (CustomTextViewRegular) bindings[66], (CustomTextViewRegular) bindings[47], (CustomTextViewRegular) bindings[54], (CustomTextViewRegular) bindings[21], (CustomTextViewRegular) bindings[76], (CustomTextViewRegular) bindings[86], (CustomTextViewRegular) bindings[73], (TextView) bindings[3], (TextView) bindings[2], (CustomTextViewRegular) bindings[22], (CustomTextViewRegular) bindings[55]);

    // Clears the tag on llStep2 after mapping has finished with the tags, so the tag does not stay
    // on the inflated view.
    this.llStep2.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, which is where the data binding
    // library looks when it later asks for the binding of that view.
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
    // Called last, so the first rebind is requested only after every view field and the root tag
    // have been set.
    invalidateAll();
  }

  /**
   * No variables or expressions are bound, so a rebind does nothing but reset the dirty flags to
   * 0. This ends the cycle that invalidateAll starts.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
        }
  }

  /**
   * Reads the flags under the same lock the other methods use, and reports true from the moment
   * invalidateAll runs until executeBindings clears the flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  /**
   * Sets bit 0 under the lock and then calls requestRebind outside the lock, so the library
   * schedules executeBindings. The field starts with every bit set, but the constructor call here
   * lowers it to 1 before any rebind runs.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
