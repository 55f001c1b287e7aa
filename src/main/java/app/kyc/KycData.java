/*
 * Holds one KYC record as eighteen values: a nullable integer id and seventeen strings that the
 * constructor requires to be non-null. @SerializedName gives the JSON keys Gson uses, while
 * KycDao_Impl fills the same class from kyc_list cursor rows whose columns carry the field names.
 * equals and hashCode cover all eighteen values, and toString prints them in constructor order.
 * Two records from different sources are therefore equal only when every value matches exactly,
 * including case.
 */
package app.kyc;

import app.click.TextHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import strings.StringBuilderUtils;

public final class KycData {
    /**
     * The JSON keys differ in case from the field names and from one another ("AppName" but
     * "appStatus"). Gson matches keys case-sensitively, so each key must arrive exactly as
     * written.
     */
    @SerializedName("AppName")
    private String appName;
    @SerializedName("appStatus")
    private String appStatus;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("KRA")
    private String kra;
    @SerializedName("KYCDateOfUpload")
    private String kycDateOfUpload;
    public Integer id;
    @SerializedName("kycRequired")
    private String kycRequired;
    /**
     * "Kyc_Status" and "kycStatus" are two separate keys held in two separate fields:
     * getKycStatusRaw returns this one and getKycStatus returns the other.
     */
    @SerializedName("Kyc_Status")
    private String kyc_Status;
    @SerializedName("message")
    private String message;
    @SerializedName("MiddleName")
    private String middleName;
    @SerializedName("Name")
    private String name;
    @SerializedName("onBoardingContinue")
    private String onBoardingContinue;
    @SerializedName("panNo")
    private String panNo;
    @SerializedName("kycStatus")
    private String kycStatus;
    @SerializedName("KYCStatusDate")
    private String kycStatusDate;
    @SerializedName("ServiceMSG")
    private String serviceMSG;
    @SerializedName("Status")
    private String status;
    @SerializedName("LastName")
    private String lastName;

