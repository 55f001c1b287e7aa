/*
 * Immutable holder of one SIP row. The constructor copies its seventeen arguments and fills the
 * remaining fields itself, so some values can be read under two names and three fields carry no
 * data. Nothing here reads JSON: whoever builds it decides which row value goes into which
 * argument.
 */
package app.listeners;

/**
 * One SIP of the schedule screen, as its "data" rows give it; the adapter reads the scheme name and
 * next instalment date under those names.
 */
public final class SipDetail {
    public final String name;
    public final String objectiveName;
    public final String folioNo;
    public final String investor;
    public final String startDate;
    public final String nextDate;
    public final String endDate;
    public final String debitDate;
    public final String frequency;
    public final String arnNo;
    /**
     * This is the only numeric field. Every other value is kept as the text it was given.
     */
    public final double amount;
    public final String sipid;
    /** The SIP id under the name the SIP change request reads. */
    public final String sipId;
    public final String regCode;
    public final String txnType;
    public final String bankName;
    public final String accountNo;
    public final String sipLastTxnDate;
    public final String schemeName;
    public final String nextInstallmentDate;
    public final String remark;
    public final String installmentCount;
    public final String status;

    public SipDetail(String name, String objectiveName, String folioNo, String investor, String startDate, String nextDate,
                     String endDate, String debitDate, String frequency, String arnNo, double amount, String sipid,
                     String regCode, String txnType, String bankName, String accountNo, String sipLastTxnDate) {
        this.name = name;
        this.objectiveName = objectiveName;
        this.folioNo = folioNo;
        this.investor = investor;
        this.startDate = startDate;
        this.nextDate = nextDate;
        this.endDate = endDate;
        this.debitDate = debitDate;
        this.frequency = frequency;
        this.arnNo = arnNo;
        this.amount = amount;
        this.sipid = sipid;
        // This holds the same reference as sipid, so both names always return the same id.
        this.sipId = sipid;
        this.regCode = regCode;
        this.txnType = txnType;
        this.bankName = bankName;
        this.accountNo = accountNo;
        this.sipLastTxnDate = sipLastTxnDate;
        // These are aliases of name and nextDate, for readers that use the adapter's names.
        this.schemeName = name;
        this.nextInstallmentDate = nextDate;
        // These three are never set from a row and are always empty strings, whatever the
        // arguments.
        this.remark = "";
        this.installmentCount = "";
        this.status = "";
    }
}
