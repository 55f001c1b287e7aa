/*
 * Row click handler for two adapters, chosen by type. Type 0 reopens the nominee dialog for the
 * clicked nominee in update mode; any other type opens DebugDetailActivity with the clicked
 * AnalyticsEvent's API name, request, date and response as extras.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.debugmode.DebugDetailActivity;

import java.util.List;

import app.cache.api.AnalyticsEvent;
import app.debug.ApiDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements android.view.View.OnClickListener {
    public final int type;
    /**
     * Cast to NomineeFragment.NomineeAdapter for type 0 and to ApiDataAdapter otherwise, so the
     * type and the adapter must match.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Position captured when the listener was created, used to pick the nominee or to index the
     * adapter's items.
     */
    public final int position;

    public ItemClickListener2(RecyclerView.Adapter adapter, int i, int i2) {
        this.type = i2;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NomineeFragment.NomineeAdapter nomineeAdapter = (NomineeFragment.NomineeAdapter) this.adapter;
                int i = this.position;
                Intrinsics.checkNotNullParameter(nomineeAdapter, "this$0");
                // The "update" mode tells showNomineeDialog to work on the existing nominee at
                // position i.
                NomineeFragment.showNomineeDialog(nomineeAdapter.parentFragment, i, "update");
                return;
            }
            default: {
                ApiDataAdapter apiDataAdapter = (ApiDataAdapter) this.adapter;
                int i2 = this.position;
                Intrinsics.checkNotNullParameter(apiDataAdapter, "this$0");
                // Extras use the keys API, apireq, apiDate and apiRes; each read checks that items
                // is non-null and indexes it with the same position.
                Intent intent = new Intent(apiDataAdapter.context, DebugDetailActivity.class);
                List items = apiDataAdapter.items;
                Intrinsics.checkNotNull(items);
                intent.putExtra("API", ((AnalyticsEvent) items.get(i2)).apiName);
                items = apiDataAdapter.items;
                Intrinsics.checkNotNull(items);
                intent.putExtra("apireq", ((AnalyticsEvent) items.get(i2)).apiReq);
                items = apiDataAdapter.items;
                Intrinsics.checkNotNull(items);
                intent.putExtra("apiDate", ((AnalyticsEvent) items.get(i2)).apiDateTime);
                items = apiDataAdapter.items;
                Intrinsics.checkNotNull(items);
                intent.putExtra("apiRes", ((AnalyticsEvent) items.get(i2)).apiRes);
                apiDataAdapter.context.startActivity(intent);
                return;
            }
        }
    }
}
