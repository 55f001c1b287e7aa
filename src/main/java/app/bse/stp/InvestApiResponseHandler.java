/*
 * Turns the String body of three STP form lookups into form updates, with kind choosing the
 * parser. Kind 0 reads a two-bucket units and amount summary into the form's labels. Kind 1
 * appends scheme objects to the fragment's targetSchemes and rebuilds its spinner. Any other kind
 * shows or hides the three scheme-type radio buttons. Each branch first logs the URL and body
 * through trackEvent with its endpoint constant, hides the shared progress indicator, then parses
 * inside a try block where status 0 drives the update, status -1 shows the reply's message as a
 * short toast, and any other status leaves the form alone.
 */
package app.bse.stp;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.OrderFormBinding;
import app.api.ApiEndpoints;
import app.api.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.DateUtils;

/**
 * One instance serves one request. It must be built with the kind that matches the endpoint it
 * listens to, since each parser expects a different reply shape.
 */
public final class InvestApiResponseHandler implements Response.Listener {
    /**
     * 0 pairs with GET_BALANCE in the log entry, 1 with GET_SCHEME_GROUPS, and every other value
     * with GET_INVESTMENT_TYPE.
     */
    public final int kind;
    /**
     * The request URL, used only for the trackEvent log entry.
     */
    public final String str;
    public final StpFragment owner;
    public InvestApiResponseHandler(StpFragment owner ,String finalUrl,int kind) {
         this.kind=kind;
         this.owner=owner;
         this.str=finalUrl;
    }

