package app.notes2;

import android.view.View;

import app.databinding.EditProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EditorToolbarClickListener2 implements View.OnClickListener {
    public final CreateNoteFragment fragment;
    /**
     * 0 gives underline and 1 gives centre alignment, both on descriptionEditor; 2 gives italic on
     * notesEditor. Any other value falls to the default, which right-aligns notesEditor.
     */
    public final int actionId;

    public EditorToolbarClickListener2(CreateNoteFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CreateNoteFragment this$0 = this.fragment;
                int i = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getBinding().descriptionEditor.executeScript("javascript:RE.setUnderline();");
                return;
            case 1:
                CreateNoteFragment this$02 = this.fragment;
                int i2 = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getBinding().descriptionEditor.executeScript("javascript:RE.setJustifyCenter();");
                return;
            case 2:
                CreateNoteFragment this$03 = this.fragment;
                int i3 = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getBinding().notesEditor.executeScript("javascript:RE.setItalic();");
                return;
            default:
                CreateNoteFragment this$04 = this.fragment;
                int i4 = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Any unlisted id, negative ones included, ends here, so a wrong id silently
                // right-aligns the notes.
                this$04.getBinding().notesEditor.executeScript("javascript:RE.setJustifyRight();");
                return;
        }
    }
}
