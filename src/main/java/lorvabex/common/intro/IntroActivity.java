/*
 * Shows the intro as swipeable pages, one centred text page for each string of the intro_pages
 * array resource, built on demand by an anonymous PagerAdapter. The Next and Skip views get shared
 * click listener objects that are given this activity, and the pager and page list are exposed
 * through getters. Both end methods take one path: open SingleIntroActivity, then close this
 * screen.
 */
package lorvabex.common.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvevik.mobile.app.R;

import java.util.Arrays;
import java.util.List;

import app.auth.ScheduledBaseActivity;
import app.calculator.listeners.ClickActionListener;
import app.listeners2.ViewClickDispatcher;

/**
 * The intro in pages: Next turns the page and, on the last one, ends the intro; Skip ends it at
 * once. The intro then hands over to SingleIntroActivity, which opens the user's next screen.
 */
public class IntroActivity extends ScheduledBaseActivity {
    public static final int REQUEST_CODE = 0;
    public ViewPager viewPager;
    public List<String> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // pages must be filled before the adapter is set, because getCount and instantiateItem
        // read it.
        pages = Arrays.asList(getResources().getStringArray(R.array.intro_pages));
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the TextView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Views are not cached; each call builds a new one, and destroyItem removes it
                // again.
                TextView page = new TextView(IntroActivity.this);
                page.setGravity(Gravity.CENTER);
                // One argument means the size is in scaled pixels (sp).
                page.setTextSize(22);
                page.setTextColor(getColor(R.color.textColorPrimary));
                page.setText(pages.get(position));
                // The adapter must add the page to the container itself; ViewPager does not.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(new ClickActionListener(6, this));
        findViewById(R.id.tvSkip).setOnClickListener(new ViewClickDispatcher(0, this));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public List<String> getPages() {
        return pages;
    }

    /** The last page was read. */
    public void onIntroFinished() {
        finishIntro();
    }

    public void finishIntro() {
        startActivity(new Intent(getApplicationContext(), SingleIntroActivity.class));
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
