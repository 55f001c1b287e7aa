/*
 * Extends o0_2 with an empty override of B, so calling B does nothing.
 */
package app.dialogs;

import h2.o0_2;

public final class EmptyDialogHandler extends o0_2 {
    @Override
    public void B() {
    }
}
