package app.listeners;

/**
 * A row of the SIP schedule list (ScheduleDetailsAdapter): a summary of an applicant's group or one
 * SIP of it.
 */
public abstract class KycFragment {

    /** The group's heading, total and count (view type 0). */
    public static class SummaryItem extends KycFragment {
        public final SchemeListFragment data;

        public SummaryItem(SchemeListFragment data) {
            this.data = data;
        }
    }

    /** A row whose edit icon can be tapped (AdapterClickListener kind 4 casts to it). */
    public abstract static class StatusItem extends KycFragment {
    }

    /** One SIP (view type 1). */
    public static class DetailItem extends StatusItem {
        public final SipDetail data;

        public DetailItem(SipDetail data) {
            this.data = data;
        }
    }

    /** The summary row under the name the schedule screen builds it. */
    public static final class GroupHeader extends SummaryItem {
        public GroupHeader(SchemeListFragment group) {
            super(group);
        }
    }

    /** One SIP under the name the SIP change click (listeners5.SipActionClickListener) reads. */
    public static class DataItem extends DetailItem {
        public final SipDetail item;

        public DataItem(SipDetail item) {
            super(item);
            this.item = item;
        }
    }

    /** The SIP row under the name the schedule screen builds and edits it. */
    public static final class SipRow extends DataItem {
        public final SipDetail sip;

        public SipRow(SipDetail sip) {
            super(sip);
            this.sip = sip;
        }
    }
}
