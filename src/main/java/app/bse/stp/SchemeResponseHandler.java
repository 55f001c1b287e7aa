/*
 * Handles two text replies on the dividend option screen, as a Kotlin one-argument function whose
 * branch is picked by caseIndex. Case 0 reads the scheme's allowed investment types and sets the
 * visibility of the D and G views. The default branch calls ProgressHelper.hide and fills the
 * frequency spinner from a list of schemes, keeping scheme ids in a parallel list. Both branches
 * ignore parse failures and write their results straight into fields of the fragment.
 */
package app.bse.stp;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ProgressHelper;

import kotlin.jvm.functions.Function1;

public final class SchemeResponseHandler implements Function1 {
    /**
     * 0 selects the investment type branch; any other value selects the frequency branch.
     */
    public final int caseIndex;
    public final DividendOptionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Shows or hides the investment type views allowed for the scheme
                    DividendOptionFragment owner = this.fragment;
                    String response = (String) obj;
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optInt("status") == 0) {
                            JSONObject result = object.optJSONObject("result");
                            if (result != null) {
                                JSONObject data = result.optJSONObject("data");
                                if (data != null) {
                                    JSONArray allowedTypes = data.optJSONArray("allowedInvestmentTypes");
                                    if (allowedTypes != null) {
                                        // The checks search the array's JSON text, so a letter
                                        // inside any entry counts. For example, ["D"] shows D and
                                        // hides G, while ["GD"] shows both.
                                        if (allowedTypes.toString().contains("D") && allowedTypes.toString().contains("G")) {
                                            owner.investmentTypeDView.setVisibility(View.VISIBLE);
                                            owner.investmentTypeGView.setVisibility(View.VISIBLE);
                                        } else {
                                            View hiddenView;
                                            if (allowedTypes.toString().contains("D")) {
                                                owner.investmentTypeDView.setVisibility(View.VISIBLE);
                                                hiddenView = owner.investmentTypeGView;
                                            } else {
                                                // With neither letter present, the views are left as
                                                // they are.
                                                if (!allowedTypes.toString().contains("G")) {
                                                    return null;
                                                }
                                                // When only G is allowed, D is hidden and G's
                                                // visibility is not touched.
                                                hiddenView = owner.investmentTypeDView;
                                            }
                                            hiddenView.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {}
                    return null;
                }
            default:
                {
                    // Fills the frequency spinner from the returned schemes
                    DividendOptionFragment owner = this.fragment;
                    String response = (String) obj;
                    // Called before parsing, so the indicator also clears for replies that fail to
                    // parse.
                    ProgressHelper.hide();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optInt("status") == 0) {
                            JSONObject result = object.optJSONObject("result");
                            if (result != null) {
                                JSONArray data = result.optJSONArray("data");
                                // Both lists are replaced whenever a result is present, even if
                                // "data" is missing; in that case the spinner keeps its old
                                // adapter.
                                owner.schemeIds = new ArrayList<>();
                                owner.dividendFrequencies = new ArrayList<>();
                                if (data != null) {
                                    for (int i = 0; i < data.length(); i++) {
                                        // An entry that is not an object throws here, ending the
                                        // loop with the lists partly filled and the spinner
                                        // unchanged.
                                        JSONObject item = data.getJSONObject(i);
                                        // Missing keys become empty strings, so both lists get one
                                        // entry per item and stay aligned: spinner position i
                                        // matches schemeIds at i.
                                        String schemeId = item.optString("schid");
                                        String frequency = item.optString("dividendFrequency");
                                        owner.schemeIds.add(schemeId);
                                        owner.dividendFrequencies.add(frequency);
                                    }
                                    ArrayList frequencies = owner.dividendFrequencies;
                                    // The adapter is backed by the same dividendFrequencies list
                                    // the fragment holds.
                                    ArrayAdapter adapter = new ArrayAdapter<>(owner.requireContext(),
                                            R.layout.spinner_dropdown, frequencies);
                                    adapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                    owner.frequencySpinner.setAdapter(adapter);
                                    owner.frequencySpinner.setSelection(0);
                                    owner.frequencySpinner.setOnItemSelectedListener(new FrequencySelectedListener(owner));
                                }
                            }
                        } else {
                            // Only a non-zero status shows a toast; status 0 without a result does
                            // nothing.
                            Toast.makeText(owner.requireContext(), object.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ignored) {}
                    return null;
                }
        }
    }

    public SchemeResponseHandler(DividendOptionFragment dividendOptionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = dividendOptionFragment;
    }
}
