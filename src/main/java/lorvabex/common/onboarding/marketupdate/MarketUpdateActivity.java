/*
 * Shows market index updates in a list fetched from the server. onCreate sets up the toolbar and
 * attaches an empty MarketIndexAdapter to the RecyclerView. Then, unless AppUtils.checkReAuthTime
 * returns true, it shows a progress indicator and posts a JSON body to ApiEndpoints.MARKET_UPDATE
 * through a one-off Volley queue. The response goes to UiCallback with this activity, which can
 * reach the adapter through marketUpdateAdapter; errors go to ErrorHandler.
 */
package lorvabex.common.onboarding.marketupdate;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.investor.UiCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

import org.json.JSONObject;

import app.calculator.listeners.ClickActionListener;

import app.databinding.AppBarBinding2;

public final class MarketUpdateActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public AppBarBinding2 binding;
    public UserSession       session;
    /**
     * Set in onCreate with an empty list before the request is sent, so the response handler finds
     * it in place.
     */
    public MarketIndexAdapter marketUpdateAdapter;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_market_update);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        AppBarBinding2 appBarBinding2 = (AppBarBinding2) contentView;
        this.binding = appBarBinding2;
        UserSession instance = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.session = instance;
        if (appBarBinding2 != null) {
            appBarBinding2.contentToolbar.tvTitle.setText(getString(R.string.menu_market_update));
            AppBarBinding2 appBarBinding22 = this.binding;
            if (appBarBinding22 != null) {
                appBarBinding22.contentToolbar.ivBack.setOnClickListener(new ClickActionListener(14, this));
                // The list view is looked up by id rather than through the binding.
                View findViewById = findViewById(R.id.recycleView1);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                RecyclerView recyclerView = (RecyclerView) findViewById;
                recyclerView.setNestedScrollingEnabled(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(this.marketUpdateAdapter = new MarketIndexAdapter(this, new ArrayList()));
                UserSession userSession = this.session;
                if (userSession != null) {
                    // When checkReAuthTime returns true, no request is made and the list stays
                    // empty.
                    if (!AppUtils.checkReAuthTime(this, userSession)) {
                        ProgressHelper.show(this);
                        String str = ApiEndpoints.MARKET_UPDATE;
                        Intrinsics.checkNotNullExpressionValue(str, "MARKET_UPDATE");
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("Bid", "00000");
                            // Method 1 is POST in Volley; the body holds the single Bid field.
                            Request jsonRequest = new JsonObjectRequest(1, str, jSONObject, new UiCallback(21, this), new ErrorHandler(13));
                            jsonRequest.setRetryPolicy(new DefaultRetryPolicy());
                            // A new queue is made for each request, and the listener stops it once
                            // that request finishes, so its worker threads do not outlive the
                            // call.
                            RequestQueue requestQueue = Volley.newRequestQueue(this, null);
                            requestQueue.addRequestFinishedListener(r -> requestQueue.stop());
                            // Caching is off, so each opening of the screen fetches fresh data
                            // rather than a stored response.
                            jsonRequest.setShouldCache(false);
                            requestQueue.add(jsonRequest);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
