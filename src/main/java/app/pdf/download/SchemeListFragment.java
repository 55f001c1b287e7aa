package app.pdf.download;

import android.content.Context;

import app.api.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * A report screen whose PDF the download request fetches (DownloadRequest and its replies): the
 * session the request is signed with and the host, broker or investor, that shows the saved file.
 * Both are set when the screen is attached.
 */
public abstract class SchemeListFragment extends BaseFragment {

    public UserSession userSession;

    public BrokerActivity brokerActivity;

    public ClientActivity clientActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }
}
