/*
 * Each row uses one layout that holds both a question view and an answer view. onBindViewHolder
 * shows one of them according to the row's type and hides the other. Rows are read by position
 * from the shared list, and the row count follows that list's size.
 */
package lorvabex.common.riskProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The risk questionnaire as a chat: rows of type "isQuestion" are the questions asked, rows of
 * type "isAns" the answers given, each with its text in "desc" (see
 * RiskProfileQuestionnaireClientActivity.createAnswerJson). The list is the activity's own, shown
 * as it grows.
 */
public final class RiskChatAdapter extends RecyclerView.Adapter<RiskChatAdapter.ChatViewHolder> {
    public final Context context;
    public final ArrayList<JSONObject> rows;

    public RiskChatAdapter(Context context, ArrayList<JSONObject> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_risk_questions, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        JSONObject row = rows.get(position);
        // Any type other than exactly "isQuestion", including a missing type, is shown as an
        // answer.
        boolean isQuestion = "isQuestion".equals(row.optString("type"));
        // Both visibilities are set on every bind because a recycled holder still has the state of
        // the row it showed before.
        holder.question.setVisibility(isQuestion ? View.VISIBLE : View.GONE);
        holder.answer.setVisibility(isQuestion ? View.GONE : View.VISIBLE);
        (isQuestion ? holder.question : holder.answer).setText(row.optString("desc"));
        // The loading view is hidden on every bind, so no bound row shows it.
        holder.loading.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answer;
        public final View loading;

        public ChatViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.textView15);
            answer = view.findViewById(R.id.textView28);
            loading = view.findViewById(R.id.ll_load_answer);
        }
    }
}
