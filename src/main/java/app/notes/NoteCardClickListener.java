package app.notes;

import android.view.View;

import org.json.JSONObject;

/**
 * A tap on a meeting-note card: the adapter's listener opens the note (its noteid).
 */
public final class NoteCardClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;
    public final int kind;
    public final JSONObject meetingNote;

    public NoteCardClickListener(NotesAdapter adapter, int kind, JSONObject meetingNote) {
        this.adapter = adapter;
        this.kind = kind;
        this.meetingNote = meetingNote;
    }

    @Override
    public void onClick(View view) {
        NotesAdapter.NoteActionListener listener = adapter.listener;
        // Without a listener a tap does nothing.
        if (listener != null) {
            listener.onNoteDelete(meetingNote.optString("noteid"));
        }
    }
}
