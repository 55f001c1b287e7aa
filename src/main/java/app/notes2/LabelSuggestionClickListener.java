package app.notes2;

import android.view.View;

import kotlin.text.StringsKt;

public final class LabelSuggestionClickListener implements View.OnClickListener {
    public final CreateNoteFragment fragment;
    public final CharSequence query;

    public LabelSuggestionClickListener(CreateNoteFragment fragment, CharSequence charSequence) {
        this.fragment = fragment;
        this.query = charSequence;
    }

    @Override
    public final void onClick(View it) {
        CreateNoteFragment this$0 = this.fragment;
        // Trimming happens at click time, so "  work " becomes "work" and a blank query becomes
        // the empty string.
        String strTrim = StringsKt.trim(String.valueOf(this.query)).toString();
        int i = CreateNoteFragment.NO_SELECTION;
        this$0.createLabel(strTrim);
    }
}
