/*
 * Lets the user pick the app lock mode: device screen lock ("default"), app PIN ("pin") or none
 * ("nothing"). onCreateView marks the stored lock type as selected, and each of the three rows
 * records its mode in securityMode and repaints the check marks and backgrounds. Continue calls
 * startSecurityChange, which applies "nothing" at once but first opens a confirmation screen for
 * the other two modes. onActivityResult then saves the mode, enables the screen lock and pops the
 * back stack. onAttach picks the host activity type and the UserSession the fragment uses.
 */
package app.security;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.selvevik.mobile.app.R;

import app.api.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.utils.BaseFragment;

public class ChangeSecurityFragment extends BaseFragment implements View.OnClickListener {


    /**
     * onAttach sets only the field matching the host type; the others stay null, and that choice
     * picks the fragment manager used when "nothing" is applied.
     */
    public BrokerActivity brokerActivity;
    public AdminActivity adminActivity;
    public ClientActivity clientActivity;
    /**
     * Mode chosen on this screen; it stays empty until a row is tapped, and while it is empty
     * Continue does nothing.
     */
    public String securityMode = "";
    public ImageView defaultIcon, pinIcon, nothingIcon;
    /**
     * Read for the current lock type and written when a new mode is applied.
     */
    public UserSession prefs;

    @Override
    public void onClick(View view) {
        // Only the Continue button is routed here; the rows have their own lambda listeners.
        if (view.getId() == R.id.btnContinue) {
            startSecurityChange();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_change_security, container, false);

        // Taken again from getActivity(), the same source onAttach ends with.
        prefs = UserSession.getInstance(getActivity());

        // Admin hosts are not told about the current fragment; only broker and client activities
        // are.
        if (brokerActivity != null)
            brokerActivity.setCurrentFragment(this);
        else if (clientActivity != null)
            clientActivity.setCurrentFragment(this);

        // The toolbar is a child fragment of this layout and may be absent, hence the null check.
        ToolbarFragment frag = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (frag != null) {
            String title = getResources().getString(R.string.pin_text_App_Security);
            frag.setupToolbar(title, true, false, false, false);
        }

        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup1);
        defaultIcon = (ImageView) rootView.findViewById(R.id.radioButton);
        pinIcon = (ImageView) rootView.findViewById(R.id.radioButton2);
        nothingIcon = (ImageView) rootView.findViewById(R.id.radioButton3);

        // The selected flag toggles on each tap, but the icons and backgrounds are always
        // repainted as active, so what is shown follows the last row tapped.
        rootView.findViewById(R.id.cl_radio_1).setOnClickListener(view -> {
            securityMode = "default";
            if (defaultIcon.isSelected()) {
                defaultIcon.setSelected(false);
            } else {
                defaultIcon.setSelected(true);
            }

            defaultIcon.setImageResource(R.drawable.ic_check_mark_active);
            pinIcon.setImageResource(R.drawable.ic_check_mark);
            nothingIcon.setImageResource(R.drawable.ic_check_mark);

            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        });

        rootView.findViewById(R.id.cl_radio_2).setOnClickListener(view -> {
            securityMode = "pin";
            if (pinIcon.isSelected()) {
                pinIcon.setSelected(false);
            } else {
                pinIcon.setSelected(true);
            }

            pinIcon.setImageResource(R.drawable.ic_check_mark_active);
            defaultIcon.setImageResource(R.drawable.ic_check_mark);
            nothingIcon.setImageResource(R.drawable.ic_check_mark);

            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        });

        rootView.findViewById(R.id.cl_radio_3).setOnClickListener(view -> {
            securityMode = "nothing";
            if (nothingIcon.isSelected()) {
                nothingIcon.setSelected(false);
            } else {
                nothingIcon.setSelected(true);
            }

            nothingIcon.setImageResource(R.drawable.ic_check_mark_active);
            defaultIcon.setImageResource(R.drawable.ic_check_mark);
            pinIcon.setImageResource(R.drawable.ic_check_mark);

            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
        });


        rootView.findViewById(R.id.btnContinue).setOnClickListener(this);

        // The initial marking comes from the stored lock type, compared without regard to case;
        // securityMode is not set here.
        if (prefs.getLockType().equalsIgnoreCase("default")) {

            defaultIcon.setImageResource(R.drawable.ic_check_mark_active);
            pinIcon.setImageResource(R.drawable.ic_check_mark);
            nothingIcon.setImageResource(R.drawable.ic_check_mark);

            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        } else if (prefs.getLockType().equalsIgnoreCase("pin")) {

            pinIcon.setImageResource(R.drawable.ic_check_mark_active);
            defaultIcon.setImageResource(R.drawable.ic_check_mark);
            nothingIcon.setImageResource(R.drawable.ic_check_mark);

            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        } else {
            // Any mode other than "default" or "pin" is shown as "nothing"
            nothingIcon.setImageResource(R.drawable.ic_check_mark_active);
            defaultIcon.setImageResource(R.drawable.ic_check_mark);
            pinIcon.setImageResource(R.drawable.ic_check_mark);

            rootView.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            rootView.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            rootView.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
        }

        return rootView;
    }

    public final void startSecurityChange() {
        if (securityMode.equalsIgnoreCase("default")) {
            // For "default", the device credential screen opens only if the keyguard is secure;
            // otherwise nothing happens and the mode is not saved.
            KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (km.isKeyguardSecure()) {
                Intent i = km.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), "");
                // Request code 99 identifies the device-credential result in onActivityResult.
                startActivityForResult(i, 99);
            }
        } else if (securityMode.equalsIgnoreCase("pin")) {
            // Opens PinLockActivity in change_pin mode; request code 108 identifies its result.
            Intent intent = new Intent(getActivity(), PinLockActivity.class);
            intent.putExtra("type", "change_pin");
            startActivityForResult(intent, 108);
        } else if (securityMode.equalsIgnoreCase("nothing")) {
            // "nothing" is applied without confirmation: the mode is saved, the first non-null
            // host (broker, then admin, then client) pops its back stack, and the screen lock flag
            // is cleared.
            prefs.setSecurityMode(securityMode);
            (brokerActivity == null ? (adminActivity == null ? clientActivity : adminActivity) : brokerActivity).getSupportFragmentManager().popBackStack();
            prefs.setScreenLockEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 99, RESULT_OK saves the mode and enables the screen lock; any other result
        // leaves the settings unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            prefs.setSecurityMode(securityMode);
            prefs.setScreenLockEnabled(true);
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (resultCode != Activity.RESULT_OK && requestCode == 99) {
            return;
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 108) {
            return;
        } else if (requestCode == 108) {
            prefs.setSecurityMode(securityMode);
            prefs.setScreenLockEnabled(true);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity;
        // The checks run broker first, then client, then admin; any other host returns early,
        // leaving prefs unset until onCreateView.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            prefs = UserSession.getInstance(brokerActivity);
            activity = brokerActivity;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            prefs = UserSession.getInstance(clientActivity);
            activity = clientActivity;
        } else if (context instanceof AdminActivity) {
            adminActivity = (AdminActivity) context;
            prefs = UserSession.getInstance(adminActivity);
            activity = adminActivity;
        } else {
            return;
        }

        AppApplication application = (AppApplication) activity.getApplication();
        // Replaces the per-activity instance assigned above with one taken from getActivity().
        prefs = UserSession.getInstance(getActivity());
    }
}
