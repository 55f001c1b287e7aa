/*
 * Keeps the schemes in items and a matching expandedStates array indexed by position. setItems
 * replaces both together, so every section starts closed, and setAllExpanded opens or closes every
 * section at once. Both calls redraw the whole list. Binding fills a section from the scheme's
 * JSON fields, then reads the array to show or hide the detail text and point the arrow. It gives
 * the header a toggle listener and the details a transact handler.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.AppUtils;

/**
 * The folio list's schemes, one section each: the scheme and its current value, and under it,
 * shown or hidden by a tap (ExpandToggleListener), its folio, units, NAV, invested amount and gain.
 * expandAllCallback (the screen) hears when every section is open or every one closed.
 */
public final class ExpandableSectionAdapter extends RecyclerView.Adapter<ExpandableSectionAdapter.SectionHolder> {

    public final List<JSONObject> items = new ArrayList<>();
    public boolean[] expandedStates = new boolean[0];
    /**
     * Typed as Object, but the detail tap casts it to FolioListFragment, so the details can only
     * be tapped when a FolioListFragment is passed here.
     */
    public final Object expandAllCallback;

    public ExpandableSectionAdapter(Object expandAllCallback) {
        this.expandAllCallback = expandAllCallback;
    }

    public void setItems(List<JSONObject> schemes) {
        items.clear();
        items.addAll(schemes);
        // A new Java boolean array is all false, so loading schemes closes every section and the
        // array length matches the new item count.
        expandedStates = new boolean[items.size()];
        notifyDataSetChanged();
    }

    public void setAllExpanded(boolean expanded) {
        java.util.Arrays.fill(expandedStates, expanded);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folio_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        JSONObject scheme = items.get(position);
        holder.nameView.setText(scheme.optString("schemeName"));
        holder.valueView.setText(AppUtils.formatCurrency(scheme.optDouble("currentValue", 0)));
        // Locale.ROOT keeps a dot as the decimal mark on every device. For example, units 12.5 and
        // nav 45.6 print as "Units 12.500  NAV 45.6000". Missing numeric fields show as 0.
        holder.detailView.setText(String.format(Locale.ROOT, "Folio %s\nUnits %.3f  NAV %.4f\nInvested %s  Gain %s",
                scheme.optString("folioNo"), scheme.optDouble("units", 0), scheme.optDouble("nav", 0),
                AppUtils.formatCurrency(scheme.optDouble("purchaseValue", 0)), AppUtils.formatCurrency(scheme.optDouble("gain", 0))));
        // A position past the end of the array reads as closed instead of throwing.
        boolean expanded = position < expandedStates.length && expandedStates[position];
        holder.detailView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.arrowView.setImageResource(expanded ? R.mipmap.home3_up_arrow : R.mipmap.home3_down_arrow);
        holder.itemView.setOnClickListener(new ExpandToggleListener(this, holder, position));
        // The open details take the holding's transactions (FolioListFragment.transact).
        holder.detailView.setOnClickListener(v -> ((app.portfolio.FolioListFragment) expandAllCallback).transact(scheme));
    }

    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView valueView;
        public final TextView detailView;
        public final ImageView arrowView;

        public SectionHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvSchemeName);
            valueView = view.findViewById(R.id.tvAmountValue);
            detailView = view.findViewById(R.id.tvDetail);
            arrowView = view.findViewById(R.id.ivArrow);
        }
    }
}
