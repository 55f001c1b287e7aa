/*
 * handles two kinds of clicks on the NSE transaction screen, chosen by the int passed to the
 * constructor. For type 0 it reads the mandate checkbox and then either makes mandate the only
 * active payment mode or clears every mode. In both cases it restyles the five mode layouts, sets
 * the five checkboxes, shows or hides the mode sections and stores the mode string in
 * activity.paymentMode. When mandate becomes active, the shared list adapter is refilled: with the
 * flagged mandates for SIP, otherwise with the scheme list. For any other type it opens
 * NseMandateFormActivity with the NSE profile; both paths need the activity's binding to be set
 * first.
 */
package app.transaction.listeners;

import android.content.Intent;
import android.view.View;

import com.selvevik.mobile.app.R;

import app.databinding.DualIncludeBinding;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BankListAdapter;
import app.ui.MandateAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NseMandateClickListener implements View.OnClickListener {
    /**
     * fixed at construction, and only the value 0 is special; for example, 1 and 7 both open the
     * mandate form
     */
    public final int type;
    /**
     * the screen whose binding, adapters, lists and paymentMode this listener reads and writes,
     * held for the listener's whole lifetime
     */
    public final NseTransactionActivity activity;

    public NseMandateClickListener(NseTransactionActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // type 0 toggles the mandate payment mode, any other type opens the mandate form
        switch (type){
            case 0:
                NseTransactionActivity activity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NseTransactionActivity tempActivity;
                ArrayList selectedMandate;
                MandateAdapter adapter;
                int pos;
                int max;
                Object selectedItem;
                DualIncludeBinding binding = activity.binding;
                // activity.binding is re-read and re-checked before each view access; if it is
                // null here, UninitializedPropertyAccessException naming binding is thrown before
                // any view has changed
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // the checkbox is read as it stands when the click arrives: checked makes mandate
                // the only selected mode, unchecked falls through to the reset branch, which
                // selects no mode at all
                if (binding.leftInclude.mandateCheck.isChecked()) {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // only the mandate layout gets the selected background, so after this branch
                    // exactly one of the five mode layouts looks selected and any mode highlighted
                    // earlier loses its highlight
                    binding.leftInclude.netBankingLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.leftInclude.mandateLayout.setBackgroundResource(R.drawable.selected_payment_mode);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.leftInclude.thirdModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                binding.leftInclude.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    binding.leftInclude.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // the checkboxes are set to match the layouts, so only
                                        // mandateCheck is left checked and a net banking choice
                                        // made earlier is unticked
                                        binding.leftInclude.netBankingCheck.setChecked(false);
                                        binding = activity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            binding.leftInclude.mandateCheck.setChecked(true);
                                            binding = activity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                binding.leftInclude.thirdModeCheck.setChecked(false);
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    binding.leftInclude.fourthModeCheck.setChecked(false);
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        binding.leftInclude.fifthModeCheck.setChecked(false);
                                                        // stored before the adapter updates below, because
                                                        // each of them receives paymentMode as its first
                                                        // argument and would otherwise get the old mode
                                                        activity.paymentMode = "Mandate";
                                                        binding = activity.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else {
                                                            // the chooser title is switched to the mandate
                                                            // wording because the net banking listener writes
                                                            // its bank wording into the same chooseTitle view
                                                            binding.leftInclude.chooseTitle.setText(activity.getString(R.string.Choose_Mandate));
                                                            // subType is compared ignoring case, so sip, SIP and
                                                            // Sip all take the SIP path; a null subType compares
                                                            // unequal and takes the scheme path
                                                            if (kotlin.text.StringsKt.equals(activity.subType, "sip", true)) {
                                                                // collect the mandates whose selection flag is set
                                                                selectedMandate = new ArrayList();
                                                                adapter = activity.mandateAdapter;
                                                                Intrinsics.checkNotNull(adapter);
                                                                // the loop bound is read once from checkedStates,
                                                                // and items is indexed with the same positions, so
                                                                // the two lists are expected to line up entry for
                                                                // entry; a null mandateAdapter throws
                                                                // NullPointerException from checkNotNull
                                                                max = adapter.checkedStates.size();

                                                                // for example, checkedStates of true, false, true
                                                                // adds items 0 and 2, giving a two-entry list; a
                                                                // null flag fails checkNotNull with a
                                                                // NullPointerException
                                                                for(pos = 0; pos < max; ++pos) {
                                                                    adapter = activity.mandateAdapter;
                                                                    Intrinsics.checkNotNull(adapter);
                                                                    selectedItem = adapter.checkedStates.get(pos);
                                                                    Intrinsics.checkNotNull(selectedItem);
                                                                    if ((Boolean) selectedItem) {
                                                                        adapter = activity.mandateAdapter;
                                                                        Intrinsics.checkNotNull(adapter);
                                                                        selectedMandate.add(adapter.items.get(pos));
                                                                    }
                                                                }

                                                                BankListAdapter bankAdapter;
                                                                // when no mandate is flagged the list stays empty
                                                                // and the adapter is not updated, so it keeps
                                                                // showing whatever items it had before
                                                                if (selectedMandate.size() > 0) {
                                                                    bankAdapter = activity.schemeAdapter;
                                                                    Intrinsics.checkNotNull(bankAdapter);
                                                                    tempActivity = activity;
                                                                    // the SIP update gets the mode, the subType and only
                                                                    // the flagged mandates, not the full mandate list
                                                                    bankAdapter.updateSipItems(activity.paymentMode, tempActivity.subType, selectedMandate);
                                                                }
                                                            } else {
                                                                // outside SIP the whole schemeList is shown; a null
                                                                // schemeList throws NullPointerException, and an
                                                                // empty one leaves the adapter as it was
                                                                ArrayList schemes = activity.schemeList;
                                                                Intrinsics.checkNotNull(schemes);
                                                                if (schemes.size() > 0) {
                                                                    BankListAdapter tempAdapter = activity.schemeAdapter;
                                                                    Intrinsics.checkNotNull(tempAdapter);
                                                                    ArrayList schemelist = activity.schemeList;
                                                                    tempAdapter.updateItems(activity.paymentMode, schemelist);
                                                                }
                                                            }

                                                            // with mandate active only the selection section
                                                            // stays visible; the net banking, third, fourth and
                                                            // fifth mode sections are hidden, unlike net banking
                                                            // mode, which shows its own section as well
                                                            DualIncludeBinding sectionBinding = activity.binding;
                                                            if (sectionBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else {
                                                                sectionBinding.leftInclude.selectionSection.setVisibility(View.VISIBLE);
                                                                sectionBinding = activity.binding;
                                                                if (sectionBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else {
                                                                    sectionBinding.leftInclude.netBankingSection.setVisibility(View.GONE);
                                                                    sectionBinding = activity.binding;
                                                                    if (sectionBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        sectionBinding.leftInclude.fifthModeSection.setVisibility(View.GONE);
                                                                        sectionBinding = activity.binding;
                                                                        if (sectionBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        } else {
                                                                            sectionBinding.leftInclude.thirdModeSection.setVisibility(View.GONE);
                                                                            sectionBinding = activity.binding;
                                                                            if (sectionBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            } else {
                                                                                sectionBinding.leftInclude.fourthModeSection.setVisibility(View.GONE);
                                                                                DualIncludeBinding lastBinding = activity.binding;
                                                                                if (lastBinding != null) {
                                                                                    // the payment mode message is hidden once a mode is
                                                                                    // chosen, and updateSubmitButtonState is called last
                                                                                    // so it sees the final paymentMode, the final list
                                                                                    // and the final views
                                                                                    lastBinding.leftInclude.paymentModeMessage.setVisibility(View.GONE);
                                                                                    activity.updateSubmitButtonState();
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // unchecking mandate leaves no mode selected: paymentMode becomes the empty
                    // string before any view is reset
                    tempActivity = activity;
                    tempActivity.paymentMode = "";
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // every mode layout goes back to the unselected background, including the
                    // mandate layout that the checked branch highlighted
                    binding.leftInclude.netBankingLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.mandateLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.thirdModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // all five checkboxes end up unchecked, mandateCheck included, so the boxes
                    // agree with the empty paymentMode
                    binding.leftInclude.netBankingCheck.setChecked(false);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.mandateCheck.setChecked(false);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.thirdModeCheck.setChecked(false);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.fourthModeCheck.setChecked(false);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.fifthModeCheck.setChecked(false);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // unlike the checked branch, the selection section is hidden too, so no list
                    // is shown while no mode is chosen; the adapter's items are left as they were
                    binding.leftInclude.selectionSection.setVisibility(View.GONE);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.netBankingSection.setVisibility(View.GONE);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.fifthModeSection.setVisibility(View.GONE);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.thirdModeSection.setVisibility(View.GONE);
                    binding = tempActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.leftInclude.fourthModeSection.setVisibility(View.GONE);
                    DualIncludeBinding lastBinding = tempActivity.binding;
                    if (lastBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    lastBinding.leftInclude.paymentModeMessage.setVisibility(View.GONE);
                    // the submit button state is recomputed with paymentMode now empty
                    tempActivity.updateSubmitButtonState();
                }

                // returns so that a type 0 click never falls through into the form-opening default
                // case
                return;
            default:
                activity = this.activity;
                defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // the form opens on top of this screen and the current screen stays on the back
                // stack
                Intent intent = new Intent(activity, NseMandateFormActivity.class);
                JSONObject profile = activity.nseProfile;
                // if nseProfile was never loaded, UninitializedPropertyAccessException naming
                // mJSONObjectNseProfile is thrown and the form does not open
                if (profile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObjectNseProfile");
                    throw null;
                } else {
                    // the profile travels as its JSON text under the result extra, and
                    // fromNavigationPoint is set to profile to tell the form where it was opened
                    // from
                    intent.putExtra("result", profile.toString());
                    intent.putExtra("fromNavigationPoint", "profile");
                    activity.startActivity(intent);
                    break;
                }
        }
    }
}
