/*
 * Fills PerformanceFragment's item spinner from a JSON reply. It resets the fragment's item list,
 * keeps "All" as the first label, and adds one label per entry in the reply's data array, in the
 * same order as the items. It then sets the spinner's adapter and selection listener. A failed
 * status shows the server message in a toast, and the spinner still gets an adapter with just
 * "All".
 */
package app.callbacks5;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Response listener for PerformanceFragment.
 * Builds the item list from the "data" array of the result, sets up the spinner adapter and selection listener.
 */
public final class SpinnerDataListener implements Response.Listener {

    public final PerformanceFragment owner;

    public SpinnerDataListener(PerformanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object s) {
        String response = (String) s;
        PerformanceFragment performanceFragment = this.owner;
        int flag = PerformanceFragment.ZERO_FLAG;
        performanceFragment.getClass();
        try {
            // The item list is replaced before the reply is parsed, so a reply that is not JSON
            // leaves it empty while the spinner keeps its old adapter.
            performanceFragment.items = new ArrayList<>();
            ArrayList arrayList = new ArrayList();
            // "All" sits at label 0, so label p matches items.get(p - 1); for example, label 2 is
            // the second item.
            arrayList.add("All");
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                // A success without "result" or "data" is treated as an empty list, so the
                // spinner shows only "All".
                JSONObject result = jsonObject.optJSONObject("result");
                JSONArray jsonArray = result != null ? result.optJSONArray("data") : null;
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                }
                int i = 0;
                for (int length = jsonArray.length(); i < length; i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    performanceFragment.items.add(item);
                    // A missing "name" gives an empty label but still keeps its item, so labels
                    // and items stay in step.
                    arrayList.add(item.optString("name"));
                }
            } else {
                String string = jsonObject.optString("message");
                // Even after this toast, the code below still rebuilds the spinner with only
                // "All".
                Toast.makeText(performanceFragment.getActivity(), string, Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(performanceFragment.getActivity(), R.layout.spinner_dropdown, arrayList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            performanceFragment.spinner.setAdapter(arrayAdapter);
            // The selection listener is set after the adapter, on every reply that parses.
            performanceFragment.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(performanceFragment));
        } catch (Exception ignored) {
        }
    }
}
