/*
 * Turns one tap into one of six behaviours, picked by the action code given at construction; the
 * three Object fields hold different things for each code. Code 0 hands a note's id to the notes
 * adapter's edit callback and closes the edit/delete popup. Codes 1 to 3 open a web screen from a
 * balance or client-home fragment's info dialog. Code 4 starts a login from a dashboard row, and
 * any other code toggles a schedule row's details section. The cast and null checks in each branch
 * fail at tap time if the constructor got the wrong objects for that code.
 */
package app.notes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import app.callbacks5.BalanceFragment;
import app.callbacks5.ClientHomeFragment2;
import app.callbacks5.ClientHomeFragment3;
import app.dashboard.DashboardAdapter;
import app.listeners.ScheduleDetailsAdapter;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.WebActivity;

import org.json.JSONObject;

/**
 * Stateless apart from its final fields, so one instance can stay attached to a view and handle
 * repeated taps.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 note edit, 1 BalanceFragment, 2 ClientHomeFragment2, 3
     * ClientHomeFragment3, 4 dashboard login, anything else schedule details toggle.
     */
    public final int action;
    public final Object owner;
    public final Object data;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NotesAdapter notesAdapter = (NotesAdapter) this.owner;
                JSONObject meetingNote = (JSONObject) this.data;
                PopupWindow popupWindow = (PopupWindow) this.extra;
                Intrinsics.checkNotNullParameter(notesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(meetingNote, "$meetingNote");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The edit callback is optional; with no listener set, the tap only closes the
                // popup.
                NotesAdapter.NoteActionListener noteActionListener = notesAdapter.listener;
                if (noteActionListener != null) {
                    // optString gives an empty string when the note has no "noteid", so the
                    // callback can get "" rather than null.
                    String noteId = meetingNote.optString("noteid");
                    Intrinsics.checkNotNullExpressionValue(noteId, "optString(...)");
                    noteActionListener.onNoteEdit(noteId);
                }
                // Dismissed after the callback, whether or not a listener was present, so the
                // popup never stays open after Edit.
                popupWindow.dismiss();
                break;
            }
            case 1: {
                BalanceFragment balanceFragment = (BalanceFragment) this.owner;
                JSONObject item = (JSONObject) this.data;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Builds the intent from the fragment's activity field rather than the clicked
                // view, and passes a fixed title plus the item's "popupURL".
                Intent intent = new Intent(balanceFragment.mActivity, WebActivity.class);
                intent.putExtra("title", "Information");
                // A missing "popupURL" key becomes an empty string extra, not a missing one.
                intent.putExtra("url", item.optString("popupURL"));
                balanceFragment.startActivity(intent);
                // The info dialog closes only after the web screen has been requested.
                dialog.dismiss();
                break;
            }
            case 2: {
                ClientHomeFragment2 clientHomeFragment2 = (ClientHomeFragment2) this.owner;
                JSONObject item = (JSONObject) this.data;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(clientHomeFragment2, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Same flow as code 1, for the second client home fragment.
                Intent intent = new Intent(clientHomeFragment2.mActivity, WebActivity.class);
                intent.putExtra("title", "Information");
                intent.putExtra("url", item.optString("popupURL"));
                clientHomeFragment2.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 3: {
                ClientHomeFragment3 clientHomeFragment3 = (ClientHomeFragment3) this.owner;
                JSONObject item = (JSONObject) this.data;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(clientHomeFragment3, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Same flow as code 1, for the third client home fragment.
                Intent intent = new Intent(clientHomeFragment3.mActivity, WebActivity.class);
                intent.putExtra("title", "Information");
                intent.putExtra("url", item.optString("popupURL"));
                clientHomeFragment3.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 4: {
                DashboardAdapter.LoginViewHolder loginViewHolder = (DashboardAdapter.LoginViewHolder) this.owner;
                Context context = (Context) this.data;
                UserSession userSession = (UserSession) this.extra;
                Intrinsics.checkNotNullParameter(loginViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(userSession, "$session");
                // The login start is a static call on the view holder type; this branch only
                // supplies the captured context and session.
                DashboardAdapter.LoginViewHolder.startLogin(context, userSession);
                break;
            }
            default: {
                // The BooleanRef is shared with the code that created this listener, so the
                // expanded state persists between taps on the same row.
                BooleanRef isViewMore = (BooleanRef) this.owner;
                ScheduleDetailsAdapter.DetailViewHolder viewHolder = (ScheduleDetailsAdapter.DetailViewHolder) this.data;
                Context mContext = (Context) this.extra;
                Intrinsics.checkNotNullParameter(isViewMore, "$isViewMore");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(mContext, "$mContext");
                // Flips first, then derives all three UI changes from the new value: from false it
                // becomes true, showing the hide text, the up arrow and the VISIBLE content; a
                // second tap reverses all three.
                isViewMore.element = !isViewMore.element;
                viewHolder.binding.tvShowDetails.setText(mContext.getString(isViewMore.element ? R.string.txt_hide_details : R.string.txt_show_details));
                viewHolder.binding.ivArrow.setImageResource(isViewMore.element ? R.mipmap.home3_up_arrow : R.mipmap.home3_down_arrow);
                View llShowContent = viewHolder.binding.llShowContent;
                Intrinsics.checkNotNullExpressionValue(llShowContent, "llShowContent");
                llShowContent.setVisibility(isViewMore.element ? View.VISIBLE : View.GONE);
            }
        }
    }

    public ActionClickListener(Object owner, Object data, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }
}
