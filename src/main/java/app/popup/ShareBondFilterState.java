/*
 * A value holder for a filter setup: scrip name and id, selection flags, user-type position,
 * selected member JSON, transaction types, duration and a start/end date range. equals and
 * hashCode both use all ten fields, so two states match only when every field agrees. endDate,
 * startDate and isMemberSelected can be reassigned, while the other fields are final. The no-arg
 * and int constructors build the same default state.
 */
package app.popup;

import app.util.UrlBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

import app.click.TextHelpers;
import app.strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ShareBondFilterState {
    /**
     * Not final, so it can change after construction. Changing it changes equals and hashCode
     * results for this instance.
     */
    public String endDate;
    public boolean isMemberSelected;
    public final boolean isScripSelected;
    /**
     * May be null, in which case it adds 0 to the hash.
     */
    public final JSONObject selectedMember;
    public final int selectedUserTypePos;
    public String startDate;
    public final String schid;
    public final String scripName;
    /**
     * The reference is final but the list contents are not. equals and hashCode read the current
     * contents, in order.
     */
    public final ArrayList<Integer> transactionType;
    public final String transactionDuration;

    /**
     * Every reference parameter except selectedMember must be non-null. A null one throws before
     * any field is set.
     */
    public ShareBondFilterState(String scripName, String mSchid, boolean isScripSelected, int selectedUserTypePos, JSONObject selectedMember, boolean isMemberSelected, ArrayList<Integer> transactionType, String transactionDuration, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(scripName, "scripName");
        Intrinsics.checkNotNullParameter(mSchid, "mSchid");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(transactionDuration, "transactionDuration");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.scripName = scripName;
        this.schid = mSchid;
        this.isScripSelected = isScripSelected;
        this.selectedUserTypePos = selectedUserTypePos;
        this.selectedMember = selectedMember;
        this.isMemberSelected = isMemberSelected;
        this.transactionType = transactionType;
        this.transactionDuration = transactionDuration;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareBondFilterState)) {
            return false;
        }
        ShareBondFilterState shareBondFilterState = (ShareBondFilterState) obj;
        // Fields are compared in turn and the first difference returns false. Intrinsics.areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.scripName, shareBondFilterState.scripName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schid, shareBondFilterState.schid)) {
            return false;
        }
        if (this.isScripSelected != shareBondFilterState.isScripSelected) {
            return false;
        }
        if (this.selectedUserTypePos != shareBondFilterState.selectedUserTypePos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedMember, shareBondFilterState.selectedMember)) {
            return false;
        }
        if (this.isMemberSelected != shareBondFilterState.isMemberSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionType, shareBondFilterState.transactionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDuration, shareBondFilterState.transactionDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, shareBondFilterState.startDate)) {
            return false;
        }
        if (Intrinsics.areEqual(this.endDate, shareBondFilterState.endDate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern: each step adds a field's hash to the running value and
        // multiplies by 31. TextHelpers.combineHash folds in schid, transactionDuration and
        // startDate, taking the running value and 31. For example, a running value of 10 with
        // isScripSelected true gives (10 + 1) * 31 = 341.
        int hashCode = TextHelpers.combineHash(this.schid, this.scripName.hashCode() * 31, 31);
        int i = (hashCode + (this.isScripSelected ? 1 : 0)) * 31;
        int i2 = (Integer.hashCode(this.selectedUserTypePos) + i) * 31;
        JSONObject jSONObject = this.selectedMember;
        int i3 = (i2 + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31;
        int i4 = (i3 + (this.isMemberSelected ? 1 : 0)) * 31;
        int i5 = (this.transactionType.hashCode() + i4) * 31;
        // endDate is added last with no final multiply.
        return this.endDate.hashCode() + TextHelpers.combineHash(this.startDate, TextHelpers.combineHash(this.transactionDuration, i5, 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.scripName;
        String str2 = this.schid;
        boolean z = this.isScripSelected;
        int i = this.selectedUserTypePos;
        JSONObject jSONObject = this.selectedMember;
        boolean z2 = this.isMemberSelected;
        ArrayList<Integer> arrayList = this.transactionType;
        String str3 = this.transactionDuration;
        String str4 = this.startDate;
        String str5 = this.endDate;
        // The label reads mSchid, matching the constructor parameter rather than the field name
        // schid.
        StringBuilder sb = UrlBuilder.builder("ShareBondFilterState(scripName=", str, ", mSchid=", str2, ", isScripSelected=");
        sb.append(z);
        sb.append(", selectedUserTypePos=");
        sb.append(i);
        sb.append(", selectedMember=");
        sb.append(jSONObject);
        sb.append(", isMemberSelected=");
        sb.append(z2);
        sb.append(", transactionType=");
        sb.append(arrayList);
        sb.append(", transactionDuration=");
        sb.append(str3);
        sb.append(", startDate=");
        return StringBuilderUtils.appendAll(sb, str4, ", endDate=", str5, ")");
    }

    public ShareBondFilterState(int i) {
        // The default has empty scrip name and id, no scrip selected, user type 0, no member,
        // isMemberSelected true, transaction types 1, 0, 2, 3, 4, duration customPeriod and empty
        // dates. ArrayList equality is positional, so a list of the same numbers in another order
        // does not equal this default. The int argument is not read.
        this("", "", false, 0, (JSONObject) null, true, new ArrayList<Integer>(Arrays.asList(1, 0, 2, 3, 4)), "customPeriod", "", "");
    }

    public ShareBondFilterState() {
        // Delegates with 0, which the int constructor ignores.
        this(0);
    }
}
