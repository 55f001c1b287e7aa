/*
 * Hosts a reusable toolbar. onCreateView inflates the layout, caches the title and icon views and
 * routes their clicks to onClick, while onAttach records whether the host is a BrokerActivity or a
 * ClientActivity. A screen then calls setupToolbar with its title and flags, which sets each
 * icon's visibility and image, with some titles overriding the flags. Clicks play a short
 * animation and then either pass the tapped ImageView to the externally assigned ToolbarListener
 * or, for back and search, call into whichever host activity was recorded. setupToolbar must run
 * after onCreateView, because it uses the view fields assigned there.
 */
package lorvabex.client.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import app.investor.AnimationCancelRunnable;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

public class ToolbarFragment extends BaseFragment implements View.OnClickListener {

    public TextView titleView;

    public ImageView refreshIcon;
    public ImageView backIcon;
    public ImageView shareIcon;
    public ImageView searchIcon;
    public ImageView fatcaInfoIcon;
    /**
     * Receives the tapped icon for share, pdf, excel, refresh, fatca info and, on the broker ARN
     * screen, back. It is never assigned in this class, so the owning screen must set it; several
     * click paths skip the call when it is null.
     */
    public ToolbarListener clickListener;
    /**
     * Set in onAttach only when the host is a BrokerActivity; the back handler checks this
     * reference before clientActivity.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public ImageView pdfDownloadIcon;
    public ImageView excelDownloadIcon;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        // Inflated with attachToRoot false, since the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.frag_toolbar, parent, false);

        CardView toolBarParentCard = rootView.findViewById(R.id.cv_toolBar_parent);
        titleView = rootView.findViewById(R.id.tv_toolbar_title);
        refreshIcon = rootView.findViewById(R.id.iv_refresh);
        backIcon = rootView.findViewById(R.id.ivBack);
        shareIcon = rootView.findViewById(R.id.iv_share);
        searchIcon = rootView.findViewById(R.id.iv_search);
        fatcaInfoIcon = rootView.findViewById(R.id.iv_fatca_info);
        pdfDownloadIcon = rootView.findViewById(R.id.iv_pdf_download);
        excelDownloadIcon = rootView.findViewById(R.id.iv_excel_download);
        // Every icon shares this fragment as its listener, so onClick tells them apart by view id.
        refreshIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        rootView.findViewById(R.id.iv_search).setOnClickListener(this);
        fatcaInfoIcon.setOnClickListener(this);
        pdfDownloadIcon.setOnClickListener(this);
        excelDownloadIcon.setOnClickListener(this);

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Applies the flags in a fixed order, and later title checks overwrite earlier ones. Example:
     * with the goal title and both showShare and pdfDownload true, the final else branch first
     * gives the pdf icon the generic pdf image, then the goal block swaps it for ic_add_goal and
     * sets the share image to ic_download_goal. The title is compared by calling equals and
     * equalsIgnoreCase on it, so it must not be null.
     */
    public final void setupToolbar(final String title, final boolean showBack, boolean showShare, boolean pdfDownload, boolean refresh) {
        if (showShare) {
            shareIcon.setImageResource(R.mipmap.ic_share);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareIcon.setVisibility(View.GONE);
        }
        // Search and fatca info are always hidden here; no parameter can show them.
        searchIcon.setVisibility(View.GONE);
        fatcaInfoIcon.setVisibility(View.GONE);

        if (showBack) {
            // The back icon plays a slide animation, and an AnimationCancelRunnable holding that
            // animation is posted to run after 1000 ms on the calling thread's looper.
            Animation rotate_anim = AnimationUtils.loadAnimation(getContext(), R.anim.left_from_right);
            backIcon.startAnimation(rotate_anim);
            Handler handler = new Handler();
            handler.postDelayed(new AnimationCancelRunnable(rotate_anim), 1000);
            backIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the back icon's space in the layout, unlike the GONE used for the
            // other icons.
            backIcon.setVisibility(View.INVISIBLE);
        }

        if (refresh) {
            refreshIcon.setVisibility(View.VISIBLE);
        } else {
            refreshIcon.setVisibility(View.GONE);
        }

        // Picks the pdf icon's image by title, and the first matching branch wins. The video KYC
        // status title in the fourth branch shows the filter image even when pdfDownload is false.
        // With pdfDownload true and no listed title, the last branch shows the generic pdf image.
        if (pdfDownload && title.equalsIgnoreCase(getResources().getString(R.string.my_documents))) {
            pdfDownloadIcon.setVisibility(View.VISIBLE);
            pdfDownloadIcon.setImageResource(R.mipmap.ic_add_fundpick);
        }
        else if (pdfDownload && title.equalsIgnoreCase(getResources().getString(R.string.toolBar_title_notifications))) {
            pdfDownloadIcon.setVisibility(View.VISIBLE);
            pdfDownloadIcon.setImageResource(R.mipmap.ic_clear_notification);
        }
       else if (pdfDownload && title.equalsIgnoreCase(getResources().getString(R.string.capital_gain))) {
            pdfDownloadIcon.setVisibility(View.VISIBLE);
            pdfDownloadIcon.setImageResource(R.mipmap.ic_download_report);
        }
       else if ((pdfDownload && title.equalsIgnoreCase(getResources().getString(R.string.txt_Myorder)))||title.equalsIgnoreCase(getString(R.string.txt_video_kyc_status))) {
            pdfDownloadIcon.setVisibility(View.VISIBLE);
            pdfDownloadIcon.setImageResource(R.drawable.filter_1);
        }
        else if (!pdfDownload) {
            pdfDownloadIcon.setVisibility(View.GONE);
        } else {
            pdfDownloadIcon.setVisibility(View.VISIBLE);
            pdfDownloadIcon.setImageResource(R.mipmap.ic_picture_as_pdf);
        }
        // Both branches leave the excel icon hidden; only the capital gain title also loads its
        // image.
        if (title.equals(getResources().getString(R.string.capital_gain))) {
            excelDownloadIcon.setVisibility(View.GONE);
            excelDownloadIcon.setImageResource(R.mipmap.ic_xl_white);
        } else {
            excelDownloadIcon.setVisibility(View.GONE);

        }

        // For the AUM report title, the share slot becomes a filter button, shown only when there
        // is no back icon, whatever showShare says.
        if (title.equals(getResources().getString(R.string.aum_report))) {
            if( !showBack )
            {
                shareIcon.setVisibility(View.VISIBLE);
                shareIcon.setImageResource(R.drawable.filter_icon);
            }
            else
            {
                shareIcon.setVisibility(View.GONE);
            }
        }

        // Goal and purpose screens reuse the share and pdf slots for goal actions. These blocks
        // only turn icons on, so a false flag keeps whatever state the earlier steps left.
        if (title.equals(getString(R.string.toolBar_title_goal)) || title.equals(getString(R.string.invest_for_a_purpose))) {
            if (showShare) {
                shareIcon.setVisibility(View.VISIBLE);
                shareIcon.setImageResource(R.mipmap.ic_download_goal);
            }
            if (pdfDownload) {
                pdfDownloadIcon.setVisibility(View.VISIBLE);
                pdfDownloadIcon.setImageResource(R.mipmap.ic_add_goal);
            }
        }  else if (title.equals(getString(R.string.toolBar_title_goal_update))
                || title.equals(getString(R.string.goal_summary_details_header_txt))
                || title.equals(getString(R.string.txt_purpose_details)))
        {
            if (pdfDownload) {
                pdfDownloadIcon.setVisibility(View.VISIBLE);
                pdfDownloadIcon.setImageResource(R.mipmap.ic_trace_goal);
            }
            if (showShare) {
                shareIcon.setVisibility(View.VISIBLE);
                shareIcon.setImageResource(R.mipmap.ic_edit_goal);
            }

        }

        // Note screens reuse the share slot regardless of showShare: an edit image when viewing, a
        // tick when creating or editing.
        if (title.equals(getString(R.string.toolBar_title_view_note))) {
            shareIcon.setVisibility(View.VISIBLE);
            shareIcon.setImageResource(R.mipmap.ic_edit_goal);
        }
        if (title.equals(getString(R.string.toolBar_title_create_note))
                || title.equals(getString(R.string.toolBar_title_edit_note))) {
            shareIcon.setVisibility(View.VISIBLE);
            shareIcon.setImageResource(R.mipmap.ic_tick);
        }

        // A null or empty title never reaches this point with text to show, and an empty one
        // clears the previous text.
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    @Override
    public final void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivBack:
                // Back runs after a 100 ms delay posted to this thread's looper. On a broker host
                // whose title equals the choose ARN string, the listener handles back instead of
                // the activity. A client host always goes back through its activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (brokerActivity != null) {
                            if (titleView.getText().toString().equalsIgnoreCase(getString(R.string.txt_choose_arn))) {
                                if (clickListener != null) {
                                    clickListener.onIconClick(backIcon);
                                }
                            } else {
                                brokerActivity.onBackPressed();
                            }

                        } else if (clientActivity != null) {
                            clientActivity.onBackPressed();
                        }
                    }
                }, 100);

                break;
            case R.id.iv_search:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clientActivity != null) {
                            // Opens screen 75 with no argument after a 200 ms delay, and only on a
                            // client host; on a broker host the tap does nothing.
                            clientActivity.openScreen(75, null);
                        }
                    }
                }, 200);

                break;
            case R.id.iv_refresh:
                // Refresh rotates its icon and cancels the rotation after 1000 ms. It calls the
                // listener right away, without waiting for the animation.
                Animation rotate_anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
                refreshIcon.startAnimation(rotate_anim);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rotate_anim.cancel();
                    }
                }, 1000);

                clickListener.onIconClick(refreshIcon);
                break;
            case R.id.iv_share:
                // Share and pdf taps shake their icon, stop the shake after 1000 ms, and report
                // the icon to the listener if one is set.
                Animation share_anim = AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim);
                shareIcon.startAnimation(share_anim);

                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        share_anim.cancel();
                    }
                }, 1000);

                if (clickListener != null) {
                    clickListener.onIconClick(shareIcon);
                }
                break;
            case R.id.iv_pdf_download:
                Animation pdfdownload_anim = AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim);
                pdfDownloadIcon.startAnimation(pdfdownload_anim);

                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pdfdownload_anim.cancel();
                    }
                }, 1000);

                if (clickListener != null) {
                    clickListener.onIconClick(pdfDownloadIcon);
                }
                break;
            case R.id.iv_excel_download:
                Animation exceldownload_anim = AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim);
                pdfDownloadIcon.startAnimation(exceldownload_anim);

                Handler handler3 = new Handler();
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exceldownload_anim.cancel();
                    }
                }, 1000);

                if (clickListener != null) {
                    clickListener.onIconClick(excelDownloadIcon);
                }
                break;
            case R.id.iv_fatca_info:
                // Fatca info reports its icon with no animation.
                clickListener.onIconClick(fatcaInfoIcon);
                break;
            default:
                break;

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Records the host by type so that onClick can route back and search. A host of neither
        // type leaves both references null, and then back and search do nothing.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            UserSession.getInstance(brokerActivity);
            AppApplication appApplication = (AppApplication) brokerActivity.getApplication();
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            UserSession.getInstance(clientActivity);
            AppApplication appApplication = (AppApplication) clientActivity.getApplication();
        }
    }

    /**
     * Implemented by the screen that owns the toolbar. It receives the ImageView that was tapped
     * and can compare it with this fragment's public icon fields to tell which action was
     * requested.
     */
    public interface ToolbarListener {
        void onIconClick(ImageView view);
    }
}
