package app.investor;

import androidx.fragment.app.Fragment;

/**
 * A screen that shows the investor's risk profile: the risk profile reply (callbacks5
 * CallbackDispatcher 4) fills its profile type ("rp" once a profile exists), the profile and its
 * validity date; a failed reply (UiCallback 0) is dropped while it is shown.
 */
public abstract class BaseResponseFragment extends Fragment {

    public String profileType = "";
    public String riskProfile = "";
    public String riskProfileValidity = "";
}
