/*
 * Opens or closes the details section of a list row when it is clicked. The listener finds
 * llShowContent in the holder's item view and flips it between VISIBLE and GONE. It then sets the
 * row's label text and arrow image to match the new state, doing each only when that view exists
 * in the row.
 */
package app.notes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Ref;

/**
 * "Show details" on a SIP schedule card: the card's further details (start, end and debit dates,
 * frequency, ARN, folio) open or close, and the label and arrow follow.
 */
public final class DetailsClickListener implements View.OnClickListener {

    public final Ref.ObjectRef holderRef;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final Context context;
    public final int kind;

    public DetailsClickListener(Ref.ObjectRef holderRef, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Context context, int kind) {
        this.holderRef = holderRef;
        this.holder = holder;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View root = holder.itemView;
        View content = root.findViewById(R.id.llShowContent);
        // A row layout without the section ignores the click, and its label and arrow keep their
        // current state.
        if (content == null) {
            return;
        }
        // Any state other than VISIBLE counts as closed, so an INVISIBLE section opens on the
        // first click.
        boolean open = content.getVisibility() != View.VISIBLE;
        content.setVisibility(open ? View.VISIBLE : View.GONE);
        TextView label = root.findViewById(R.id.tvShowMore);
        if (label != null) {
            label.setText(context.getString(open ? R.string.txt_hide_details : R.string.txt_show_details));
        }
        ImageView arrow = root.findViewById(R.id.ivShowMore);
        if (arrow != null) {
            arrow.setImageResource(open ? R.mipmap.home3_up_arrow : R.mipmap.home3_down_arrow);
        }
    }
}
