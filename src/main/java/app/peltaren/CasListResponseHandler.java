/*
 * Parses a JSON list response for a CasMappingSearchSheet, adds its rows to the sheet's shared
 * schemes list and then pushes that list to the sheet's adapter. The sheet's currentPage decides
 * whether old rows are dropped first: page 1 replaces the list, and later pages append to it.
 */
package app.peltaren;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.arn.list.FilterAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CasListResponseHandler extends Lambda implements Function1 {

    public final CasMappingSearchSheet owner;

    @Override
    public final Object invoke(Object p1) {

        FilterAdapter listMapping;
        String response = (String) p1;
        Intrinsics.checkNotNullParameter(response, "it");


        try {
            JSONObject mainObject = new JSONObject(response);
            // Only status 0 changes the list. Any other status leaves schemes as it was, though
            // the finally block may still push it to the adapter.
            if (mainObject.optInt("status") == 0) {
                JSONObject dene = mainObject.optJSONObject("result");
                Intrinsics.checkNotNullExpressionValue(dene, "optJSONObject(...)");
                if (owner.currentPage == 1) {
                    owner.schemes.clear();
                }



                JSONArray data = dene.optJSONArray("data");

                if (data != null) {

                    int ii = 0;
                    int mJSONArray = data.length();
                    while (ii < mJSONArray) {
                        // Each element is added exactly as optJSONObject returns it. For example,
                        // page 1 with three entries leaves exactly those three rows after the
                        // clear.
                        JSONObject jNd = data.optJSONObject(ii);
                        owner.schemes.add(jNd);
                        ii++;
                    }
                }
            }

        } catch (JSONException ignored) {
            // The finally block still runs before this return takes effect.
            return Unit.INSTANCE;
        } finally {
            // Whatever was collected goes to the adapter, also after a parse error
            if (owner.schemes.size() != 0) {
                listMapping = owner.adapter;
                if (listMapping != null) {
                    listMapping.setData(owner.schemes);
                }
            } else if (owner.currentPage == 1) {
                // An empty first page also replaces the rows of the previous search.
                listMapping = owner.adapter;
                if (listMapping != null) {
                    listMapping.setData(owner.schemes);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public CasListResponseHandler(CasMappingSearchSheet CasMappingSearchSheet) {
        super(1);
        this.owner = CasMappingSearchSheet;
    }
}
