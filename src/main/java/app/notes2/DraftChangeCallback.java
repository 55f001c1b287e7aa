/*
 * A Kotlin one-argument function that takes a Boolean from its caller. It restarts paging at page
 * 1 and, when the value is true, requests notes again using every filter value stored on the
 * MeetingNotesFragment.
 */
package app.notes2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DraftChangeCallback extends Lambda implements Function1 {
    public final MeetingNotesFragment owner;

    public DraftChangeCallback(MeetingNotesFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object p) {
        Boolean draft = (Boolean) p;

        // The page is reset before the null check and even when the value is false, so the next
        // request starts from page 1.
        this.owner.currentPage = 1;

        Intrinsics.checkNotNull(draft);

        if (draft.booleanValue()) {

            MeetingNotesFragment fragment = this.owner;

            // All eight filter values are passed from the fragment's own fields, together with
            // mask 256.
            MeetingNotesFragment.requestNotes(fragment,
                    fragment.createdBy,
                    fragment.clientName,
                    fragment.labelName,
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.content,
                    fragment.uid,
                    fragment.levelNo,
                    256);
        }

        return Unit.INSTANCE;
    }
}
