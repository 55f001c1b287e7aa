/*
 * Runs a two-tab screen that swaps fragments into the content frame and recolors the tab bar to
 * match. onCreate inflates the layout, puts the home fragment up, finds the tab views, reads the
 * shared session and lights the first tab. The views must be found before selectTab runs, because
 * it writes to them. Each tab tap pairs a showFragment call with a selectTab call. Every swap is
 * pushed on the back stack, and onBackPressed reads that stack to choose between leaving and
 * popping.
 */
package lorvabex.admin.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.api.AppUtils;
import app.api.UserSession;

import com.selvevik.mobile.app.R;

import androidx.appcompat.app.AppCompatActivity;

import home.HomeFragment;

import investor.InvestorFragment;

import app.security.ChangeSecurityFragment;

public class AdminActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * In each pair, index 1 belongs to the home tab and index 2 to the settings tab, matching the
     * numbers selectTab takes.
     */
    public ImageView  ivMenu1, ivMenu2;
    public TextView tvMenu1, tvMenu2;
    public RelativeLayout menu1, menu2;

    public UserSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        showFragment(0, null);

        menu1 = (RelativeLayout) findViewById(R.id.home_menu);
        menu2 = (RelativeLayout) findViewById(R.id.settings_menu);

        ivMenu1 = (ImageView) findViewById(R.id.ivMenu1);
        ivMenu2 = (ImageView) findViewById(R.id.ivMenu2);

        tvMenu1 = (TextView) findViewById(R.id.tvMenu1);
        tvMenu2 = (TextView) findViewById(R.id.tvMenu2);

        session = UserSession.getInstance(this);

        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);
        showFragment(0, null);
        selectTab(1);
    }

    /**
     * Called every time the activity becomes visible, so AppUtils sees the session again on each
     * return to this screen.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (session != null) {
            AppUtils.onSessionChanged(this, session);
        }
    }

    /**
     * Resets both tabs to gray text and gray icons, then recolors only tab i. An i of 1 or 2
     * lights that tab, and any other value leaves both gray. Text takes colorToolbar, while
     * setMenuIcon tints the icon colorPrimary.
     */
    public void selectTab(int i) {
        tvMenu1.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray2));
        tvMenu2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray2));
        if (i == 1) {
            tvMenu1.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorToolbar));
        }
        if (i == 2) {
            tvMenu2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorToolbar));
        }
        setMenuIcon(ivMenu1, R.mipmap.home, false);
        setMenuIcon(ivMenu2, R.mipmap.more, false);
        if (i == 1) {
            setMenuIcon(ivMenu1, R.mipmap.home_active, true);
        }
        if (i == 2) {
            setMenuIcon(ivMenu2, R.mipmap.more_active, true);
        }
    }

    /**
     * Index 0 maps to the home fragment, 1 to the investor fragment and 2 to the security
     * fragment. Any other index builds nothing, and the screen stays as it is.
     */
    public void showFragment(int i, Bundle args) {
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new HomeFragment();
                fragment.setArguments(null);
                break;

            case 1:

                fragment = new InvestorFragment();
                fragment.setArguments(null);
                break;

            case 2:
                fragment = new ChangeSecurityFragment();
                fragment.setArguments(null);

                break;
        }
        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            // The tag is the back stack size read before this transaction is added, so the first
            // swap is tagged "0" and the next "1".
            int level = getSupportFragmentManager().getBackStackEntryCount();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.addToBackStack(null);
            transaction.replace(R.id.content_frame, fragment, "" + level);
            transaction.commit();
        }
    }

    /**
     * Both branches load the drawable and tint it with SRC_ATOP, which recolors only the icon's
     * drawn pixels and leaves its transparent areas alone. Active icons get colorPrimary and
     * inactive ones get gray2.
     */
    public void setMenuIcon(ImageView iv, int resId, boolean active) {
        Drawable myFabSrc = null;

         if (active) {
            myFabSrc = androidx.core.content.ContextCompat.getDrawable(this, resId);
            myFabSrc.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        } else {
             myFabSrc = androidx.core.content.ContextCompat.getDrawable(this, resId);
            myFabSrc.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.gray2), PorterDuff.Mode.SRC_ATOP);
        }

        iv.setImageDrawable(myFabSrc);
    }

    @Override
    public void onBackPressed() {
        Fragment  currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Every showFragment call pushes an entry, so after onCreate this count is not zero.
        int currentPosition = getSupportFragmentManager().getBackStackEntryCount();

        // An admin on the home fragment leaves the activity; an admin elsewhere goes back and the
        // home tab is highlighted first. Any other user pops the back stack directly.
        // On the last entry, any other user leaves the activity instead.
        if (session.isLoggedIn() && session.getUserType().equalsIgnoreCase("admin")) {
            if (currentFragment instanceof HomeFragment) {
                finish();
            } else {
                // Tab colors change only through selectTab and never through the back stack, so
                // the home tab is lit here whatever fragment the pop restores.
                selectTab(1);
                super.onBackPressed();
            }

        } else if (currentPosition <= 1) {
            // For example, a non-admin with one entry leaves here, while with three entries the
            // pop below leaves two.
            finish();
        } else {
            selectTab(1);
            getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    public void onClick(View view) {
        // Fragment indexes start at 0 and tab numbers at 1, so home is fragment 0 with tab 1, and
        // settings is fragment 1 with tab 2.
        switch (view.getId()) {
            case R.id.home_menu:
                showFragment(0, null);
                selectTab(1);
                break;

            case R.id.settings_menu:
                showFragment(1, null);
                selectTab(2);
                break;
        }
    }
}
