/*
 * Immutable value describing one bank account by bank name, account type, account number and IFSC,
 * each possibly null. Equality and hashing use all four strings, with a null field matching only
 * null, and toString lists every field by name.
 */
package app.profile;


import app.util.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderUtils;

public final class ProfileBanks {
    public final String accountNumber;
    public final String accountType;
    public final String bankName;
    public final String ifsc;

    public ProfileBanks(String bankName, String accountType, String accountNumber, String ifsc) {
        this.bankName = bankName;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.ifsc = ifsc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileBanks)) {
            return false;
        }
        ProfileBanks profileBanks = (ProfileBanks) obj;
        if (!Intrinsics.areEqual(this.bankName, profileBanks.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountType, profileBanks.accountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNumber, profileBanks.accountNumber)) {
            return false;
        }
        if (Intrinsics.areEqual(this.ifsc, profileBanks.ifsc)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null fields add 0 and each step multiplies by 31. Example: with only bankName set, the
        // result is bankName.hashCode()*29791, which is 31 cubed.
        return ((((((this.bankName == null ? 0 : this.bankName.hashCode()) * 31) + (this.accountType == null ? 0 : this.accountType.hashCode())) * 31) + (this.accountNumber == null ? 0 : this.accountNumber.hashCode())) * 31) + (this.ifsc == null ? 0 : this.ifsc.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.bankName;
        String str2 = this.accountType;
        String str3 = this.accountNumber;
        String str4 = this.ifsc;
        // The label text and field values are passed in output order, split between
        // UrlBuilder.builder for the first part and StringBuilderUtils.concat for the rest.
        return StringBuilderUtils.concat(UrlBuilder.builder("ProfileBanks(bankName=", str, ", accountType=", str2, ", accountNumber="), str3, ", ifsc=", str4, ")");
    }

    /**
     * No-argument form with all four fields null; such instances are equal to each other and hash
     * to 0.
     */
    public ProfileBanks() {
        this(null, null, null, null);
    }
}
