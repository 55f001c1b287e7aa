/*
 * Shows a list of JSON objects as icon-and-label rows in a RecyclerView. Callers pass the list
 * through setItems, which swaps it in and redraws every row. Each bound row takes its logo from
 * the item's "imagePath" and its text from "name". A tap hands the row's item to an
 * ItemClickAction.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import app.api.AppUtilsKt;
import app.broker.ItemClickAction;
import app.databinding.IconLabelBinding;
import app.util.UrlBuilder;

public final class CategoryGoalsAdapter extends RecyclerView.Adapter<CategoryGoalsAdapter.ViewHolder> {

    /**
     * Stays null until setItems is first called.
     */
    public ArrayList<JSONObject> items;

    public final OnItemClickListener listener;

    public CategoryGoalsAdapter(Context context, OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<JSONObject> items) {
        // The old list is emptied in place before the new one is adopted, so any other holder of
        // that old list also sees it empty.
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Before any setItems call, this reports zero rows, so onBindViewHolder is never reached
        // with a null list.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public CategoryGoalsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconLabelBinding binding = IconLabelBinding.inflate(UrlBuilder.inflaterFrom(parent, "parent"), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryGoalsAdapter.ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        // optString gives an empty string for a missing key, so incomplete items bind without
        // throwing.
        String imagePath = String.valueOf(item.optString("imagePath"));
        AppUtilsKt.loadCustomLogo(holder.binding.ivLogo, imagePath);
        String name = String.valueOf(item.optString("name"));
        holder.binding.labelView.setText(name);
        // The click action is given this adapter, the fixed selector 5 and this row's JSON object.
        holder.binding.getRoot().setOnClickListener(new ItemClickAction(this,5,item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final IconLabelBinding binding;

        public ViewHolder(IconLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(JSONObject  result);
    }

}
