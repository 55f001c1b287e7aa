/*
 * Shows a list of social links as rows with an icon and a name, each row inflated from the
 * social_help_links layout into a LinkViewHolder. The items list is assigned from outside and read
 * on every count and bind; until it is set, the list shows as empty. A variant of "v2" hides the
 * names. Each row's click is handed to a ClickHandler that holds the adapter and that row's item.
 */
package app.social;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.UrlBuilder;

import java.util.List;

import kotlin.text.StringsKt;

import app.notes.ClickHandler;

import app.databinding.ImageLinearTextBinding;

public final class SocialHelpAdapter extends RecyclerView.Adapter {
    /**
     * Receives row clicks; the constructor checks that it is non-null.
     */
    public final SocialItemListener listener;
    /**
     * May stay null. getItemCount then reports 0, but binding a row requires it to be set.
     */
    public List<SocialItem> items;
    /**
     * Compared with "v2" ignoring case; null or any other value keeps names visible.
     */
    public final String variant;

    public SocialHelpAdapter(FragmentActivity host, String variant, SocialItemListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        List<SocialItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ImageLinearTextBinding imageLinearTextBinding = (ImageLinearTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_help_links, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(imageLinearTextBinding, "inflate(...)");
        return new LinkViewHolder(imageLinearTextBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LinkViewHolder linkViewHolder = (LinkViewHolder) viewHolder;
        List<SocialItem> list = this.items;
        Intrinsics.checkNotNull(list);
        final SocialItem socialItem = list.get(position);
        linkViewHolder.binding.nameText.setText(socialItem.name);
        // The "v2" layout variant shows icons only
        if (StringsKt.equals(this.variant, "v2", true)) {
            // Both branches are set because recycled rows keep
            // the old state.
            linkViewHolder.binding.nameText.setVisibility(View.GONE);
        } else {
            linkViewHolder.binding.nameText.setVisibility(View.VISIBLE);
        }
        linkViewHolder.binding.iconImage.setImageResource(socialItem.icon);
        // A fresh ClickHandler on each bind ties the click to this row's current item, not to an
        // item left over from a recycled row.
        linkViewHolder.binding.linkLayout.setOnClickListener(new ClickHandler(this, 7, socialItem));
    }

    public static final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final ImageLinearTextBinding binding;

        public LinkViewHolder(ImageLinearTextBinding imageLinearTextBinding) {
            super(imageLinearTextBinding.getRoot());
            this.binding = imageLinearTextBinding;
        }
    }
}
