package app.notes2;

import app.api.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteHideOnDismiss extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    @Override
    public final Object invoke(Object value) {
        boolean it = ((Boolean) value).booleanValue();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        ProgressHelper.show(this.fragment.requireContext());
        return Unit.INSTANCE;
    }

    public NoteHideOnDismiss(CreateNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
