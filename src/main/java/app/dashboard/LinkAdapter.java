package app.dashboard;

import android.content.Context;

/**
 * The click contract of a link row as app.dashboard2.MultiActionClickListener (kind 3) reads it: the
 * row's listener and, through it, the adapter whose context opens the link.
 */
public final class LinkAdapter {
    public Context context;

    public LinkAdapter(Context context) {
        this.context = context;
    }

    public static final class LinkClickListener {
        public final LinkAdapter this$0;

        public LinkClickListener(LinkAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
