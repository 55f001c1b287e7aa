/*
 * Shows the client's profile: name, mobile, email, date of birth with PAN, address, city, state,
 * PIN, an optional contact-person card and a photo. The data comes from the app-wide client
 * details JSON. onAttach runs first and resolves the host activity and user session. onCreateView
 * then inflates the layout, sets the toolbar title and calls bindProfileData, which fills every
 * view and ends by loading the photo. A click with the relPhoto id checks the needed permissions
 * and opens the image picker only once they are granted.
 */
package app.callbacks5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.ImagePickerActivity;

import org.json.JSONObject;

import java.util.Objects;

import app.databinding.SchemeDetailBinding;
import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.callbacks2.ImagePickCallback;
import app.session.SessionUtils;

public final class ClientProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onAttach from whichever host activity matched, and read by loadProfilePhoto; the
     * fragment lifecycle runs onAttach before onCreateView, so it is assigned before binding.
     */
    public UserSession clientInfo;

    /**
     * Assigned only when the host is a ClientActivity; under a BrokerActivity it stays null, so
     * the photo click does nothing.
     */
    public ClientActivity clientActivity;

    public SchemeDetailBinding binding;

    @Override


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_profile_client, container, false, null);
        // The toolbar is a child fragment inside this layout; if it is not found, setup is simply
        // skipped.
        ToolbarFragment tb = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (tb != null) tb.setupToolbar(getResources().getString(R.string.txt_client_profile),
                true, false, false,
                false);

        binding.rootLayout.setOnClickListener(this);
        bindProfileData();
        return binding.getRoot();
    }

    public void bindProfileData() {
        // Values are read with optString and optJSONObject, so a missing key gives an empty string
        // or null rather than throwing.
        JSONObject client = AppApplication.clientDetails;

        binding.dateText.setText(SessionUtils.formatName(client.optString("name")));
        binding.amountText.setText(client.optString("mobile"));
        binding.changeText.setText(client.optString("email"));
        String dob = AppUtils.formatDateDMY(client.optString("dob"));
        String pan = client.optString("pan");
        // The separator is always written, even when the date or PAN is empty.
        binding.navText.setText(dob + " | " + pan);

        String addr1 = SessionUtils.formatName(client.optString("address1"));
        String addr2 = SessionUtils.formatName(client.optString("address2"));
        String addr3 = SessionUtils.formatName(client.optString("address3"));

        // Join the non-empty address lines with commas
        String mergedAddress;

        boolean has1 = !addr1.isEmpty();
        boolean has2 = !addr2.isEmpty();
        boolean has3 = !addr3.isEmpty();

        // Example: address1 "Flat 2", address2 empty, address3 "Main Road" takes the has1, has3,
        // not has2 branch and gives "Flat 2, Main Road", with no doubled comma.
        if (has1 && has2 && has3) {
            mergedAddress = addr1 + ", " + addr2 + ", " + addr3;
        } else if (has1 && has2 && !has3) {
            mergedAddress = addr1 + ", " + addr2;
        } else if (has1 && has3 && !has2) {
            mergedAddress = addr1 + ", " + addr3;
        } else if (!has1 && has2 && has3) {
            mergedAddress = addr2 + ", " + addr3;
        } else if (has1 && !has2 && !has3) {
            mergedAddress = addr1;
        } else if (!has1 && has2 && !has3) {
            mergedAddress = addr2;
        } else if (!has1 && !has2 && has3) {
            mergedAddress = addr3;
        } else {
            // All three lines empty leaves the address view blank.
            mergedAddress = "";
        }
        binding.nameText.setText(mergedAddress);

        binding.codeText.setText(SessionUtils.formatName(client.optString("city")));
        binding.returnText.setText(SessionUtils.formatName(client.optString("state")));
        binding.valueText.setText(client.optString("pin"));

        JSONObject contactDetails = client.optJSONObject("contactDetails");
        // An empty contactDetails object hides the card just like a missing one.
        if (contactDetails != null && contactDetails.length() > 0) {
            binding.cardContainer.setVisibility(View.VISIBLE);
            binding.footerText.setText(contactDetails.optString("levelName"));
            binding.infoText.setText(SessionUtils.formatName(contactDetails.optString("name")));
            binding.labelText.setText(contactDetails.optString("phone"));
            binding.statusText.setText(contactDetails.optString("email"));
        } else {
            binding.cardContainer.setVisibility(View.GONE);
        }

        // false tells the loader the image did not just come from the camera.
        loadProfilePhoto(false);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relPhoto:
                if (clientActivity != null) {
                    // From API 33 only the camera permission is requested
                    if (Build.VERSION.SDK_INT >= 33) {
                        // 0 is PackageManager.PERMISSION_GRANTED; otherwise permission is
                        // requested on the activity and this tap ends, so the picker opens on a
                        // later tap after the user grants it.
                        if (clientActivity.checkSelfPermission(Manifest.permission.CAMERA) != 0) {
                            ActivityCompat.requestPermissions(clientActivity, new String[]{Manifest.permission.CAMERA},
                                    22);
                            return;
                        }
                    } else if (clientActivity.checkSelfPermission(Manifest.permission.CAMERA) != 0
                            || clientActivity.checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        // Below API 33, camera and storage are requested together if either one is
                        // missing.
                        ActivityCompat.requestPermissions(clientActivity, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
                        return;
                    }
                    // Reached only when every permission needed for this API level is already
                    // granted.
                    ImagePickerActivity.showPickerOptions(clientActivity, new ImagePickCallback(clientActivity));
                }
                break;
        }
    }

    public void loadProfilePhoto(boolean isFromCamera) {
        // An empty value and the literal text "null" both count as no image, and the placeholder
        // is shown.
        if (TextUtils.isEmpty(clientInfo.getProfileImage()) || Objects.equals(clientInfo.getProfileImage(), "null")) {
            binding.photoView.setImageResource(R.mipmap.profileplaceholder);
        } else {
            // requireContext throws if the fragment is no longer attached; the loading bar is
            // passed so the loader can manage it.
            AppUtils.loadUserImage(requireContext(), clientInfo, binding.photoView, binding.loadingBar, isFromCamera);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ScheduledBaseActivity activity;
        // A ClientActivity fills both the local variable and the field, while a BrokerActivity
        // fills only the local one; any other host returns early and clientInfo stays unset.
        if (context instanceof ClientActivity) {
            activity = clientActivity = (ClientActivity) context;
        } else if (context instanceof BrokerActivity) {
            activity = (BrokerActivity) context;
        } else {
            return;
        }

        clientInfo = UserSession.getInstance(activity);
    }
}
