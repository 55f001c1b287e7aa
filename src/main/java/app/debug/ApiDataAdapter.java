/*
 * Binds stored API log entries to the rows of a RecyclerView on the debug screen. Each row shows
 * the entry's API name, endpoint, screen name and date, plus a thumbnail with the name's initials
 * on a randomly tinted background. The items list is replaced from outside and then announced with
 * notifyDataSetChanged; while it is null the adapter reports no rows. Row clicks and the share
 * icon go to listener objects that receive this adapter and the row position. Each holder exposes
 * its foreground layout for swipe handling.
 */
package app.debug;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.cache.api.AnalyticsEvent;
import app.listeners3.DialogClickListener2;
import app.listeners3.ItemClickListener2;

import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.security.SecureRandom;
import java.util.List;

public final class ApiDataAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * DebugTask writes this on the UI thread after a reload. It must be non-null whenever
     * getItemCount reports rows, because onBindViewHolder checks it and throws otherwise.
     */
    public List<? extends AnalyticsEvent> items;

    /**
     * Each findViewById result is checked, so a layout missing one of these ids fails as soon as
     * the holder is built.
     */
    public final class ApiDataViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout foreground;
        public TextView date;
        public TextView description;
        public TextView name;
        public TextView endpoint;
        public ImageView share;
        public TextView thumbnail;

        public ApiDataViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.description);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.description = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.date);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.date = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.name = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.thumbnail);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.thumbnail = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.tv_debug_view);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            TextView textView = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.endpint);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.endpoint = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.share);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.share = (ImageView) findViewById7;
            ApiDataBase apiDataBase = ApiDataBase.getInstance(ApiDataAdapter.this.context);
            Intrinsics.checkNotNullExpressionValue(apiDataBase, "getInstance(...)");
            View findViewById8 = view.findViewById(R.id.view_background);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            RelativeLayout relativeLayout = (RelativeLayout) findViewById8;
            View findViewById9 = view.findViewById(R.id.view_foreground);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById9;
            // Kept so that SwipeCallback can slide and lift this layout instead of the whole row
            // view.
            this.foreground = constraintLayout;
        }
    }

    public ApiDataAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<? extends AnalyticsEvent> list = this.items;
        if (list == null) {
            return 0;
        }
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ApiDataViewHolder instances.
        ApiDataViewHolder holder = (ApiDataViewHolder) viewHolder;
        TextView textView = holder.description;
        List<? extends AnalyticsEvent> list = this.items;
        Intrinsics.checkNotNull(list);
        textView.setText(list.get(position).apiName);
        TextView textView2 = holder.endpoint;
        List<? extends AnalyticsEvent> list2 = this.items;
        Intrinsics.checkNotNull(list2);
        textView2.setText(list2.get(position).apiEndPoint);
        TextView textView3 = holder.name;
        List<? extends AnalyticsEvent> list3 = this.items;
        Intrinsics.checkNotNull(list3);
        textView3.setText(list3.get(position).screeName);
        // The thumbnail's background drawable is tinted in place; a thumbnail with no background
        // is left untinted.
        Drawable background = holder.thumbnail.getBackground();
        String[] stringArray = this.context.getResources().getStringArray(R.array.colors);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // A colour is picked anew on every bind, so a row can change colour when it scrolls back
        // into view. An empty array skips tinting, and a string that Color.parseColor rejects is
        // ignored.
        if (stringArray.length != 0) {
            String colorString = stringArray[new SecureRandom().nextInt(stringArray.length)];
            try {
                int parseColor = Color.parseColor(colorString);
                if (background != null) {
                    background.setTint(parseColor);
                }
            } catch (IllegalArgumentException unused) {
            }
        }
        // Trim characters up to and including ' ' from both ends of the name.
        String text = holder.name.getText().toString();
        int end = text.length() - 1;
        // startFound switches the scan from the left edge to the right edge. For "  Home " start
        // stops at 2 and end at 5, giving "Home". For three spaces start reaches 3 while end is 2,
        // so the result is empty.
        boolean startFound = false;
        int start = 0;
        while (start <= end) {
            int compare = Intrinsics.compare(text.charAt(startFound ? end : start), 32);
            if (!startFound) {
                if (compare <= 0) {
                    start++;
                } else {
                    startFound = true;
                }
            } else {
                if (!(compare <= 0)) {
                    break;
                }
                end--;
            }
        }
        String trimmed = text.subSequence(start, end + 1).toString();
        String initials = "";
        // When the trimmed name is empty, the thumbnail keeps the text it already had, which for a
        // recycled holder is the previous row's initials.
        if (!Intrinsics.areEqual(trimmed, initials)) {
            // First letter of each of at most two parts of the name.
            String[] parts = new Regex(" ").split(trimmed, 2).toArray(new String[0]);
            for (String part : parts) {
                initials = initials + part.charAt(0);
            }
            holder.thumbnail.setText(initials);
        }
        System.currentTimeMillis();
        TextView textView5 = holder.date;
        List<? extends AnalyticsEvent> list4 = this.items;
        Intrinsics.checkNotNull(list4);
        textView5.setText(list4.get(position).apiDateTime);
        // Both listeners receive the position as it was at bind time, so a change to items without
        // a rebind leaves them holding the old index.
        holder.itemView.setOnClickListener(new ItemClickListener2(this, position, 1));
        holder.share.setOnClickListener(new DialogClickListener2(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView attaches the returned view itself. The parent
        // is still passed so that the layout's params are resolved.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_api_data, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ApiDataViewHolder(inflate);
    }
}
