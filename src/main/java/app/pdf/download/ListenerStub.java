/*
 * Holds a GoalListFragment reference as a DobPickerListener2.ClickTarget and adds no behaviour of
 * its own.
 */
package app.pdf.download;

import app.transaction.listeners.DobPickerListener2;

public final class ListenerStub implements DobPickerListener2.ClickTarget {

    public final GoalListFragment fragment;

    public ListenerStub(GoalListFragment fragment) {
        this.fragment = fragment;
    }
}
