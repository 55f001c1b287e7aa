package app.listeners6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.api.UserSession;
import app.listeners3.ActionClickListener2;

/**
 * The broker's incomplete NSE onboardings (BrokerIncompleteOnboardingFragment), one row a profile:
 * the investor's name, the IIN and PAN, and the step the onboarding stopped at. Tapping a row asks
 * the screen for it (onItemClick); "Continue" hands the row's data on (ActionClickListener2 kind 1).
 * The fragment fills items and status and redraws.
 */
public final class LogEventStore extends RecyclerView.Adapter<LogEventStore.RowHolder> {

    /** The screen that owns the list. */
    public interface EventSource {
        void onItemUpdated(int position, JSONObject item);

        void onItemClick(int position);

        /** A row's action, with the row's data. */
        default void onEvent(int position, JSONObject item) {
            onItemClick(position);
        }
    }

    public static final class EventConstants {
        public static final int EVENT_CODE = 0;

        private EventConstants() {
        }
    }

    public final Context context;
    public final UserSession session;
    public final ArrayList<JSONObject> items;
    public final EventSource source;
    /** The list's status filter ("NO" for profiles without an IIN yet). */
    public String status = "";

    public LogEventStore(Context context, UserSession session, ArrayList<JSONObject> items, EventSource source) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.source = source;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invest_profile, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.nameText.setText(item.optString("investorName"));
        holder.detailsText.setText("IIN " + item.optString("iinid") + "  PAN " + item.optString("firstHolderPAN"));
        holder.statusText.setText("Step " + item.optInt("stepNo") + " of 5 done");
        holder.actionText.setText("Continue");
        holder.actionText.setOnClickListener(new ActionClickListener2(source, position, item, 1));
        holder.itemView.setOnClickListener(v -> source.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView detailsText;
        public final TextView statusText;
        public final TextView actionText;

        public RowHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_profile_name);
            detailsText = itemView.findViewById(R.id.tv_profile_details);
            statusText = itemView.findViewById(R.id.tv_profile_status);
            actionText = itemView.findViewById(R.id.tv_profile_action);
        }
    }
}