    /**
     * Threads a running value through TextHelpers.combineHash once per string field, from status
     * to appName, passing 31 to each call, and adds message's hash last. message is dereferenced
     * directly, which the constructor's non-null check permits. It covers the same eighteen values
     * as equals.
     */
    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Integer's hash is its value, so an id of 5 seeds 155 here and a null id seeds 0.
        int hash = (num == null ? 0 : num.hashCode()) * 31;
        return this.message.hashCode() + TextHelpers.combineHash(this.appName, TextHelpers.combineHash(this.kyc_Status, TextHelpers.combineHash(this.panNo, TextHelpers.combineHash(this.appStatus, TextHelpers.combineHash(this.onBoardingContinue, TextHelpers.combineHash(this.kycRequired, TextHelpers.combineHash(this.kycStatus, TextHelpers.combineHash(this.kycStatusDate, TextHelpers.combineHash(this.kycDateOfUpload, TextHelpers.combineHash(this.kra, TextHelpers.combineHash(this.lastName, TextHelpers.combineHash(this.middleName, TextHelpers.combineHash(this.firstName, TextHelpers.combineHash(this.name, TextHelpers.combineHash(this.serviceMSG, TextHelpers.combineHash(this.status, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Prints "KYCData(" followed by name=value pairs in constructor order and a closing
     * parenthesis, with a null id appearing as null. Each StringBuilderUtils call receives a
     * value, the next label, that field's value and the label after it, so labels and values
     * alternate across the calls.
     */
    @Override
    public final String toString() {
        Integer id = this.id;
        String status = this.status;
        String serviceMSG = this.serviceMSG;
        String name = this.name;
        String firstName = this.firstName;
        String middleName = this.middleName;
        String lastName = this.lastName;
        String kra = this.kra;
        String kycDateOfUpload = this.kycDateOfUpload;
        String kycStatusDate = this.kycStatusDate;
        String kycStatus = this.kycStatus;
        String kycRequired = this.kycRequired;
        String onBoardingContinue = this.onBoardingContinue;
        String appStatus = this.appStatus;
        String panNo = this.panNo;
        String kyc_Status = this.kyc_Status;
        String appName = this.appName;
        String message = this.message;
        StringBuilder builder = new StringBuilder();
        builder.append("KYCData(id=");
        builder.append(id);
        builder.append(", status=");
        builder.append(status);
        builder.append(", serviceMSG=");
        // Each call continues from the label already appended, so serviceMSG's value follows ",
        // serviceMSG=".
        StringBuilderUtils.appendFields(builder, serviceMSG, ", name=", name, ", firstName=");
        StringBuilderUtils.appendFields(builder, firstName, ", middleName=", middleName, ", lastName=");
        StringBuilderUtils.appendFields(builder, lastName, ", kra=", kra, ", kycDateOfUpload=");
        StringBuilderUtils.appendFields(builder, kycDateOfUpload, ", kycStatusDate=", kycStatusDate, ", kycStatus=");
        StringBuilderUtils.appendFields(builder, kycStatus, ", kycRequired=", kycRequired, ", onBoardingContinue=");
        StringBuilderUtils.appendFields(builder, onBoardingContinue, ", appStatus=", appStatus, ", panNo=");
        StringBuilderUtils.appendFields(builder, panNo, ", kyc_Status=", kyc_Status, ", appName=");
        return StringBuilderUtils.appendFieldsAndGet(builder, appName, ", message=", message, ")");
    }

    /**
     * Every parameter except id is checked first, so a null string aborts construction before any
     * field is set, while id may be null.
     */
    public KycData(Integer id, String status, String serviceMSG, String name, String firstName, String middleName, String lastName, String kra, String kycDateOfUpload, String kycStatusDate, String kycStatus, String kycRequired, String onBoardingContinue, String appStatus, String panNo, String kyc_Status, String appName, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(serviceMSG, "serviceMSG");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(kra, "kra");
        Intrinsics.checkNotNullParameter(kycDateOfUpload, "kycDateOfUpload");
        Intrinsics.checkNotNullParameter(kycStatusDate, "kycStatusDate");
        Intrinsics.checkNotNullParameter(kycStatus, "kycStatus");
        Intrinsics.checkNotNullParameter(kycRequired, "kycRequired");
        Intrinsics.checkNotNullParameter(onBoardingContinue, "onBoardingContinue");
        Intrinsics.checkNotNullParameter(appStatus, "appStatus");
        Intrinsics.checkNotNullParameter(panNo, "panNo");
        Intrinsics.checkNotNullParameter(kyc_Status, "kyc_Status");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.status = status;
        this.serviceMSG = serviceMSG;
        this.name = name;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.kra = kra;
        this.kycDateOfUpload = kycDateOfUpload;
        this.kycStatusDate = kycStatusDate;
        this.kycStatus = kycStatus;
        this.kycRequired = kycRequired;
        this.onBoardingContinue = onBoardingContinue;
        this.appStatus = appStatus;
        this.panNo = panNo;
        this.kyc_Status = kyc_Status;
        this.appName = appName;
        this.message = message;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getKra() {
        return this.kra;
    }

    public final String getKycDateOfUpload() {
        return this.kycDateOfUpload;
    }

    public final String getKycRequired() {
        return this.kycRequired;
    }

    /**
     * Two records are equal only if all eighteen values match under null-safe equality. Strings
     * compare case-sensitively, so "ok" and "OK" differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycData)) {
            return false;
        }
        KycData kycData = (KycData) obj;
        return Intrinsics.areEqual(this.id, kycData.id) && Intrinsics.areEqual(this.status, kycData.status) && Intrinsics.areEqual(this.serviceMSG, kycData.serviceMSG) && Intrinsics.areEqual(this.name, kycData.name) && Intrinsics.areEqual(this.firstName, kycData.firstName) && Intrinsics.areEqual(this.middleName, kycData.middleName) && Intrinsics.areEqual(this.lastName, kycData.lastName) && Intrinsics.areEqual(this.kra, kycData.kra) && Intrinsics.areEqual(this.kycDateOfUpload, kycData.kycDateOfUpload) && Intrinsics.areEqual(this.kycStatusDate, kycData.kycStatusDate) && Intrinsics.areEqual(this.kycStatus, kycData.kycStatus) && Intrinsics.areEqual(this.kycRequired, kycData.kycRequired) && Intrinsics.areEqual(this.onBoardingContinue, kycData.onBoardingContinue) && Intrinsics.areEqual(this.appStatus, kycData.appStatus) && Intrinsics.areEqual(this.panNo, kycData.panNo) && Intrinsics.areEqual(this.kyc_Status, kycData.kyc_Status) && Intrinsics.areEqual(this.appName, kycData.appName) && Intrinsics.areEqual(this.message, kycData.message);
    }

    public final String getKycStatusRaw() {
        return this.kyc_Status;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * message is the last constructor argument and the only field whose hash is added outside
     * combineHash.
     */
    public final String getMessage() {
        return this.message;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOnBoardingContinue() {
        return this.onBoardingContinue;
    }

    /**
     * The PAN is also the column that the DAO's lookups match on, in both countByPan and
     * findByPans.
     */
    public final String getPanNo() {
        return this.panNo;
    }

    /**
     * Returns serviceMSG, filled from the JSON key "ServiceMSG" or the "serviceMSG" column.
     */
    public final String getServiceMsg() {
        return this.serviceMSG;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the value of the "kycStatus" key, not "Kyc_Status", which getKycStatusRaw returns.
     */
    public final String getKycStatus() {
        return this.kycStatus;
    }

    public final String getKycStatusDate() {
        return this.kycStatusDate;
    }
}
