/*
 * Help screen that shows the phone number and email from the UserSession singleton and reacts to
 * taps. The phone row opens the dialer with that number, the email row opens a chooser for a mail
 * draft addressed to that email, and the back arrow pops the fragment back stack. appConfig is
 * loaded in onCreateView, so the click handlers depend on the view having been built first.
 */
package app.investor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import lorvabex.utils.BaseFragment;

public class HelpFragment extends BaseFragment implements View.OnClickListener {

    public TextView phoneText, emailText;
    /**
     * Set in onCreateView and read by onClick for both the dial and mail intents.
     */
    public UserSession appConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.email_layout:
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("plain/text");
                // Concatenating with an empty string turns a null email into the text "null"
                // rather than a null array entry.
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"" + appConfig.getEmail()});
                Email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.txt_enquiry_from_mobile_app));
                // This second setType replaces the first, so the intent goes out as message/rfc822.
                Email.setType("message/rfc822");
                Email.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser lets the user pick which installed app receives the draft.
                startActivity(Intent.createChooser(Email, ""));
                break;
            case R.id.phone_layout:
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer with the tel: URI; the user must still
                // place the call.
                callIntent.setData(Uri.parse("tel:" + appConfig.getPhone()));
                startActivity(callIntent);
                break;

            case R.id.bac_arrow:
                // Returns to the previous entry on the host activity's fragment back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_, container, false);
        view.findViewById(R.id.phone_layout).setOnClickListener(this);
        view.findViewById(R.id.email_layout).setOnClickListener(this);
        view.findViewById(R.id.bac_arrow).setOnClickListener(this);
        view.findViewById(R.id.bac_arrow);
        appConfig = UserSession.getInstance(getContext());
        phoneText = view.findViewById(R.id.phone);
        emailText = view.findViewById(R.id.email);
        phoneText.setText(appConfig.getPhone());
        emailText.setText(appConfig.getEmail());
        return view;
    }
}
