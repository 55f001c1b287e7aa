/*
 * Handles taps that open an edit/delete popup for a row of one of three adapters, or confirm a
 * note's deletion. Codes 0, 2 and the default all inflate the same edit_delete_pop_up_window
 * layout, wire its two buttons to follow-up listeners and show it under an icon in the row. Code 0
 * serves notes, code 2 fixed deposits and any other code share/bond items; code 1 is the delete
 * button of the confirm dialog that MenuActionListener opens from the notes popup. The note menu
 * flow chains three listeners: this one shows the popup, MenuActionListener shows the confirm
 * dialog, and this class's code 1 sends the delete request to the notes listener.
 */
package app.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.popup.FdListAdapter;
import app.popup.PopupClickListener;
import app.popup.ShareBondListAdapter;
import app.broker.listwidgets.PopupMenuClickListener;
import app.databinding.CardChipLayoutBinding;
import app.databinding.CardItemBinding2;
import app.databinding.ImageAndTextBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 note popup, 1 note delete confirm, 2 deposit popup, anything else share/bond popup.
     */
    public final int action;
    public final RecyclerView.Adapter owner;
    /**
     * Holds a row view holder for the popup codes and the confirm dialog for code 1.
     */
    public final Object anchor;
    public final JSONObject meetingNote;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NotesAdapter notesAdapter = (NotesAdapter) this.owner;
                NotesAdapter.NoteViewHolder noteViewHolder = (NotesAdapter.NoteViewHolder) this.anchor;
                JSONObject meetingNote = this.meetingNote;
                int position = this.position;
                Intrinsics.checkNotNullParameter(notesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(noteViewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(meetingNote, "$meetingNote");
                CardChipLayoutBinding cardChipLayoutBinding = noteViewHolder.binding;
                View view2 = LayoutInflater.from(notesAdapter.context).inflate(R.layout.edit_delete_pop_up_window, null);
                View btnEdit = (Button) view2.findViewById(R.id.btn_edit);
                View btnDelete = (Button) view2.findViewById(R.id.btn_delete);
                // Both sizes are WRAP_CONTENT and the last argument makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(view2, -2, -2, true);
                // Edit goes through ActionClickListener code 0, which calls onNoteEdit and closes
                // this popup.
                btnEdit.setOnClickListener(new ActionClickListener(notesAdapter, meetingNote, popupWindow, 0));
                // Delete goes through MenuActionListener code 0, which closes this popup and opens
                // the confirm dialog with the same position and note.
                btnDelete.setOnClickListener(new MenuActionListener(popupWindow, notesAdapter, position, meetingNote));
                popupWindow.setElevation(10.0f);
                // Shown 200 pixels left of the row's close button, so the popup lines up with the
                // icon at the row's edge.
                popupWindow.showAsDropDown(cardChipLayoutBinding.closeButton, -200, 0);
                break;
            }
            case 1: {
                NotesAdapter notesAdapter = (NotesAdapter) this.owner;
                int position = this.position;
                JSONObject meetingNote = this.meetingNote;
                AlertDialog builder = (AlertDialog) this.anchor;
                Intrinsics.checkNotNullParameter(notesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(meetingNote, "$meetingNote");
                Intrinsics.checkNotNullParameter(builder, "$builder");
                NotesAdapter.NoteActionListener noteActionListener = notesAdapter.listener;
                // The delete request goes out only if a listener is set, but the dialog closes in
                // either case.
                if (noteActionListener != null) {
                    String noteId = meetingNote.optString("noteid");
                    Intrinsics.checkNotNullExpressionValue(noteId, "optString(...)");
                    // Passes both the adapter position and the note id, so the listener can both
                    // call the server and remove the row.
                    noteActionListener.onNoteAction(position, noteId);
                }
                builder.dismiss();
                break;
            }
            case 2: {
                FdListAdapter fdListAdapter = (FdListAdapter) this.owner;
                FdListAdapter.FdViewHolder viewHolder = (FdListAdapter.FdViewHolder) this.anchor;
                JSONObject fdJsonItem = this.meetingNote;
                int position = this.position;
                Intrinsics.checkNotNullParameter(fdListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(fdJsonItem, "$fdJsonItem");
                ImageAndTextBinding imageAndTextBinding = viewHolder.binding;
                // Same popup layout as the notes case; what differs is the permission flags on the
                // owning fragment.
                View view2 = LayoutInflater.from(fdListAdapter.context).inflate(R.layout.edit_delete_pop_up_window, null);
                View btnEdit = (Button) view2.findViewById(R.id.btn_edit);
                View btnDelete = (Button) view2.findViewById(R.id.btn_delete);
                PopupWindow popupWindow = new PopupWindow(view2, -2, -2, true);
                // Hidden buttons stay wired but cannot be
                // tapped.
                btnEdit.setVisibility(fdListAdapter.fragment.fdEditAllowed ? View.VISIBLE : View.GONE);
                btnDelete.setVisibility(fdListAdapter.fragment.fdDeleteAllowed ? View.VISIBLE : View.GONE);
                // Popup codes 0 (edit) and 1 (delete) mark the deposit actions; the share/bond
                // branch below uses 1 and 2.
                btnEdit.setOnClickListener(new PopupClickListener(position, 0, popupWindow, fdListAdapter, fdJsonItem));
                btnDelete.setOnClickListener(new PopupMenuClickListener(position, 1, popupWindow, fdListAdapter, fdJsonItem));
                popupWindow.setElevation(10.0f);
                popupWindow.showAsDropDown(imageAndTextBinding.imageView, -200, 0);
                break;
            }
            default: {
                ShareBondListAdapter shareBondListAdapter = (ShareBondListAdapter) this.owner;
                ShareBondListAdapter.ShareBondViewHolder viewHolder = (ShareBondListAdapter.ShareBondViewHolder) this.anchor;
                JSONObject shareBondItem = this.meetingNote;
                int position = this.position;
                Intrinsics.checkNotNullParameter(shareBondListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(shareBondItem, "$shareBondItem");
                CardItemBinding2 cardItemBinding2 = viewHolder.binding;
                View view2 = LayoutInflater.from(shareBondListAdapter.context).inflate(R.layout.edit_delete_pop_up_window, null);
                View btnEdit = (Button) view2.findViewById(R.id.btn_edit);
                View btnDelete = (Button) view2.findViewById(R.id.btn_delete);
                PopupWindow popupWindow = new PopupWindow(view2, -2, -2, true);
                // The fragment's bond flags decide button visibility here.
                btnEdit.setVisibility(shareBondListAdapter.fragment.bondEditAllowed ? View.VISIBLE : View.GONE);
                btnDelete.setVisibility(shareBondListAdapter.fragment.bondDeleteAllowed ? View.VISIBLE : View.GONE);
                btnEdit.setOnClickListener(new PopupClickListener(position, 1, popupWindow, shareBondListAdapter, shareBondItem));
                btnDelete.setOnClickListener(new PopupMenuClickListener(position, 2, popupWindow, shareBondListAdapter, shareBondItem));
                popupWindow.setElevation(10.0f);
                // Anchored to the row's icon with the same 200-pixel left shift.
                popupWindow.showAsDropDown(cardItemBinding2.ivIcon, -200, 0);
            }
        }
    }

    /**
     * General form for the popup codes: the holder is stored as the anchor and the item and
     * position are passed on to the popup's buttons.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, JSONObject item, int position, int action) {
        this.action = action;
        this.owner = adapter;
        this.anchor = holder;
        this.meetingNote = item;
        this.position = position;
    }

    /**
     * Fixes the action at 1 and stores the confirm dialog in the anchor slot, so code 1 can
     * dismiss it after reporting the delete.
     */
    public ItemClickListener(NotesAdapter notesAdapter, int position, JSONObject meetingNote, AlertDialog builder) {

        this.action = 1;
        this.owner = notesAdapter;
        this.position = position;
        this.meetingNote = meetingNote;
        this.anchor = builder;
    }
}
