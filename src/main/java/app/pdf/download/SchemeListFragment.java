package app.pdf.download;

import android.content.Context;

import app.api.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * A screen that downloads a report as a PDF (DownloadRequest with DownloadSuccessListener and
 * DownloadErrorListener): the bytes are saved in the downloads and the host activity, broker or
 * client, offers to open them.
 */
public class SchemeListFragment extends BaseFragment {

    public UserSession userSession;
    /** The same session, as the report's URL is built from it. */
    public UserSession session;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
        session = userSession;
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }
}
