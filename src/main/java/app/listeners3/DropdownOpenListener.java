/*
 * Handles two clicks on the nominee screen, chosen by type. Type 0 submits the nomination: with
 * the toggle off it sends nominationOpt N, and with it on it checks that the nominees' percent
 * values add up to 100, then flattens up to three nominee objects from the adapter into one
 * JSONObject with numbered keys. The result goes to the broker onboarding activity if the fragment
 * has one, otherwise to the common onboarding activity, and is dropped if neither is set. Any
 * other type hides the keyboard using the popup's acThree field.
 */
package app.listeners3;


import app.util.UrlBuilder;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.click.ValueConverters;
import app.databinding.AccountFormBinding3;
import app.databinding.FilterFormBinding;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DropdownOpenListener implements android.view.View.OnClickListener {
    public final int type;
    /**
     * Fragment whose binding, nominee adapter, hosting activities, tax status code and UCC id are
     * read on each click.
     */
    public final NomineeFragment fragment;

    public DropdownOpenListener(NomineeFragment nomineeFragment, int i) {
        this.type = i;
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    NomineeFragment nomineeFragment = this.fragment;
                    int i = NomineeFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                    FilterFormBinding binding = nomineeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The toggle decides whether nominees are sent at all; when it is off, the
                    // nominee list is never read.
                    if (!binding.toggleSwitch.isChecked()) {
                        JSONObject nominationData = new JSONObject();
                        // Opting out still sends nominationAuthMode O alongside nominationOpt N.
                        nominationData.put("nominationOpt", "N");
                        nominationData.put("nominationAuthMode", "O");
                        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = nomineeFragment.brokerActivity;
                        // The broker activity is preferred; the common onboarding activity is used
                        // only when no broker activity is set, and if both are null nothing is
                        // saved.
                        if (brokerBseOnBoardingActivity != null) {
                            brokerBseOnBoardingActivity.saveNomineeDetails(nomineeFragment.taxStatusCode, nomineeFragment.uccId, nominationData);
                        } else {
                            OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                            if (onBoardingActivity != null) {
                                onBoardingActivity.saveNominee(nomineeFragment.taxStatusCode, nomineeFragment.uccId, nominationData);
                            }
                        }
                    } else {
                        NomineeFragment.NomineeAdapter nomineeAdapter = nomineeFragment.nomineeAdapter;
                        // The adapter must be set before a submit with the toggle on; otherwise
                        // this throws, naming the property mNomineeADapter.
                        if (nomineeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                            throw null;
                        }
                        ArrayList<JSONObject> nominees = nomineeAdapter.nominees;
                        // Throws if the adapter's list is null; an empty list sums to 0 and so
                        // fails the check below.
                        Intrinsics.checkNotNull(nominees);
                        int size = nominees.size();
                        int totalPercent = 0;
                        // optInt gives 0 for a missing or non-numeric percent, so such a nominee
                        // adds nothing to the total.
                        for (int index = 0; index < size; index++) {
                            NomineeFragment.NomineeAdapter percentAdapter = nomineeFragment.nomineeAdapter;
                            if (percentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                throw null;
                            }
                            totalPercent += ((JSONObject) UrlBuilder.itemAt(percentAdapter.nominees, index, "get(...)")).optInt("percent");
                        }
                        // The total must be exactly 100: 60 and 40 pass, while 60 and 30 give 90,
                        // which shows the nominee_popup message and returns without saving.
                        if (totalPercent != 100) {
                            String str = nomineeFragment.getString(R.string.nominee_popup);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                            nomineeFragment.showMessage(str);
                            return;
                        }
                        // Built only after the percent check passes, so nothing is sent when
                        // validation fails.
                        JSONObject nominationData = new JSONObject();
                        nominationData.put("nominationOpt", "Y");
                        nominationData.put("nominationAuthMode", "O");
                        NomineeFragment.NomineeAdapter listAdapter = nomineeFragment.nomineeAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                            throw null;
                        }
                        ArrayList<JSONObject> nomineeList = listAdapter.nominees;
                        Intrinsics.checkNotNull(nomineeList);
                        size = nomineeList.size();
                        // Indexes 0, 1 and 2 fill the nominee1, nominee2 and nominee3 keys; a
                        // nominee at index 3 or higher matches no branch and is left out.
                        for (int index = 0; index < size; index++) {
                            NomineeFragment.NomineeAdapter currentAdapter = nomineeFragment.nomineeAdapter;
                            if (currentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                throw null;
                            }
                            JSONObject nominee = (JSONObject) UrlBuilder.itemAt(currentAdapter.nominees, index, "get(...)");
                            if (index == 0) {
                                // Each copyJsonField call takes the nominee, one of its field
                                // names, nominationData, a numbered key and a further field name;
                                // the string it returns is what the outer put stores.
                                nominationData.put("nominee1Relation", ValueConverters.copyJsonField(nominee, "name", nominationData, "nominee1Name", "relation"));
                                nominationData.put("nominee1Email", ValueConverters.copyJsonField(nominee, "percent", nominationData, "nominee1Percent", "email"));
                                nominationData.put("nominee1Address1", ValueConverters.copyJsonField(nominee, "mobile", nominationData, "nominee1Mobile", "address1"));
                                nominationData.put("nominee1Address3", ValueConverters.copyJsonField(nominee, "address2", nominationData, "nominee1Address2", "address3"));
                                nominationData.put("nominee1Pincode", ValueConverters.copyJsonField(nominee, "city", nominationData, "nominee1City", "pincode"));
                                nominationData.put("nominee1IdType", ValueConverters.copyJsonField(nominee, "country", nominationData, "nominee1Country", "identityType"));
                                // A minor flag of Y records the flag along with a converted date
                                // of birth; any other value, including empty, records N and this
                                // code sets no nominee1Dob.
                                if (ValueConverters.copyJsonField(nominee, "identityNo", nominationData, "nominee1IdNo", "minorFlag").equals("Y")) {
                                    nominationData.put("nominee1MinorFlag", "Y");
                                    String dob = ValueConverters.copyJsonField(nominee, "guardianName", nominationData, "nominee1Guardian", "dob");
                                    Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                    // If convertDateOrNull returns null, JSONObject.put removes
                                    // nominee1Dob rather than storing a value.
                                    nominationData.put("nominee1Dob", AppUtilsKt.convertDateOrNull(dob));
                                } else {
                                    nominationData.put("nominee1MinorFlag", "N");
                                }
                            } else if (index != 1) {
                                if (index == 2) {
                                    nominationData.put("nominee3Relation", ValueConverters.copyJsonField(nominee, "name", nominationData, "nominee3Name", "relation"));
                                    nominationData.put("nominee3Email", ValueConverters.copyJsonField(nominee, "percent", nominationData, "nominee3Percent", "email"));
                                    nominationData.put("nominee3Address1", ValueConverters.copyJsonField(nominee, "mobile", nominationData, "nominee3Mobile", "address1"));
                                    nominationData.put("nominee3Address3", ValueConverters.copyJsonField(nominee, "address2", nominationData, "nominee3Address2", "address3"));
                                    nominationData.put("nominee3Pincode", ValueConverters.copyJsonField(nominee, "city", nominationData, "nominee3City", "pincode"));
                                    nominationData.put("nominee3IdType", ValueConverters.copyJsonField(nominee, "country", nominationData, "nominee3Country", "identityType"));
                                    if (ValueConverters.copyJsonField(nominee, "identityNo", nominationData, "nominee3IdNo", "minorFlag").equals("Y")) {
                                        nominationData.put("nominee3MinorFlag", "Y");
                                        String dob = ValueConverters.copyJsonField(nominee, "guardianName", nominationData, "nominee3Guardian", "dob");
                                        Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                        nominationData.put("nominee3Dob", AppUtilsKt.convertDateOrNull(dob));
                                    } else {
                                        nominationData.put("nominee3MinorFlag", "N");
                                    }
                                }
                            } else {
                                nominationData.put("nominee2PAN", ValueConverters.copyJsonField(nominee, "name", nominationData, "nominee2Name", "pan"));
                                nominationData.put("nominee2Percent", ValueConverters.copyJsonField(nominee, "relation", nominationData, "nominee2Relation", "percent"));
                                nominationData.put("nominee2Mobile", ValueConverters.copyJsonField(nominee, "email", nominationData, "nominee2Email", "mobile"));
                                nominationData.put("nominee2Address2", ValueConverters.copyJsonField(nominee, "address1", nominationData, "nominee2Address1", "address2"));
                                nominationData.put("nominee2City", ValueConverters.copyJsonField(nominee, "address3", nominationData, "nominee2Address3", "city"));
                                nominationData.put("nominee2Country", ValueConverters.copyJsonField(nominee, "pincode", nominationData, "nominee2Pincode", "country"));
                                nominationData.put("nominee2IdNo", ValueConverters.copyJsonField(nominee, "identityType", nominationData, "nominee2IdType", "identityNo"));
                                // Nominee 2's minor flag is read directly from the nominee with
                                // optString instead of from a copyJsonField result.
                                if (nominee.optString("minorFlag").equals("Y")) {
                                    nominationData.put("nominee2MinorFlag", "Y");
                                    String dob = ValueConverters.copyJsonField(nominee, "guardianName", nominationData, "nominee2Guardian", "dob");
                                    Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                    nominationData.put("nominee2Dob", AppUtilsKt.convertDateOrNull(dob));
                                } else {
                                    nominationData.put("nominee2MinorFlag", "N");
                                }
                            }
                        }
                        // Uses the same routing as the opt-out path: broker activity first, then
                        // the common onboarding activity.
                        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity2 = nomineeFragment.brokerActivity;
                        if (brokerBseOnBoardingActivity2 != null) {
                            brokerBseOnBoardingActivity2.saveNomineeDetails(nomineeFragment.taxStatusCode, nomineeFragment.uccId, nominationData);
                        } else {
                            OnBoardingActivity onBoardingActivity2 = nomineeFragment.onBoardingActivity;
                            if (onBoardingActivity2 != null) {
                                onBoardingActivity2.saveNominee(nomineeFragment.taxStatusCode, nomineeFragment.uccId, nominationData);
                            }
                        }
                    }
                    return;
                }
                default: {
                    NomineeFragment nomineeFragment = this.fragment;
                    int i = NomineeFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    Context context = nomineeFragment.requireContext();
                    AccountFormBinding3 popUpBinding = nomineeFragment.popUpBinding;
                    if (popUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    // The popup's acThree field is the view passed to hideKeyboard; this throws if
                    // the popup binding has not been set.
                    AutoCompleteTextView autoCompleteTextView = popUpBinding.acThree;
                    Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acNomineeRelation");
                    AppUtils.hideKeyboard(context, autoCompleteTextView);
                    return;
                }
            }
        } catch (Throwable th) {
            // A JSONException from any put ends up here and is rethrown unchecked, so the click
            // ends without saving.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
