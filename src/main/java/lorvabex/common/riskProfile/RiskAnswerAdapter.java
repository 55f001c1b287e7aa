/*
 * Shows a list of JSON answer options in a RecyclerView, one row per object, with each row's text
 * taken from its "option" field. Tapping a row goes through an AnswerClickListener built from the
 * adapter's listener and that row's JSON object. updateAnswers swaps in a new list and rebinds
 * every row.
 */
package lorvabex.common.riskProfile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.snackbar.AnswerClickListener;

import com.selvevik.mobile.app.R;

import app.session.SessionUtils;

import app.click.FormatHelpers;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RiskAnswerAdapter extends RecyclerView.Adapter<RiskAnswerAdapter.AnswerViewHolder> {
    /**
     * Read by position on each bind and sized by getItemCount. The list is held by reference, so
     * changes made to it elsewhere only show after a notify call.
     */
    public ArrayList<JSONObject> answers;
    public OnAnswerSelectedListener listener;

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(JSONObject answer, Boolean isSelected);
    }

    public final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView optionView;

        public AnswerViewHolder(View view) {
            super(view);
            this.optionView = (TextView) view.findViewById(R.id.textView29);
        }
    }

    public RiskAnswerAdapter(ArrayList<JSONObject> arrayList, OnAnswerSelectedListener onAnswerSelectedListener) {
        this.answers = arrayList;
        this.listener = onAnswerSelectedListener;
    }

    /** Shows the given options in place of the current ones. */
    public final void updateAnswers(ArrayList<JSONObject> options) {
        answers = options;
        notifyDataSetChanged();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent must be a RecyclerView, because it is cast to that type both as the parent
        // and as the root argument.
        View inflate = FormatHelpers.inflateView((RecyclerView) viewGroup, R.layout.item_risk_answer, (RecyclerView) viewGroup, false);
        return new AnswerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder answerViewHolder, int i) {
        AnswerViewHolder answerViewHolder2 = answerViewHolder;
        OnAnswerSelectedListener onAnswerSelectedListener = this.listener;
        JSONObject jSONObject = this.answers.get(i);
        // optString returns an empty string when the "option" key is missing, so a row without it
        // still binds.
        answerViewHolder2.optionView.setText(SessionUtils.formatName(jSONObject.optString("option")));
        // A new listener is set on every bind, so a recycled row always reports the object now at
        // its position.
        answerViewHolder2.itemView.setOnClickListener(new AnswerClickListener(onAnswerSelectedListener, 16, jSONObject));
    }

    @Override
    public int getItemCount() {
        return this.answers.size();
    }
}
