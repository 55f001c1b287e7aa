/*
 * Response callback that fills the list in CreateNoteFragment's content card. It parses the server
 * text and copies entries of the result array into the shared items list, up to four in total. It
 * then installs a new LabelFilterAdapter over that list, with the fragment as listener and a
 * vertical linear layout.
 */
package app.notes2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.notes.LabelFilterAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecentItemsLoadHandler extends Lambda implements Function1 {
    public final ArrayList<JSONObject> items;
    public final CreateNoteFragment fragment;

    public RecentItemsLoadHandler(ArrayList<JSONObject> items, CreateNoteFragment fragment) {
        super(1);
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Text that is not valid JSON throws JSONException, which is swallowed, so nothing changes
        // on screen.
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Status 0 is the only case acted on; any other status leaves the list and adapter
            // untouched.
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                int i = 0;
                // A status-0 response must carry a result array; if it is missing, checkNotNull
                // throws NullPointerException, which the JSONException handler does not catch.
                Intrinsics.checkNotNull(optJSONArray);
                // The cap counts entries already in items, not just this response. With 1 stored
                // and 10 returned, i runs from 0 to 2 and three are added, for four in total; with
                // four already stored, nothing is added.
                int length = optJSONArray.length();
                // at most four items are kept
                for (; i < length && this.items.size() < 4; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    // optJSONObject returns null for an element that is not an object, and that
                    // null is still added.
                    this.items.add(optJSONObject);
                }
                Context context = this.fragment.requireContext();
                LabelFilterAdapter adapter = new LabelFilterAdapter(context);
                adapter.listener = this.fragment;
                ArrayList<JSONObject> arrayList2 = this.items;
                Intrinsics.checkNotNullParameter(arrayList2, "dataList");
                // Any list the fresh adapter already holds is cleared. The adapter then takes the
                // fragment's list object itself, so later changes to items reach the adapter after
                // a notify.
                ArrayList<JSONObject> arrayList3 = adapter.items;
                if (arrayList3 != null) {
                    arrayList3.clear();
                }
                adapter.items = arrayList2;
                adapter.notifyDataSetChanged();
                // A new adapter and layout manager are set on every successful response rather
                // than reusing the current ones.
                CreateNoteFragment.getBinding(this.fragment).contentBinding.listView.setAdapter(adapter);
                RecyclerView recyclerView = CreateNoteFragment.getBinding(this.fragment).contentBinding.listView;
                this.fragment.requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
            }
        } catch (JSONException unused) {
        }
        return Unit.INSTANCE;
    }
}
