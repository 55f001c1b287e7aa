/*
 * Fragment that runs the PIN pad: onCreateView reads the action from its arguments, binds the
 * views and watches the entry field, and onPinEntered runs each time the field holds exactly
 * pinEntry.pinLength characters. It either records and confirms a new PIN or compares the entry
 * with the stored one, and finishWith ends the host activity with a result code. firstPin carries
 * state between two entries, and a LockScreenRefresher is posted to the main looper, so it runs
 * only after onCreateView has returned.
 */
package lorvabex.common.lock.pinlock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import app.lock.LockScreenOptions;
import app.lock.LockScreenRefresher;
import app.security.ResetPinClickListener;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.utils.PinEntryView;

/**
 * The PIN pad. With pinAction "change_pin" a new PIN is typed twice and kept when both entries
 * match; otherwise the typed PIN must match the one kept. The PIN lives in the session's
 * preferences under "appPin".
 */
public class PinLockScreen extends Fragment {
    public static final String PIN_KEY = "appPin";

    public ProgressDialog progressDialog;
    /** Covers the pad until the kept PIN is read. */
    public View container;
    public String pinAction = "";
    public TextView forgotPinLink;
    public TextView titleText;
    public TextView errorText;
    public PinEntryView pinEntry;
    public UserSession session;
    /** The first entry of a new PIN, while the second is awaited. */
    public String firstPin = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pin_lock, parent, false);
        session = UserSession.getInstance(requireActivity());
        // Missing arguments or a missing "type" give "", which onPinEntered treats as a check
        // against the stored PIN.
        pinAction = getArguments() != null ? getArguments().getString("type", "") : "";
        container = view.findViewById(R.id.rl_progress);
        forgotPinLink = view.findViewById(R.id.tv_forgot_pin);
        titleText = view.findViewById(R.id.tvTitle);
        errorText = view.findViewById(R.id.tv_error);
        pinEntry = view.findViewById(R.id.pin_entry);
        LockScreenOptions options = new LockScreenOptions(new LockScreenOptions.Builder(requireContext()));
        titleText.setText(pinAction.equalsIgnoreCase("change_pin") ? getString(R.string.lock_screen_set_pin) : options.mPinTitle);
        forgotPinLink.setVisibility(options.visibility);
        // The cast ties this fragment to PinLockActivity; any other host throws ClassCastException
        // here.
        forgotPinLink.setOnClickListener(new ResetPinClickListener((PinLockActivity) requireActivity()));
        pinEntry.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length match fires, so with pinLength 4 the fourth digit triggers
                // the check and shorter input waits.
                if (s.length() == pinEntry.pinLength) {
                    onPinEntered(s.toString());
                }
            }
        });
        progressDialog = new ProgressDialog(requireActivity());
        // The dialog is shown before the refresher is posted, so it is already up when the posted
        // task runs.
        progressDialog.show();
        new Handler(Looper.getMainLooper()).post(new LockScreenRefresher(this));
        return view;
    }

    /** A full PIN was typed: it is kept (after a matching second entry) or compared. */
    public void onPinEntered(String pin) {
        if (pinAction.equalsIgnoreCase("change_pin")) {
            // An empty firstPin means this is the first of the two entries.
            if (firstPin.isEmpty()) {
                firstPin = pin;
                errorText.setText("");
                titleText.setText(getString(R.string.lock_screen_confirm_pin));
            } else if (firstPin.equals(pin)) {
                // apply() writes the preference in the background, and the value is then read back
                // through the same preferences object.
                session.preferences.edit().putString(PIN_KEY, pin).apply();
                finishWith(Activity.RESULT_OK);
                return;
            } else {
                // A mismatch such as 1234 then 1243 clears the first entry, so the next full entry
                // starts over.
                firstPin = "";
                titleText.setText(getString(R.string.lock_screen_set_pin));
                errorText.setText(getString(R.string.lock_screen_pin_mismatch));
            }
        } else if (pin.equals(session.preferences.getString(PIN_KEY, ""))) {
            finishWith(Activity.RESULT_OK);
            return;
        } else {
            errorText.setText(getString(R.string.lock_screen_wrong_pin));
        }
        // The success paths return before this, so the field is cleared only when another entry is
        // awaited.
        pinEntry.setText("");
    }

    public void finishWith(int resultCode) {
        requireActivity().setResult(resultCode);
        requireActivity().finish();
    }
}
