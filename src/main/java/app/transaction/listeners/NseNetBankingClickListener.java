/*
 * handles two kinds of clicks on the NSE transaction screen, chosen by the int given to the
 * constructor. For type 0 it reads the net banking checkbox and then either makes net banking the
 * single active payment mode or clears all modes. That means restyling the five mode layouts,
 * setting the five checkboxes, showing or hiding the sections and storing the mode in
 * activity.paymentMode. Choosing net banking also resets the chooser title and both action option
 * labels, clears the action choice and fills the shared list with nseProfileList. For any other
 * type it submits the purchase, but only while the activity's isSubmitEnabled flag is true.
 * NseMandateClickListener works the same views in the same way, so the two listeners have to keep
 * them consistent.
 */
package app.transaction.listeners;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BankListAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NseNetBankingClickListener implements View.OnClickListener {
    /**
     * fixed at construction, and only 0 is special; any other value, for example 1, makes every
     * click try to submit the purchase
     */
    public final int type;
    /**
     * the screen whose binding, lists, adapter, paymentMode and submit flag this listener reads
     * and writes
     */
    public final NseTransactionActivity activity;

    public NseNetBankingClickListener(NseTransactionActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // type 0 toggles the net banking payment mode, any other type submits
        switch(type){
            case 0:
                NseTransactionActivity activity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DualIncludeBinding dualIncludeBinding = activity.binding;
                // every access re-reads activity.binding; if it is null here,
                // UninitializedPropertyAccessException naming binding is thrown before any view
                // changes
                if (dualIncludeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                DualIncludeBinding dualIncludeBinding2;
                // the checkbox is read as it stands when the click arrives: checked selects net
                // banking as the only mode, unchecked clears every mode
                if (dualIncludeBinding.leftInclude.netBankingCheck.isChecked()) {
                    dualIncludeBinding2 = activity.binding;
                    if (dualIncludeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // only the net banking layout gets the selected background, so a mandate
                        // or other mode highlighted earlier goes back to the unselected style
                        dualIncludeBinding2.leftInclude.netBankingLayout.setBackgroundResource(R.drawable.selected_payment_mode);
                        dualIncludeBinding2 = activity.binding;
                        if (dualIncludeBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            dualIncludeBinding2.leftInclude.mandateLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                            dualIncludeBinding2 = activity.binding;
                            if (dualIncludeBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                dualIncludeBinding2.leftInclude.thirdModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                dualIncludeBinding2 = activity.binding;
                                if (dualIncludeBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    dualIncludeBinding2.leftInclude.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                    dualIncludeBinding2 = activity.binding;
                                    if (dualIncludeBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        dualIncludeBinding2.leftInclude.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                        dualIncludeBinding2 = activity.binding;
                                        if (dualIncludeBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            // the checkboxes are set to match the layouts, leaving
                                            // netBankingCheck as the only one checked, so at most
                                            // one mode is ticked after this branch
                                            dualIncludeBinding2.leftInclude.netBankingCheck.setChecked(true);
                                            dualIncludeBinding2 = activity.binding;
                                            if (dualIncludeBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                dualIncludeBinding2.leftInclude.mandateCheck.setChecked(false);
                                                dualIncludeBinding2 = activity.binding;
                                                if (dualIncludeBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    dualIncludeBinding2.leftInclude.thirdModeCheck.setChecked(false);
                                                    dualIncludeBinding2 = activity.binding;
                                                    if (dualIncludeBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        dualIncludeBinding2.leftInclude.fourthModeCheck.setChecked(false);
                                                        dualIncludeBinding2 = activity.binding;
                                                        if (dualIncludeBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else {
                                                            dualIncludeBinding2.leftInclude.fifthModeCheck.setChecked(false);
                                                            // stored before the adapter refresh below, because
                                                            // updateItems receives paymentMode as its first
                                                            // argument
                                                            activity.paymentMode = "netBanking";
                                                            dualIncludeBinding2 = activity.binding;
                                                            if (dualIncludeBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else {
                                                                // the chooser title is switched to the bank wording
                                                                // because the mandate listener writes its mandate
                                                                // wording into the same chooseTitle view
                                                                dualIncludeBinding2.leftInclude.chooseTitle.setText(activity.getString(R.string.Choose_Bank));
                                                                dualIncludeBinding2 = activity.binding;
                                                                if (dualIncludeBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else {
                                                                    // both payment action labels are set again each time
                                                                    // net banking is chosen, whatever text they held
                                                                    // before
                                                                    dualIncludeBinding2.leftInclude.payNowOption.setText(activity.getString(R.string.Pay_Now));
                                                                    dualIncludeBinding2 = activity.binding;
                                                                    if (dualIncludeBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        dualIncludeBinding2.leftInclude.sendPaymentOption.setText(activity.getString(R.string.Send_Payment));
                                                                        dualIncludeBinding2 = activity.binding;
                                                                        if (dualIncludeBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        } else {
                                                                            // clearCheck unselects both action options, so a
                                                                            // choice between paying now and sending the payment,
                                                                            // made before switching modes, does not carry over
                                                                            dualIncludeBinding2.leftInclude.paymentActionGroup.clearCheck();
                                                                            // nseProfileList must not be null or checkNotNull
                                                                            // throws NullPointerException; for example, a list
                                                                            // of three bank entries replaces the adapter's items
                                                                            // with those three, while an empty list leaves the
                                                                            // adapter showing its previous items
                                                                            ArrayList<JSONObject> banks = activity.nseProfileList;
                                                                            Intrinsics.checkNotNull(banks);
                                                                            if (banks.size() > 0) {
                                                                                BankListAdapter adapter = activity.schemeAdapter;
                                                                                Intrinsics.checkNotNull(adapter);
                                                                                banks = activity.nseProfileList;
                                                                                adapter.updateItems(activity.paymentMode, banks);
                                                                            }

                                                                            dualIncludeBinding2 = activity.binding;
                                                                            if (dualIncludeBinding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            } else {
                                                                                // net banking shows both its own section and the
                                                                                // selection section, whereas mandate mode shows only
                                                                                // the selection section
                                                                                dualIncludeBinding2.leftInclude.netBankingSection.setVisibility(View.VISIBLE);
                                                                                dualIncludeBinding2 = activity.binding;
                                                                                if (dualIncludeBinding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                } else {
                                                                                    dualIncludeBinding2.leftInclude.selectionSection.setVisibility(View.VISIBLE);
                                                                                    dualIncludeBinding2 = activity.binding;
                                                                                    if (dualIncludeBinding2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        // the third, fourth and fifth mode sections are
                                                                                        // hidden so only this mode's controls are visible
                                                                                        dualIncludeBinding2.leftInclude.fifthModeSection.setVisibility(View.GONE);
                                                                                        dualIncludeBinding2 = activity.binding;
                                                                                        if (dualIncludeBinding2 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            dualIncludeBinding2.leftInclude.thirdModeSection.setVisibility(View.GONE);
                                                                                            dualIncludeBinding2 = activity.binding;
                                                                                            if (dualIncludeBinding2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                dualIncludeBinding2.leftInclude.fourthModeSection.setVisibility(View.GONE);
                                                                                                DualIncludeBinding tempBinding = activity.binding;
                                                                                                if (tempBinding != null) {
                                                                                                    // the payment mode message is hidden once a mode is
                                                                                                    // chosen, and updateSubmitButtonState runs last so
                                                                                                    // it sees the final paymentMode, list, action choice
                                                                                                    // and views
                                                                                                    tempBinding.leftInclude.paymentModeMessage.setVisibility(View.GONE);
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
                                }
                            }
                        }
                    }
                } else {
                    // unchecking net banking leaves no mode recorded; paymentMode is set to the
                    // empty string before any view is reset
                    activity.paymentMode = "";
                    dualIncludeBinding2 = activity.binding;
                    if (dualIncludeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // every mode layout goes back to the unselected background, including the
                        // net banking layout that the checked branch highlighted
                        dualIncludeBinding2.leftInclude.netBankingLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                        dualIncludeBinding2 = activity.binding;
                        if (dualIncludeBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            dualIncludeBinding2.leftInclude.mandateLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                            dualIncludeBinding2 = activity.binding;
                            if (dualIncludeBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                dualIncludeBinding2.leftInclude.thirdModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                dualIncludeBinding2 = activity.binding;
                                if (dualIncludeBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    dualIncludeBinding2.leftInclude.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                    dualIncludeBinding2 = activity.binding;
                                    if (dualIncludeBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        dualIncludeBinding2.leftInclude.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                                        dualIncludeBinding2 = activity.binding;
                                        if (dualIncludeBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            // all five checkboxes are cleared, so the boxes agree
                                            // with the empty paymentMode
                                            dualIncludeBinding2.leftInclude.netBankingCheck.setChecked(false);
                                            dualIncludeBinding2 = activity.binding;
                                            if (dualIncludeBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                dualIncludeBinding2.leftInclude.mandateCheck.setChecked(false);
                                                dualIncludeBinding2 = activity.binding;
                                                if (dualIncludeBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    dualIncludeBinding2.leftInclude.thirdModeCheck.setChecked(false);
                                                    dualIncludeBinding2 = activity.binding;
                                                    if (dualIncludeBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        dualIncludeBinding2.leftInclude.fourthModeCheck.setChecked(false);
                                                        dualIncludeBinding2 = activity.binding;
                                                        if (dualIncludeBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else {
                                                            dualIncludeBinding2.leftInclude.fifthModeCheck.setChecked(false);
                                                            dualIncludeBinding2 = activity.binding;
                                                            if (dualIncludeBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else {
                                                                // both the net banking section and the selection
                                                                // section are hidden, along with the other mode
                                                                // sections; the adapter's items and the action
                                                                // labels are left as they were
                                                                dualIncludeBinding2.leftInclude.netBankingSection.setVisibility(View.GONE);
                                                                dualIncludeBinding2 = activity.binding;
                                                                if (dualIncludeBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else {
                                                                    dualIncludeBinding2.leftInclude.selectionSection.setVisibility(View.GONE);
                                                                    dualIncludeBinding2 = activity.binding;
                                                                    if (dualIncludeBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        dualIncludeBinding2.leftInclude.fifthModeSection.setVisibility(View.GONE);
                                                                        dualIncludeBinding2 = activity.binding;
                                                                        if (dualIncludeBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        } else {
                                                                            dualIncludeBinding2.leftInclude.thirdModeSection.setVisibility(View.GONE);
                                                                            dualIncludeBinding2 = activity.binding;
                                                                            if (dualIncludeBinding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            } else {
                                                                                dualIncludeBinding2.leftInclude.fourthModeSection.setVisibility(View.GONE);
                                                                                // the payment mode message is hidden as well, and
                                                                                // the submit button state is recomputed with no mode
                                                                                // selected
                                                                                DualIncludeBinding tempBinding = activity.binding;
                                                                                if (tempBinding != null) {
                                                                                    tempBinding.leftInclude.paymentModeMessage.setVisibility(View.GONE);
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
                }
                // break keeps a type 0 click from falling through into the submit path in the
                // default case
                break;
            default:
                activity = this.activity;
                defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // while isSubmitEnabled is false the click does nothing; when it is true the
                // purchase is submitted with false as its argument
                if (activity.isSubmitEnabled) {
                    activity.submitPurchase(false);
                }
                break;
        }
    }
}
