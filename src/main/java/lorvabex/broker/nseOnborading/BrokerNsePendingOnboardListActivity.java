package lorvabex.broker.nseOnborading;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.clicks.ClickDispatcher2;
import app.databinding.BaseSearchTabsBinding;
import app.listeners3.ClickDispatcher;
import app.listeners6.BrokerIncompleteOnboardingFragment;
import app.ui.TabPagerAdapter;

/**
 * The broker's pending NSE onboardings: a tab of the profiles not yet submitted (status "NO") and
 * one of the submitted ones (status "YES"), each a BrokerIncompleteOnboardingFragment; the search
 * reloads the visible tab, the add icon starts a new onboarding with this screen's extras.
 */
public class BrokerNsePendingOnboardListActivity extends AppCompatActivity {

    public BaseSearchTabsBinding binding;
    /** The extras this screen was started with, handed on to a new onboarding. */
    public Bundle extras;
    public String searchQuery = "";
    public final ArrayList<JSONObject> resultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.broker_incomplete_onboarding_activity);
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        binding.headerTitle.setText(R.string.txt_pending_onboardings);
        List<Fragment> tabs = new ArrayList<>();
        for (String status : new String[]{"NO", "YES"}) {
            Bundle args = new Bundle();
            args.putString("type", status);
            Fragment tab = new BrokerIncompleteOnboardingFragment();
            tab.setArguments(args);
            tabs.add(tab);
        }
        binding.contentPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabs));
        binding.tabLayout.setupWithViewPager(binding.contentPager);
        binding.tabLayout.getTabAt(0).setText(R.string.txt_onboarding_incomplete);
        binding.tabLayout.getTabAt(1).setText(R.string.txt_onboarding_submitted);
        binding.backIcon.setOnClickListener(view -> onBackPressed());
        binding.filterIcon.setOnClickListener(new ClickDispatcher(7, this));
        binding.addIcon.setOnClickListener(new ClickDispatcher2(11, this));
    }
}
