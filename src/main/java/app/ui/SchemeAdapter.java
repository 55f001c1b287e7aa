/*
 * RecyclerView adapter that shows one JSON scheme record per row: scheme name, formatted applicant
 * name, current value as currency, and folio number. Each bind gives the row a NomineeCityWatcher
 * built from this adapter, the position and the record. The listener passed in is stored on the
 * adapter next to the list.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserSession;
import app.click.FormatHelpers;
import app.session.SessionUtils;

import com.selvevik.mobile.app.R;

import lorvabex.client.activity.ClientActivity;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public final class SchemeAdapter extends RecyclerView.Adapter {
    public ArrayList<JSONObject> items;
    public SchemeClickListener listener;

    public interface SchemeClickListener {
        void onSchemeClick(int position, JSONObject data);
    }

    public final class SchemeViewHolder extends RecyclerView.ViewHolder {
        public TextView applicantNameView;
        public TextView folioView;
        public TextView marketValueView;
        public TextView schemeNameView;

        public SchemeViewHolder(View view) {
            super(view);
            applicantNameView = (TextView) view.findViewById(R.id.applicant_name);
            schemeNameView = (TextView) view.findViewById(R.id.tvScheme);
            marketValueView = (TextView) view.findViewById(R.id.market_value);
            folioView = (TextView) view.findViewById(R.id.folio);
        }
    }

    public SchemeAdapter(FragmentActivity activity, ArrayList<JSONObject> items, SchemeClickListener listener) {
        // The list is kept by reference, so later changes the caller makes to it reach the screen
        // only after the adapter is notified.
        this.items = items;
        UserSession.getInstance(activity);
        // The cast requires the activity to be a ClientActivity; any other FragmentActivity makes
        // the constructor throw ClassCastException.
        ClientActivity clientActivity = (ClientActivity) activity;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FormatHelpers.inflateView(parent, R.layout.new_design, parent, false);
        return new SchemeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SchemeViewHolder viewHolder = (SchemeViewHolder) holder;
        // A new currency formatter is created on every bind from the "en" and "in" codes rather
        // than being cached.
        NumberFormat formatter = FormatHelpers.createCurrencyFormat("en", "in", 0, 0);
        JSONObject item = this.items.get(position);
        viewHolder.schemeNameView.setText(item.optString("schemeName"));
        viewHolder.applicantNameView.setText(SessionUtils.formatName(item.optString("applicantName")));
        // optDouble returns NaN when currentValue is missing or not numeric, and NumberFormat then
        // prints its NaN symbol.
        String formattedCurrent = formatter.format(item.optDouble("currentValue"));
        viewHolder.marketValueView.setText(formattedCurrent);
        viewHolder.folioView.setText(item.optString("folioNo"));
        // A fresh listener replaces the row's previous one on each bind, so a recycled row view
        // carries the current position and record.
        viewHolder.itemView.setOnClickListener(new NomineeCityWatcher(this, position, item));
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list size directly; a null list would throw here.
        return this.items.size();
    }
}
