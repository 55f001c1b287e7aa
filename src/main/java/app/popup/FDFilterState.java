/*
 * Value object for the choices made in a filter sheet: the selected scheme, the asset id, the
 * user-type position, an optional member JSONObject, a duration label and a start and end date.
 * equals and hashCode both cover all nine fields in the same order, so states built from equal
 * values compare equal and hash alike. isMemberSelected, startDate and endDate are mutable, so
 * changing them on an instance already stored in a hash-based collection changes its hash.
 */
package app.popup;

import java.util.Objects;

import org.json.JSONObject;

public final class FDFilterState {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String schemeName;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String mFixedAssetId;
    public final boolean isSchemeSelected;
    public final int selectedUserTypePos;
    @org.jetbrains.annotations.Nullable()
    public final JSONObject selectedMember;
    public boolean isMemberSelected;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String transactionDuration;
    @org.jetbrains.annotations.NotNull()
    public java.lang.String startDate;
    @org.jetbrains.annotations.NotNull()
    public java.lang.String endDate;
    
    public FDFilterState() {
        // Delegates to the int constructor, so both constructors yield the same defaults.
        this(0);
    }
    
    // Creates a state with every field at its default value; the argument is ignored.
    public FDFilterState(int mask) {
        // Defaults: empty scheme name, asset id and dates, scheme not selected, position 0, no
        // member, isMemberSelected true and duration "customPeriod".
        this("", "", false, 0, null, true, "customPeriod", "", "");
    }
    
    public FDFilterState(@org.jetbrains.annotations.NotNull()
    java.lang.String schemeName, @org.jetbrains.annotations.NotNull()
    java.lang.String mFixedAssetId, boolean isSchemeSelected, int selectedUserTypePos, @org.jetbrains.annotations.Nullable()
    JSONObject selectedMember, boolean isMemberSelected, @org.jetbrains.annotations.NotNull()
    java.lang.String transactionDuration, @org.jetbrains.annotations.NotNull()
    java.lang.String startDate, @org.jetbrains.annotations.NotNull()
    java.lang.String endDate) {
        this.schemeName = schemeName;
        this.mFixedAssetId = mFixedAssetId;
        this.isSchemeSelected = isSchemeSelected;
        this.selectedUserTypePos = selectedUserTypePos;
        this.selectedMember = selectedMember;
        this.isMemberSelected = isMemberSelected;
        this.transactionDuration = transactionDuration;
        this.startDate = startDate;
        this.endDate = endDate;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Each field is folded in declaration order as result = (result + fieldHash) * 31, with
        // booleans counted as 1 or 0; any field added to equals must also be added here, or equal
        // states could hash differently.
        int result = schemeName.hashCode() * 31;
        result = (mFixedAssetId.hashCode() + result) * 31;
        result = (result + (isSchemeSelected ? 1 : 0)) * 31;
        result = (Integer.hashCode(selectedUserTypePos) + result) * 31;
        // A null member adds 0, which matches equals treating two null members as equal.
        result = (result + (selectedMember == null ? 0 : selectedMember.hashCode())) * 31;
        result = (result + (isMemberSelected ? 1 : 0)) * 31;
        result = (transactionDuration.hashCode() + result) * 31;
        result = (startDate.hashCode() + result) * 31;
        return endDate.hashCode() + result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final java.lang.String toString() {
        return "FDFilterState(schemeName=" + schemeName
                + ", mFixedAssetId=" + mFixedAssetId
                + ", isSchemeSelected=" + isSchemeSelected
                + ", selectedUserTypePos=" + selectedUserTypePos
                + ", selectedMember=" + selectedMember
                + ", isMemberSelected=" + isMemberSelected
                + ", transactionDuration=" + transactionDuration
                + ", startDate=" + startDate
                + ", endDate=" + endDate
                + ")";
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test accepts only FDFilterState itself and
        // equality stays symmetric.
        if (!(other instanceof FDFilterState)) {
            return false;
        }
        FDFilterState state = (FDFilterState) other;
        if (!Objects.equals(schemeName, state.schemeName)) {
            return false;
        }
        if (!Objects.equals(mFixedAssetId, state.mFixedAssetId)) {
            return false;
        }
        if (isSchemeSelected != state.isSchemeSelected) {
            return false;
        }
        if (selectedUserTypePos != state.selectedUserTypePos) {
            return false;
        }
        // Objects.equals treats two null members as equal and a null on one side only as unequal.
        if (!Objects.equals(selectedMember, state.selectedMember)) {
            return false;
        }
        if (isMemberSelected != state.isMemberSelected) {
            return false;
        }
        if (!Objects.equals(transactionDuration, state.transactionDuration)) {
            return false;
        }
        if (!Objects.equals(startDate, state.startDate)) {
            return false;
        }
        if (!Objects.equals(endDate, state.endDate)) {
            return false;
        }
        return true;
    }

    // The values under the names the filter sheet reads.
    public boolean getMemberSelected() {
        return isMemberSelected;
    }

    public void setMemberSelected(boolean selected) {
        // Mutates state that equals and hashCode read.
        isMemberSelected = selected;
    }

    /**
     * Exposes mFixedAssetId under the accessor name the sheet uses.
     */
    public java.lang.String getFixedAssetId() {
        return mFixedAssetId;
    }

    public boolean getSchemeSelected() {
        return isSchemeSelected;
    }
}
