/*
 * Holds lock-screen display settings copied once from a Builder. Its constructor fills the title
 * from a string resource, and the other values keep their defaults unless assigned directly
 * through the public fields. Later changes to the Builder do not reach options already built.
 */
package app.lock;

import android.content.Context;
import android.view.View;

import com.selvevik.mobile.app.R;

public final class LockScreenOptions {
    public int Icon;
    public String bottomTitle;
    public View.OnClickListener clickListener;
    public boolean isLockCancellable;
    public String mPinTitle;
    public int visibility;

    public LockScreenOptions(Builder builder) {
        this.bottomTitle = builder.bottomTitle;
        this.isLockCancellable = builder.isLockCancellable;
        this.mPinTitle = builder.mPinTitle;
        this.clickListener = builder.clickListener;
        this.Icon = builder.Icon;
        this.visibility = builder.visibility;
    }

    public static final class Builder {
        /**
         * Defaults are empty strings rather than null, so the text can be used without null
         * checks.
         */
        public String bottomTitle = "";
        public View.OnClickListener clickListener = null;
        public boolean isLockCancellable = false;
        public String mPinTitle = "";
        public int Icon = 0;
        /**
         * 4 equals View.INVISIBLE.
         */
        public int visibility = 4;

        public Builder(Context context) {
            this.mPinTitle = context.getResources().getString(R.string.lock_screen_title_pf);
        }
    }
}
