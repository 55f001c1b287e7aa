package lorvabex.broker.bseOnboarding;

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

/**
 * The broker's pending BSE profiles (BrokerBse_ProfileBrokerActivity), one row a profile: the
 * investor's name, the UCC and PAN, and the step the onboarding stopped at.
 * "Continue" on a row asks the screen for that profile (onProfileSelected), which loads
 * it and reopens the BSE wizard at its step.
 */
public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    /** The pending-profiles screen: a row's profile is picked, or a row's data changed. */
    public interface OnItemUpdateListener {
        void onProfileSelected(int position);

        void onItemUpdated(int position, JSONObject response);
    }

    public final Context context;
    public final UserSession session;
    public final ArrayList<JSONObject> items;
    public final OnItemUpdateListener listener;

    public ProfileAdapter(Context context, UserSession session, ArrayList<JSONObject> items, OnItemUpdateListener listener) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invest_profile, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.nameText.setText(item.optString("investorName"));
        holder.detailsText.setText("UCC " + item.optString("uccid") + "  PAN " + item.optString("firstHolderPAN"));
        // stepNo is the last step completed, of the five the wizard has.
        holder.statusText.setText("Step " + item.optInt("stepNo") + " of 5 done");
        holder.actionText.setText("Continue");
        holder.actionText.setOnClickListener(v -> listener.onProfileSelected(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(v -> listener.onProfileSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView detailsText;
        public final TextView statusText;
        public final TextView actionText;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_profile_name);
            detailsText = itemView.findViewById(R.id.tv_profile_details);
            statusText = itemView.findViewById(R.id.tv_profile_status);
            actionText = itemView.findViewById(R.id.tv_profile_action);
        }
    }
}
