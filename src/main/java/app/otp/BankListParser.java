/*
 * Success callback that parses a JSON bank-list response string into two parallel lists on
 * BankDialogFragment: the raw bank objects in mJsonBankList and text labels for display. Entries
 * are read only when the top-level status is 0. The finally block passes the labels to
 * populateBankList on every path, even when the list is empty.
 */
package app.otp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BankListParser extends Lambda implements Function1 {
    public final BankDialogFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String it = (String)value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getClass();
        // Resetting the list before parsing keeps the two lists aligned, so the label at position
        // i describes the mJsonBankList entry at position i.
        this.fragment.mJsonBankList = new ArrayList();
        ArrayList mBankNameList = new ArrayList();

        try {
            JSONObject jResponseMain = new JSONObject(it);
            if (jResponseMain.optInt("status") == 0) {
                // A missing result or data object yields null here. The exception that follows is
                // caught below, and both lists stay empty.
                JSONArray jArray = jResponseMain.optJSONObject("result").optJSONArray("data");
                int length = jArray.length();

                for(int i = 0; i < length; ++i) {
                    JSONObject jObjBank = jArray.optJSONObject(i);
                    // Example: bankName "Alpha", accountNo "1234" and accountType "SAV" give the
                    // label "Alpha-1234-SAV". A missing key adds an empty string.
                    mBankNameList.add(jObjBank.optString("bankName") + "-" + jObjBank.optString("accountNo") + "-" + jObjBank.optString("accountType"));
                    ArrayList bankList = this.fragment.mJsonBankList;
                    if (bankList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                        bankList = null;
                    }

                    bankList.add(jObjBank);
                }
            }
        } catch (Exception e) {
            // a malformed response keeps whatever was parsed so far
        } finally {
            BankDialogFragment.populateBankList(this.fragment, mBankNameList);
        }

        return Unit.INSTANCE;
    }

    public BankListParser(BankDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
