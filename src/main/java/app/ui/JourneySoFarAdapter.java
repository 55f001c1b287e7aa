/*
 * Shows one row per JSON object in journeyItems, filling the symbol, levelName, formula and value
 * text views from rv_myjourney_sofar_adapter. Each field is read with optString, so a missing key
 * shows as an empty string rather than failing. Row clicks go to NoOpClickListener and so do
 * nothing.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.click.FormatHelpers;
import app.events.ArrayFactory;

public final class JourneySoFarAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor; binding and getItemCount read it directly.
     */
    public ArrayList<JSONObject> journeyItems;

    public JourneySoFarAdapter(ArrayList journeyItems, ArrayFactory arrayFactory) {
        this.journeyItems = journeyItems;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = FormatHelpers.inflateView(viewGroup, R.layout.rv_myjourney_sofar_adapter, viewGroup, false);
        return (RecyclerView.ViewHolder) (new JourneySoFarAdapter.JourneyViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        JourneySoFarAdapter.JourneyViewHolder viewHolder = (JourneySoFarAdapter.JourneyViewHolder) holder;
        // If reading or setting fails, the catch drops the error and a recycled holder keeps the
        // text from its earlier row.
        try {
            JSONObject jsonObject = this.journeyItems.get(position);
            // optString also turns non-string values such as numbers into their string form.
            String symbol = jsonObject.optString("symbol");
            viewHolder.symbolView.setText(symbol);
            String levelName = jsonObject.optString("levelName");
            viewHolder.nameView.setText(levelName);
            String name = jsonObject.optString("levelName");
            viewHolder.nameView.setText(name);
            String formula = jsonObject.optString("formula");
            viewHolder.formulaView.setText(formula);
            String value = jsonObject.optString("value");
            viewHolder.valueView.setText(value);
        } catch (Exception e) {
        }
        // Set outside the try so every row gets the listener even when binding the text fails.
        viewHolder.itemView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final int getItemCount() {
        return this.journeyItems.size();
    }

    public final class JourneyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView valueView;
        public TextView formulaView;
        public TextView symbolView;

        /**
         * Views are looked up once here and reused on each bind.
         */
        public JourneyViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvName);
            valueView = view.findViewById(R.id.tvValue);
            formulaView = view.findViewById(R.id.tvFormula);
            symbolView = view.findViewById(R.id.tvAlphabetSymbol);
        }
    }
}
