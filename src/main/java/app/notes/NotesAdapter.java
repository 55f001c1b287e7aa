/*
 * Binds a list of note JSON objects to chip cards in a RecyclerView. submitData swaps in a new
 * list and redraws every row. onCreateViewHolder inflates one card binding per holder, and
 * onBindViewHolder fills that card from the note at its position: client name, subject, formatted
 * note date, an optional creator row and one chip per label. Taps on the close button and on the
 * card body go to ItemClickListener and ClickHandler, which receive this adapter and the bound
 * note.
 */
package app.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UrlBuilder;

import com.selvevik.mobile.app.R;
import com.google.android.material.chip.Chip;

import app.api.AppUtilsKt;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.CardChipLayoutBinding;

public final class NotesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * When true, each card leaves the creator text unset and hides its details row.
     */
    public final boolean hideCreatedBy;
    /**
     * Raw list of JSONObject notes, so onBindViewHolder casts each element it reads; getItemCount
     * reports its size.
     */
    public ArrayList notes;
    public NoteActionListener listener;

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final CardChipLayoutBinding binding;

        public NoteViewHolder(CardChipLayoutBinding cardMeetingNotesBinding) {
            super(cardMeetingNotesBinding.getRoot());
            this.binding = cardMeetingNotesBinding;
        }
    }

    public NotesAdapter(BrokerActivity context, boolean hideCreatedBy) {
        this.context = context;
        this.hideCreatedBy = hideCreatedBy;
        this.notes = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns NoteViewHolder.
        NoteViewHolder noteViewHolder = (NoteViewHolder) viewHolder;
        JSONObject jSONObject = (JSONObject) this.notes.get(position);
        noteViewHolder.binding.titleText.setText(jSONObject.optString("clientName"));
        noteViewHolder.binding.statusText.setText(jSONObject.optString("subject"));
        TextView textView = noteViewHolder.binding.amountText;
        String optString = jSONObject.optString("noteDate");
        textView.setText(AppUtilsKt.formatIsoToLongDate(optString));
        // INVISIBLE, so the details row keeps its space and card heights stay
        // equal either way.
        if (!this.hideCreatedBy) {
            noteViewHolder.binding.detailsLayout.setVisibility(View.VISIBLE);
            noteViewHolder.binding.subtitleText.setText(jSONObject.optString("createdBy"));
        } else {
            noteViewHolder.binding.detailsLayout.setVisibility(View.INVISIBLE);
        }
        try {
            JSONArray optJSONArray = jSONObject.optJSONArray("labels");
            // Chips are removed first because a recycled holder still carries the chips of the
            // note it showed before.
            noteViewHolder.binding.chipGroup.removeAllViews();
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int index = 0; index < length; index++) {
                    // The chip is inflated with no parent and attached only by addView below; a
                    // layout root that is not a Chip is skipped.
                    View inflated = LayoutInflater.from(noteViewHolder.binding.cardRoot.getContext()).inflate(R.layout.custom_chip_layout, null);
                    Chip chip = inflated instanceof Chip ? (Chip) inflated : null;
                    if (chip != null) {
                        chip.setText(optJSONArray.getString(index));
                    }
                    if (chip != null) {
                        noteViewHolder.binding.chipGroup.addView(chip);
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Listeners are set again on every bind so that a recycled card acts on its current note
        // and position, not the ones it last showed.
        noteViewHolder.binding.closeButton.setOnClickListener(new ItemClickListener(this, noteViewHolder, jSONObject, position, 0));
        noteViewHolder.binding.cardRoot.setOnClickListener(new ClickHandler(this, 0, jSONObject));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        CardChipLayoutBinding inflate = CardChipLayoutBinding.inflate(UrlBuilder.inflaterFrom(viewGroup, "parent"), viewGroup, false);
        return new NoteViewHolder(inflate);
    }

    /**
     * Shows these notes: a copy of the list, so that a note removed from the screen's list is
     * removed from this one at the same position.
     */
    public void submitData(ArrayList notes) {
        this.notes = new ArrayList(notes);
        // No per-item change is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Callbacks for note actions keyed by note id; onNoteAction also receives the adapter
     * position.
     */
    public interface NoteActionListener {
        void onNoteAction(int position, String noteId);

        void onNoteDelete(String noteId);

        void onNoteEdit(String noteId);
    }
}
