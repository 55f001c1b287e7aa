/*
 * A question-and-answer list where at most one answer is open. openPosition holds the open row, or
 * NO_POSITION when all rows are closed. A tap updates openPosition and redraws only the row that
 * was open and the tapped row. Binding then shows the answer and turns the arrow 180 degrees for
 * the open row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

/**
 * The built-in FAQ list of FaqFragment (its callers name it so): one row a question, and a tap on
 * the row shows or hides its answer. headerItems holds the questions, childItems the answers at
 * the same positions.
 */
public final class KycFragment extends RecyclerView.Adapter<KycFragment.FaqViewHolder> {

    public final ArrayList<String> headerItems;
    public final ArrayList<String> childItems;
    private int openPosition = RecyclerView.NO_POSITION;

    public KycFragment(ArrayList<String> headerItems, ArrayList<String> childItems) {
        this.headerItems = headerItems;
        this.childItems = childItems;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        holder.question.setText(headerItems.get(position));
        // If there are fewer answers than questions, the extra rows get a blank answer instead of
        // failing.
        holder.answer.setText(position < childItems.size() ? childItems.get(position) : "");
        boolean open = position == openPosition;
        holder.answer.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.toggle.setRotation(open ? 180f : 0f);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not taken from bind time, so it still matches
            // after rows shift.
            int tapped = holder.getAdapterPosition();
            int previous = openPosition;
            // Tapping the open row closes it, and tapping another row opens that one. For example,
            // with row 2 open, tapping row 5 sets 5 and redraws rows 2 and 5. Tapping row 5 again
            // sets NO_POSITION and redraws row 5.
            openPosition = tapped == openPosition ? RecyclerView.NO_POSITION : tapped;
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(tapped);
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the questions alone.
        return headerItems.size();
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;
        final ImageView toggle;

        FaqViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.tv_ques);
            answer = view.findViewById(R.id.tv_ans);
            toggle = view.findViewById(R.id.iv_toggle);
        }
    }
}
