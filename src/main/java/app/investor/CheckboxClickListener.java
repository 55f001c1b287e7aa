/*
 * Shared click handler for a CasOtpAuthFragment. With type 0 it copies the select-all box's state
 * onto the eleven option boxes; with any other type it submits the form.
 */
package app.investor;

import android.view.View;

public final class CheckboxClickListener implements View.OnClickListener {
    // 0: select-all toggle; otherwise: submit
    public final int type;
    public final CasOtpAuthFragment fragment;

    public CheckboxClickListener(final CasOtpAuthFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                // A CheckBox toggles itself before its click listener runs, so this reads the new
                // state. Checking select-all checks all eleven boxes, and unchecking it clears all
                // eleven.
                final boolean isChecked = fragment.selectAllCheckBox.isChecked();
                fragment.checkBox1.setChecked(isChecked);
                fragment.checkBox2.setChecked(isChecked);
                fragment.checkBox3.setChecked(isChecked);
                fragment.checkBox4.setChecked(isChecked);
                fragment.checkBox5.setChecked(isChecked);
                fragment.checkBox6.setChecked(isChecked);
                fragment.checkBox7.setChecked(isChecked);
                fragment.checkBox8.setChecked(isChecked);
                fragment.checkBox9.setChecked(isChecked);
                fragment.checkBox10.setChecked(isChecked);
                fragment.checkBox11.setChecked(isChecked);
                break;
            default:
                fragment.submitForm();
                break;
        }
    }
}
