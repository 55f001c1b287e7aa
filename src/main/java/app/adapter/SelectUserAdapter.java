package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The users an onboarding can continue for (SelectOnBoardingUserActivity): one row a user, with
 * the name and the PAN; a tap hands the row to SelectUserClickListener, which opens the wizard.
 */
public final class SelectUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What a row tap reports to: the screen's dispatcher (EventRouter kind 24). */
    public interface ViewHolder {
    }

    public interface SelectListener extends ViewHolder {
    }

    /** The rows; the screen fills the same list as userList. */
    public final ArrayList<JSONObject> items;
    public final ArrayList<JSONObject> userList;
    public final SelectListener listener;

    public SelectUserAdapter(ArrayList<JSONObject> users, SelectListener listener) {
        this.items = users;
        this.userList = users;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject user = items.get(position);
        String name = user.optString("investorName", user.optString("name"));
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(name);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(user.optString("firstHolderPAN", user.optString("pan")));
        holder.itemView.setOnClickListener(new SelectUserClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
