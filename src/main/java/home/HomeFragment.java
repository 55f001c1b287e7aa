/*
 * Inflates the admin home layout and fills its three text views from the stored session: a welcome
 * line with the user's name, the email and the app name.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import app.api.UserSession;

/**
 * The admin's home tab: who is signed in, for which firm.
 */
public class HomeFragment extends Fragment {
    public UserSession session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_home, container, false);
        // The session is read each time the view is created, so the texts reflect the stored
        // values at that moment.
        session = UserSession.getInstance(requireActivity());
        ((TextView) view.findViewById(R.id.tvTitle)).setText(getString(R.string.admin_welcome, session.getName()));
        ((TextView) view.findViewById(R.id.tvEmail)).setText(session.getEmail());
        ((TextView) view.findViewById(R.id.tvMessage)).setText(session.getAppName());
        return view;
    }
}
