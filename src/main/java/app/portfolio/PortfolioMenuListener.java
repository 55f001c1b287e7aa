/*
 * Handles the portfolio popup menu: the two E items queue a server-side report request, while the
 * two W items hand off to FolioListFragment.downloadReport with a report key. Every click returns
 * true, marking the menu event as handled.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selvevik.mobile.app.R;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class PortfolioMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final FolioListFragment portfolio;

    public PortfolioMenuListener(FolioListFragment portfolio) {
        this.portfolio = portfolio;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        FolioListFragment f = this.portfolio;
        switch ( menuItem.getItemId() ) {
            case R.id.itemPtSummaryE:
            case R.id.itemPtValuationE:
                // When the re-authentication check returns true the click is consumed without
                // sending anything.
                if ( AppUtils.checkReAuthTime( f.requireActivity(), f.session ) ) return true;
                // Indeterminate, non-cancelable dialog drawn with a custom transparent layout;
                // both the response and error listeners receive it so either can close it.
                final ProgressDialog dlg = ProgressDialog.show( f.clientActivity, null, null, true, false );
                dlg.setContentView( R.layout.progress_layout );
                //noinspection ConstantConditions
                dlg.getWindow().setBackgroundDrawable( new ColorDrawable( android.graphics.Color.TRANSPARENT ) );
                String schedulerUrl = "";
                JSONArray arr_SchedulerFreq = new JSONArray();
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "yyyy-MM-dd", new Locale( "en", "in" ) );
                    JSONObject componentname = new JSONObject();
                    componentname.put( "componentName", "SendReportOptions" );
                    JSONObject date = new JSONObject();
                    // The filters array ends up as two objects: today's end date as
                    // year-month-day, then the first cached portfolio filter as the data source.
                    date.put( "endDate", simpleDateFormat.format( new Date() ) );
                    arr_SchedulerFreq.put( date );
                    JSONObject dataSource = new JSONObject();
                    dataSource.put( "dataSource", f.clientActivity.portfolioFilterCache.getFirst() );
                    arr_SchedulerFreq.put( dataSource );
                    JSONObject arrayObject = new JSONObject();
                    arrayObject.put( "uid", f.investorUid );
                    arrayObject.put( "levelNo", "100" );
                    // The JSON array and the selectedUser object are appended through their string
                    // form, so the URL carries raw JSON text; decoding afterwards turns any
                    // percent escapes in the pieces back into plain characters and any "+" into a
                    // space.
                    schedulerUrl = "https://" + f.session.getDomain() + f.session.getBasePath() + ApiEndpoints.SEND_REPORT + "purpose=Portfolio Summary&purposeVal=PS&filters=" + arr_SchedulerFreq + "&ccWithRm=false&brokerUid=" + f.session.getBrokerUid() + "&investorUid=" + f.investorUid + "&selectedUser=" + arrayObject;
                    schedulerUrl = URLDecoder.decode( schedulerUrl, "UTF-8" );
                } catch ( Exception e ) {
                    dlg.dismiss();
                }
                final Request request;
                request = new DetailRequest( f, schedulerUrl, new ToastResponseListener( f, dlg ), new ProgressErrorListener( f, dlg ) );
                request.setRetryPolicy(new DetailSessionExpiryHandler( f ));
                // A fresh queue serves just this request and is stopped by the finished listener
                // once it completes, and caching is off so each click reaches the server.
                RequestQueue queue = Volley.newRequestQueue( f.clientActivity, null );
                queue.addRequestFinishedListener( r -> queue.stop() );
                request.setShouldCache(false);
                queue.add( request );
                break;

            case R.id.itemPtValuationW:
                FolioListFragment.downloadReport( f, "portfolioValuation" );
                break;

            case R.id.itemPtSummaryW:
                FolioListFragment.downloadReport( f, "portfolioSummary" );
                break;
        }
        return true;
    }
}
