/*
 * Click handler for the two dropdowns on ChequeScanFragment, with mode choosing which one it
 * serves. Mode 0 maps the picked scheme name back to its JSON in schemeList and stores its
 * fixedSubAssetid. Any other mode resolves the picked member text to a JSON object from memberMap,
 * or to an empty object for the all entry in one broker case. Both paths set the fragment's
 * selection flags, move the field's cursor to the start and may hide the keyboard.
 */
package app.popup;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.api.UserSession;
import app.databinding.NomineeFormBindingBase;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionUtils;

import org.json.JSONObject;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the scheme-search behaviour; every other value selects the member behaviour.
     */
    public final int mode;
    public final ChequeScanFragment screen;

    public DropdownItemClickListener(ChequeScanFragment chequeScanFragment, int i) {
        this.mode = i;
        this.screen = chequeScanFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                ChequeScanFragment chequeScanFragment = this.screen;
                Intrinsics.checkNotNullParameter(chequeScanFragment, "this$0");
                // The dropdown shows only the names its filter kept as typed: the picked name's
                // place in scripNames, the full list, is its place in schemeList.
                i = chequeScanFragment.scripNames.indexOf(adapterView.getItemAtPosition(i));
                // The picked name must be in scripNames: indexOf gives -1 otherwise, and get(-1)
                // throws.
                String strOptString = ((JSONObject) chequeScanFragment.schemeList.get(i)).optString("fixedSubAssetid");
                Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                // Stores the scheme's fixedSubAssetid and marks a scheme as chosen.
                chequeScanFragment.selectedSubAssetId = strOptString;
                chequeScanFragment.isSchemeSelected = true;
                NomineeFormBindingBase nomineeFormBindingBase = chequeScanFragment.binding;
                // This is Kotlin's lateinit check: an unset binding throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (nomineeFormBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Puts the cursor at position 0 so a long scheme name is shown from its start.
                nomineeFormBindingBase.acSearchScheme.setSelection(0);
                NomineeFormBindingBase nomineeFormBindingBase2 = chequeScanFragment.binding;
                if (nomineeFormBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AutoCompleteTextView autoCompleteTextView = nomineeFormBindingBase2.acSearchScheme;
                Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
                // Hides the keyboard and drops focus from the search field once a scheme is
                // picked.
                chequeScanFragment.hideKeyboard(autoCompleteTextView);
                NomineeFormBindingBase nomineeFormBindingBase3 = chequeScanFragment.binding;
                if (nomineeFormBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeFormBindingBase3.acSearchScheme.clearFocus();
                return;
            default:
                ChequeScanFragment chequeScanFragment2 = this.screen;
                Intrinsics.checkNotNullParameter(chequeScanFragment2, "this$0");
                // The member is looked up by its displayed text, so memberMap keys must match the
                // dropdown labels exactly.
                String string = adapterView.getItemAtPosition(i).toString();
                chequeScanFragment2.isMemberSelected = true;
                JSONObject jSONObject;
                if (chequeScanFragment2.brokerActivity != null) {
                    UserSession userSession = chequeScanFragment2.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // The selection is an empty JSON object only with a broker activity, user role
                    // 98 and the localized all label. In every other case, a missing memberMap
                    // entry makes checkNotNull throw.
                    if (Intrinsics.areEqual(SessionUtils.getUserRole(userSession), "98") && Intrinsics.areEqual(string, chequeScanFragment2.getString(R.string.txt_all))) {
                        jSONObject = new JSONObject();
                    } else {
                        Object member = chequeScanFragment2.memberMap.get(string);
                        Intrinsics.checkNotNull(member);
                        jSONObject = (JSONObject) member;
                    }
                } else {
                    Object member = chequeScanFragment2.memberMap.get(string);
                    Intrinsics.checkNotNull(member);
                    jSONObject = (JSONObject) member;
                }
                chequeScanFragment2.selectedMember = jSONObject;
                NomineeFormBindingBase nomineeFormBindingBase4 = chequeScanFragment2.binding;
                if (nomineeFormBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeFormBindingBase4.acSelectMember.setSelection(0);
                // The keyboard is hidden and focus cleared only when memberList has 10 or more
                // entries; with 9 or fewer, the field keeps focus and the keyboard.
                if (chequeScanFragment2.memberList.size() >= 10) {
                    NomineeFormBindingBase nomineeFormBindingBase5 = chequeScanFragment2.binding;
                    if (nomineeFormBindingBase5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView2 = nomineeFormBindingBase5.acSelectMember;
                    Intrinsics.checkNotNullExpressionValue(autoCompleteTextView2, "acSelectMember");
                    chequeScanFragment2.hideKeyboard(autoCompleteTextView2);
                    NomineeFormBindingBase nomineeFormBindingBase6 = chequeScanFragment2.binding;
                    if (nomineeFormBindingBase6 != null) {
                        nomineeFormBindingBase6.acSelectMember.clearFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
