/*
 * Shows a grid of legal-document cards and opens the chosen one in WebViewActivity. onAttach takes
 * the UserSession from a ClientActivity or BrokerActivity host; onCreateView then parses its
 * app-config string into legalJson and shows each card only when its key is present. onClick reads
 * the same legalJson to pick a title and URL, so both methods depend on the keys staying in step.
 * When the config is missing or empty, every toggled card is hidden and legalJson is an empty
 * object.
 */
package app.legal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.databinding.CardGridBinding2;
import app.util.UrlBuilder;

import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class LegalLinksFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Fixed address for the scheme offer card; unlike the other cards, it never comes from the
     * config.
     */
    public final String schemeOfferUrl = "https://portal.example/updation/parameter/par_schemeOfferDocument.jsp";
    public CardGridBinding2 binding;
    public JSONObject legalJson;
    /**
     * Assigned only in onAttach, and only for the two supported host activities; onCreateView
     * reads it unguarded.
     */
    public UserSession configRepo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardGridBinding2.inflate(inflater, container, false);
        // TextUtils.isEmpty already treats null as empty, so the null check repeats it; either way
        // a null or "" config takes the else branch.
        if (configRepo.getAppConfig() != null && !TextUtils.isEmpty(configRepo.getAppConfig())) {
                try {
                    legalJson = new JSONObject(configRepo.getAppConfig());
                } catch (JSONException e) {
                    // Malformed config JSON escapes onCreateView as the original JSONException,
                    // unwrapped and undeclared, instead of hiding the cards.
                    throw rethrow(e);
                }
                // Every card, Terms included, goes through UrlBuilder.isNull with its own key.
                if (!UrlBuilder.isNull(legalJson, "termsAndConditionsLink")){
                    binding.cardDocuments.setVisibility(View.VISIBLE);
                } else  binding.cardDocuments.setVisibility(View.GONE);

                if (!UrlBuilder.isNull(legalJson, "aboutUsURL")){
                    binding.cardHeader.setVisibility(View.VISIBLE);
                } else  binding.cardHeader.setVisibility(View.GONE);

                if (!UrlBuilder.isNull(legalJson, "privacyPolicyURL")){
                    binding.cardBank.setVisibility(View.VISIBLE);
                } else  binding.cardBank.setVisibility(View.GONE);

                if (!UrlBuilder.isNull(legalJson, "commission")){
                    binding.cardContact.setVisibility(View.VISIBLE);
                } else  binding.cardContact.setVisibility(View.GONE);

                if (!UrlBuilder.isNull(legalJson, "commission_disclosure")){
                    binding.cardAddress.setVisibility(View.VISIBLE);
                } else  binding.cardAddress.setVisibility(View.GONE);

                if (!UrlBuilder.isNull(legalJson, "amfi_cc")){
                    binding.cardPersonal.setVisibility(View.VISIBLE);
                } else  binding.cardPersonal.setVisibility(View.GONE);
        } else {
            // An empty object rather than null keeps onClick's optString calls working; each one
            // then yields "" for a missing key.
            legalJson = new JSONObject();
            binding.cardDocuments.setVisibility(View.GONE);
            binding.cardHeader.setVisibility(View.GONE);
            binding.cardBank.setVisibility(View.GONE);
            binding.cardContact.setVisibility(View.GONE);
            binding.cardPersonal.setVisibility(View.GONE);
            binding.cardAddress.setVisibility(View.GONE);
        }
        // Listeners go on all seven cards, including hidden ones; cardNominee gets no visibility
        // toggle above, so it keeps the visibility set by its layout.
        binding.cardDocuments.setOnClickListener(this);
        binding.cardHeader.setOnClickListener(this);
        binding.cardBank.setOnClickListener(this);
        binding.cardNominee.setOnClickListener(this);
        binding.cardContact.setOnClickListener(this);
        binding.cardAddress.setOnClickListener(this);
        binding.cardPersonal.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        String url = null;
        // The cases match R.id values, not binding fields, so the layout's ids must line up with
        // these keys. Any other id leaves intent null and nothing starts.
        switch (v.getId()) {
            case R.id.cvTerm:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "Terms of Use");
                // optString returns "" for an absent key, so a visible card never passes a null
                // url.
                url = legalJson.optString("termsAndConditionsLink");
                break;

                case R.id.cv_about_us:
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "About Us");
                    url = legalJson.optString("aboutUsURL");
                    break;

                case R.id.cvPrivacy:
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "Privacy Policy");
                    url = legalJson.optString("privacyPolicyURL");
                    break;
                    case R.id.cvCommission:
                        intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("title", "Commission Earnings");
                        url = legalJson.optString("commission");
                        break;
                        case R.id.cvCommissionDisclosure:
                            intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", "Commission Disclosure");
                            url = legalJson.optString("commission_disclosure");
                            break;

                            case R.id.cvCodeConduct:
                                intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("title", "Code of Conduct");
                                url = legalJson.optString("amfi_cc");
                                break;

                                case R.id.cvSchemeOffre:
                                    intent = new Intent(getActivity(), WebViewActivity.class);
                                    intent.putExtra("title", "Scheme Offer Document");
                                    // This is the last case, so the missing break has no effect;
                                    // adding a case below it would need one.
                                    url = schemeOfferUrl;

        }
        // Title and URL travel as the "title" and "url" extras, which WebViewActivity reads.
        if (intent != null) {
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the two known host types supply the session; for any other context the method
        // returns early and configRepo stays unset.
        ScheduledBaseActivity activity = null;
        if (context instanceof ClientActivity) {
            activity = ((ClientActivity) context);
        } else if (context instanceof BrokerActivity) {
            activity = ((BrokerActivity) context);
        } else {
            return;
        }
        configRepo = UserSession.getInstance(activity);


    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