    @Override
    public final void onResponse(Object response) {
        String str;


        JSONArray jSONArray;
        int i = this.kind;
        // Shared loop index for the kind 1 and default parsers. It starts at 0 on every call
        // because it is a local.
        int i2 = 0;
        final StpFragment stpFragment;
        final String str2;
        final String str3;
        JSONObject jSONObject;
        switch (i) {
            case 0:
                stpFragment = this.owner;
                str = this.str;
                str3 = (String) response;
                int i3 = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$finalUrl");
                // A null body fails this check outside the try block, so the exception reaches the
                // caller instead of being swallowed.
                Intrinsics.checkNotNull(str3);
                // Logging comes before the progress indicator is hidden, so the raw body is
                // recorded even when parsing later fails.
                stpFragment.trackEvent(str, "GET REQ CONTAINS URL IN REQ", str3, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_BALANCE);
                ProgressHelper.hide();
                try {
                    JSONObject jSONObject3 = new JSONObject(str3);
                    // Status 0 is the only value that changes the labels. -1 shows the message and
                    // any other value is ignored.
                    if (jSONObject3.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject3.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        // keys must hold the two bucket names in order. If it has fewer than two
                        // entries, a bucket lookup below yields null, the null check throws, and
                        // the catch drops the reply.
                        JSONArray optJSONArray = optJSONObject.optJSONArray("keys");
                        Intrinsics.checkNotNull(optJSONArray);
                        String optString = optJSONArray.optString(0);
                        String optString2 = optJSONArray.optString(1);
                        // Each bucket is looked up in result by the name taken from keys, so the
                        // reply must contain objects under exactly those names.
                        JSONObject optJSONObject2 = optJSONObject.optJSONObject(optString);
                        Intrinsics.checkNotNull(optJSONObject2);
                        JSONObject optJSONObject3 = optJSONObject.optJSONObject(optString2);
                        Intrinsics.checkNotNull(optJSONObject3);
                        // Currency format for the en/in locale with 0 to 2 fraction digits. So
                        // 250.0 is shown with the currency symbol as 250, and 250.456 as 250.46.
                        NumberFormat instance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        instance.setMinimumFractionDigits(0);
                        instance.setMaximumFractionDigits(2);
                        // The first key decides the headings and the label layout. The comparison
                        // ignores case, so LONGTERM also matches.
                        if (StringsKt.equals(optString, "longTerm", true)) {
                            OrderFormBinding orderFormBinding = stpFragment.binding;
                            String str4 = "binding";
                            String str5 = "0.0000";
                            // Every use of binding rereads the fragment field. If it is null, the
                            // Kotlin helper throws UninitializedPropertyAccessException, which the
                            // catch below swallows, leaving any labels already set.
                            if (orderFormBinding != null) {
                                orderFormBinding.pinLabel.setText(stpFragment.getString(R.string.long_term));
                                OrderFormBinding orderFormBinding2 = stpFragment.binding;
                                if (orderFormBinding2 != null) {
                                    orderFormBinding2.nomineeLabel.setText(stpFragment.getString(R.string.short_term));
                                    // Units are shown with four decimals. A value that rounds to
                                    // 0.0000, such as 0.00004, is shown as the plain text 0 by the
                                    // checks below, while 12.5 becomes 12.5000.
                                    DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                                    String format = decimalFormat.format(optJSONObject2.optDouble("units"));
                                    String format2 = decimalFormat.format(optJSONObject3.optDouble("units"));
                                    // In the longTerm layout the first bucket's units go to
                                    // statusLabel and the second bucket's to incomeLabel, under
                                    // the long_term and short_term headings set above.
                                    if (Intrinsics.areEqual(format, str5)) {
                                        OrderFormBinding orderFormBinding3 = stpFragment.binding;
                                        if (orderFormBinding3 != null) {
                                            orderFormBinding3.statusLabel.setText("0");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                                            throw null;
                                        }
                                    } else {
                                        OrderFormBinding orderFormBinding4 = stpFragment.binding;
                                        if (orderFormBinding4 != null) {
                                            orderFormBinding4.statusLabel.setText(format);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                                            throw null;
                                        }
                                    }
                                    if (Intrinsics.areEqual(format2, str5)) {
                                        OrderFormBinding orderFormBinding5 = stpFragment.binding;
                                        if (orderFormBinding5 != null) {
                                            orderFormBinding5.incomeLabel.setText("0");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                                            throw null;
                                        }
                                    } else {
                                        OrderFormBinding orderFormBinding6 = stpFragment.binding;
                                        if (orderFormBinding6 != null) {
                                            orderFormBinding6.incomeLabel.setText(format2);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                                            throw null;
                                        }
                                    }
                                    // The first bucket's amount fills dateLabel and the second's
                                    // fills titleLabel, both through the currency format.
                                    OrderFormBinding orderFormBinding7 = stpFragment.binding;
                                    if (orderFormBinding7 != null) {
                                        orderFormBinding7.dateLabel.setText(instance.format(optJSONObject2.optDouble("amount")));
                                        OrderFormBinding orderFormBinding8 = stpFragment.binding;
                                        if (orderFormBinding8 != null) {
                                            orderFormBinding8.titleLabel.setText(instance.format(optJSONObject3.optDouble("amount")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str4);
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(str4);
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(str4);
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str4);
                                throw null;
                            }
                        } else {
                            // For any other first key the headings become Locked on nomineeLabel
                            // and Unlocked on pinLabel. The buckets are placed the other way
                            // round: the first bucket's units and amount go to incomeLabel and
                            // titleLabel, the second's to statusLabel and dateLabel.
                            OrderFormBinding orderFormBinding9 = stpFragment.binding;
                            String str6 = "binding";
                            if (orderFormBinding9 != null) {
                                orderFormBinding9.nomineeLabel.setText(stpFragment.getString(R.string.Locked));
                                OrderFormBinding orderFormBinding10 = stpFragment.binding;
                                if (orderFormBinding10 != null) {
                                    orderFormBinding10.pinLabel.setText(stpFragment.getString(R.string.Unlocked));
                                    // Same four-decimal rule as the longTerm layout: a rounded
                                    // 0.0000 is shown as 0, anything else as the formatted text.
                                    DecimalFormat decimalFormat2 = new DecimalFormat("0.0000");
                                    String format3 = decimalFormat2.format(optJSONObject2.optDouble("units"));
                                    String format4 = decimalFormat2.format(optJSONObject3.optDouble("units"));
                                    String str7 = "0.0000";
                                    if (Intrinsics.areEqual(format3, str7)) {
                                        OrderFormBinding orderFormBinding11 = stpFragment.binding;
                                        if (orderFormBinding11 != null) {
                                            orderFormBinding11.incomeLabel.setText("0");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str6);
                                            throw null;
                                        }
                                    } else {
                                        OrderFormBinding orderFormBinding12 = stpFragment.binding;
                                        if (orderFormBinding12 != null) {
                                            orderFormBinding12.incomeLabel.setText(format3);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str6);
                                            throw null;
                                        }
                                    }
                                    if (Intrinsics.areEqual(format4, str7)) {
                                        OrderFormBinding orderFormBinding13 = stpFragment.binding;
                                        if (orderFormBinding13 != null) {
                                            orderFormBinding13.statusLabel.setText("0");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str6);
                                            throw null;
                                        }
                                    } else {
                                        OrderFormBinding orderFormBinding14 = stpFragment.binding;
                                        if (orderFormBinding14 != null) {
                                            orderFormBinding14.statusLabel.setText(format4);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str6);
                                            throw null;
                                        }
                                    }
                                    // The first bucket's amount lands in titleLabel here, the
                                    // reverse of the longTerm layout.
                                    OrderFormBinding orderFormBinding15 = stpFragment.binding;
                                    if (orderFormBinding15 != null) {
                                        orderFormBinding15.titleLabel.setText(instance.format(optJSONObject2.optDouble("amount")));
                                        OrderFormBinding orderFormBinding16 = stpFragment.binding;
                                        if (orderFormBinding16 != null) {
                                            orderFormBinding16.dateLabel.setText(instance.format(optJSONObject3.optDouble("amount")));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str6);
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(str6);
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(str6);
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str6);
                                throw null;
                            }
                        }
                    } else if (jSONObject3.optInt("status") == -1) {
                        Toast.makeText(stpFragment.getActivity(), jSONObject3.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                }
                return;
            case 1:
                stpFragment = this.owner;
                str = this.str;
                str3 = (String) response;
                int i4 = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$finalUrl");
                // As in kind 0, a null body throws here before the try block.
                Intrinsics.checkNotNull(str3);
                stpFragment.trackEvent(str, "GET REQ CONTAINS URL IN REQ", str3, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_SCHEME_GROUPS);
                ProgressHelper.hide();
                try {
                    JSONObject jSONObject4 = new JSONObject(str3);
                    if (jSONObject4.optInt("status") == 0) {
                        jSONObject = jSONObject4.optJSONObject("result");
                        Intrinsics.checkNotNull(jSONObject);
                        // getJSONArray throws if schemes is missing or not an array, and the catch
                        // then turns the reply into no update at all.
                        jSONArray = jSONObject.getJSONArray("schemes");
                        int length = jSONArray.length();
                        // An empty schemes array skips the loop, but the spinner is still rebuilt
                        // below.
                        if (i2 < length) {
                            while (true) {
                                // Each entry is appended to whatever targetSchemes already holds.
                                // An entry that is not a JSON object is added as null, because
                                // optJSONObject returns null for it.
                                stpFragment.targetSchemes.add(jSONArray.optJSONObject(i2));
                                if (i2 == length - 1) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                        }
                        // Called only after every scheme is added, so the spinner is built from
                        // the complete list.
                        stpFragment.setupTargetSchemeSpinner();
                    } else if (jSONObject4.optInt("status") == -1) {
                        Toast.makeText(stpFragment.getActivity(), jSONObject4.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused2) {
                }
                return;
            default:

                stpFragment = this.owner;
                str2 = this.str;
                str3 = (String) response;
                int i5 = StpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$finalUrl");
                // A null body fails this parameter check outside the try block, as in the other
                // branches.
                Intrinsics.checkNotNullParameter(str3, "response");
                stpFragment.trackEvent(str2, "GET REQ CONTAINS URL IN REQ", str3, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_INVESTMENT_TYPE);
                ProgressHelper.hide();
                JSONObject jSONObject5;
                try {
                    jSONObject5 = new JSONObject(str3);
                    if (jSONObject5.optInt("status") == 0) {
                        // result, data and allowedInvestmentTypes must all exist. Otherwise a null
                        // check throws and the catch leaves the radio buttons as they were.
                        JSONObject optJSONObject5 = jSONObject5.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject5);
                        JSONObject optJSONObject6 = optJSONObject5.optJSONObject("data");
                        Intrinsics.checkNotNull(optJSONObject6);
                        JSONArray optJSONArray2 = optJSONObject6.optJSONArray("allowedInvestmentTypes");
                        Intrinsics.checkNotNull(optJSONArray2);
                        OrderFormBinding orderFormBinding17 = stpFragment.binding;
                        if (orderFormBinding17 != null) {
                            // The three scheme-type buttons are found inside genderGroup by their
                            // ids. Each lookup rereads binding, so a null binding throws before
                            // any visibility changes.
                            RadioButton radioButton = (RadioButton) orderFormBinding17.genderGroup.findViewById(R.id.radioSchemeType1);
                            OrderFormBinding orderFormBinding18 = stpFragment.binding;
                            if (orderFormBinding18 != null) {
                                RadioButton radioButton2 = (RadioButton) orderFormBinding18.genderGroup.findViewById(R.id.radioSchemeType2);
                                OrderFormBinding orderFormBinding19 = stpFragment.binding;
                                if (orderFormBinding19 != null) {
                                    RadioButton radioButton3 = (RadioButton) orderFormBinding19.genderGroup.findViewById(R.id.radioSchemeType3);
                                    // All three buttons start hidden, so only types named in this
                                    // reply become visible.
                                    radioButton.setVisibility(View.GONE);
                                    radioButton2.setVisibility(View.GONE);
                                    radioButton3.setVisibility(View.GONE);
                                    if (optJSONArray2.length() > 0) {
                                        int length2 = optJSONArray2.length();
                                        if (i2 < length2) {
                                            while (true) {
                                                String string = optJSONArray2.getString(i2);
                                                Intrinsics.checkNotNull(string);
                                                // Each test is a case-sensitive substring match, and
                                                // all four run independently. D also matches DP and
                                                // DR. For example, with ["G","DP"], G shows only the
                                                // first button, then DP contains D and shows all
                                                // three.
                                                if (StringsKt.contains(string, "D", false)) {
                                                    radioButton.setVisibility(View.VISIBLE);
                                                    radioButton2.setVisibility(View.VISIBLE);
                                                    radioButton3.setVisibility(View.VISIBLE);
                                                }
                                                if (StringsKt.contains(string, "G", false)) {
                                                    radioButton.setVisibility(View.VISIBLE);
                                                }
                                                if (StringsKt.contains(string, "DP", false)) {
                                                    radioButton2.setVisibility(View.VISIBLE);
                                                }
                                                if (StringsKt.contains(string, "DR", false)) {
                                                    radioButton3.setVisibility(View.VISIBLE);
                                                }
                                                // Stops after the last index, so each entry is read
                                                // exactly once.
                                                if (i2 == length2 - 1) {
                                                    break;
                                                }
                                                i2++;
                                            }
                                        }
                                        // With at least one type, the no-types message is hidden
                                        // and the radio group and cityLabel are shown, even if the
                                        // loop made no button visible.
                                        OrderFormBinding orderFormBinding20 = stpFragment.binding;
                                        if (orderFormBinding20 != null) {
                                            orderFormBinding20.addressLabel.setVisibility(View.GONE);
                                            OrderFormBinding orderFormBinding21 = stpFragment.binding;
                                            if (orderFormBinding21 != null) {
                                                orderFormBinding21.genderGroup.setVisibility(View.VISIBLE);
                                                OrderFormBinding orderFormBinding22 = stpFragment.binding;
                                                if (orderFormBinding22 != null) {
                                                    orderFormBinding22.cityLabel.setVisibility(View.VISIBLE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        // An empty list shows the no_scheme_type_available text in
                                        // addressLabel and hides nameRow, the radio group and
                                        // cityLabel.
                                        OrderFormBinding orderFormBinding23 = stpFragment.binding;
                                        if (orderFormBinding23 != null) {
                                            orderFormBinding23.addressLabel.setVisibility(View.VISIBLE);
                                            OrderFormBinding orderFormBinding24 = stpFragment.binding;
                                            if (orderFormBinding24 != null) {
                                                orderFormBinding24.addressLabel.setText(stpFragment.getString(R.string.no_scheme_type_available));
                                                OrderFormBinding orderFormBinding25 = stpFragment.binding;
                                                if (orderFormBinding25 != null) {
                                                    orderFormBinding25.nameRow.setVisibility(View.GONE);
                                                    OrderFormBinding orderFormBinding26 = stpFragment.binding;
                                                    if (orderFormBinding26 != null) {
                                                        orderFormBinding26.genderGroup.setVisibility(View.GONE);
                                                        OrderFormBinding orderFormBinding27 = stpFragment.binding;
                                                        if (orderFormBinding27 != null) {
                                                            orderFormBinding27.cityLabel.setVisibility(View.GONE);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (jSONObject5.optInt("status") == -1) {
                        Toast.makeText(stpFragment.getActivity(), jSONObject5.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
        }
    }
}
