/*
 * Builds a list of at most five fund cards from a list of JSON objects. Each card shows a group
 * name, a category, an image loaded from a URL built from the fund name, and a red or green return
 * figure for one chosen period. Callers supply the rows through setFundList and the period name
 * through setReturnPeriod, and the period must be set before any card binds. onCreateViewHolder
 * inflates a card and records the parent's Context, which binding later uses to resolve colors.
 * onBindViewHolder re-reads the card's binding from the holder's root view into the shared binding
 * field, then fills each view from the JSON object at that position.
 */
package app.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.JsonCallback;
import app.click.FormatHelpers;
import app.databinding.CardItemBinding3;
import app.format.StringBuilderUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.notes.ClickHandler;
import app.res.ColorResources;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.selvevik.mobile.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Creation and binding share state through the binding and mContext fields. Every bind first
 * re-points binding at the card it was given, so binding always writes to the holder passed in,
 * whatever card was created last.
 */
public final class PopularFundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Scratch slot for the card being worked on. onCreateViewHolder sets it, and onBindViewHolder
     * reassigns it at the start of every call, so it only names the right card inside one of those
     * calls.
     */
    public CardItemBinding3 binding;
    /**
     * Period name, compared case-insensitively against 1Day, 7Day, 15Day, 30Day, 3Month, 6Month,
     * 1Year, 2Year, 3Year, 5Year and 10Year. If it is null, binding throws. If it is empty or
     * matches none of these, the return text is left as it was.
     */
    public String mSelectedData;
    /**
     * Rows shown in order. A null list counts as empty, and rows past the fifth are never bound.
     */
    public List<? extends JSONObject> dataList;
    public JsonCallback listener;
    /**
     * Stays null until the first onCreateViewHolder, which sets it from the parent view. It is
     * read only when binding picks the red or green text color.
     */
    public Context mContext;
    /**
     * Basis for card width. Each card's layout width is set to itemWidth / 1.5, truncated to whole
     * pixels.
     */
    public int itemWidth;


    /** The funds and the return period under the names the home screens set them by. */
    public List<? extends JSONObject> getFundList() {
        return dataList;
    }

    @SuppressWarnings("unchecked")
    public void setFundList(List<? extends JSONObject> list) {
        // Both fields end up referring to the same list object, so readers of either field see the
        // same items. Assigning dataList directly, without this setter, leaves fundList pointing
        // at the old list.
        dataList = list;
        // The unchecked cast only retypes the reference; no copy is made. Later changes the caller
        // makes to the list therefore show through both fields.
        fundList = (List<JSONObject>) list;
    }

    /** The funds under the name the card tap (broker.clientsearch.ClickHandler 6) reads them by. */
    public List<JSONObject> fundList;

    public String getReturnPeriod() {
        return mSelectedData;
    }

    /**
     * Call this before the list is first bound. A new value only affects cards bound after the
     * change, because nothing here asks the RecyclerView to rebind.
     */
    public void setReturnPeriod(String period) {
        mSelectedData = period;
    }

    /**
     * mContext is not set here. It is filled in from the parent view the first time
     * onCreateViewHolder runs.
     */
    public PopularFundAdapter(FragmentActivity activity, JsonCallback listener, int itemWidth) {
        this.listener = listener;
        this.itemWidth = itemWidth;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list rather than a particular fund.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type. RecyclerView therefore only reuses a holder for the
        // position it was made for, and five positions can mean up to five separately inflated
        // cards. The viewType argument reaches onCreateViewHolder but is not read there.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Refreshed on every creation. Binding always follows creation of its holder, so the color
        // lookup never sees a null context through this path.
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the root view itself. The final null is
        // the optional DataBindingComponent.
        CardItemBinding3 inflated = (CardItemBinding3) DataBindingUtil.inflate(inflater, R.layout.popular_fund_adapter_layout5, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Each new holder replaces the binding field. Binding writes through this field, not
        // directly; onBindViewHolder first points it at the card of the holder passed in.
        this.binding = inflated;
        CardItemBinding3 created = this.binding;
        // Same late-init guard as in binding: a null field throws
        // UninitializedPropertyAccessException naming the field. Right after the assignment above,
        // the value cannot be null.
        if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The holder wraps the binding's root view. Its constructor attaches the tap handler once,
        // so binding never has to.
        return new PopularFundAdapter.ViewHolder(created);
    }

    // At most five funds are shown.
    @Override
    public int getItemCount() {
        // Example: a null list gives 0; eight rows give min(8, 5) = 5; three rows give 3. The cap
        // keeps position at 4 or below in onBindViewHolder.
        int count = 0;
        if (this.dataList != null) {
            count = Math.min(this.dataList.size(), 5);
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder
        // type.
        PopularFundAdapter.ViewHolder viewHolder = (PopularFundAdapter.ViewHolder) holder;
        // The binding is looked up from the holder's own root view rather than taken from the
        // field. After several creations, the field may point at a different card than the one
        // being bound.
        this.binding = DataBindingUtil.getBinding(viewHolder.itemView);
        CardItemBinding3 cardBinding = this.binding;
        // Late-init guard used for binding and mContext throughout the method. A null field raises
        // UninitializedPropertyAccessException naming it, rather than a bare NullPointerException
        // further down.
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout params are changed in place before the card is laid out. Example: itemWidth
        // 1000 gives (int) 666.67 = 666; itemWidth 900 gives 600.
        cardBinding.card.getLayoutParams().width = (int) (itemWidth / 1.5);
        List<? extends JSONObject> items = this.dataList;
        JSONObject item;
        if (items != null) {
            // position is always below getItemCount, so it stays within both the list size and the
            // five-card cap.
            item = items.get(position);
        } else {
            item = null;
        }

        // The title is written only when the field is non-empty and is not the text null in any
        // letter case. Otherwise titleText keeps whatever the layout or an earlier bind of this
        // position left in it.
        if (!TextUtils.isEmpty(item != null ? item.optString("schemeGroupName") : null)
                && !StringsKt.equals(item != null ? item.optString("schemeGroupName") : null, "null", true)) {
            CardItemBinding3 titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.titleText.setText(item != null ? item.optString("schemeGroupName") : null);
        }

        // The category follows the same rule as the title: empty text or the word null, case
        // ignored, leaves detailText unchanged.
        if (!TextUtils.isEmpty(item != null ? item.optString("category") : null)
                && !StringsKt.equals(item != null ? item.optString("category") : null, "null", true)) {
            CardItemBinding3 detailBinding = this.binding;
            if (detailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            detailBinding.detailText.setText(item != null ? item.optString("category") : null);
        }

        // item is checked first here, so the later optString calls and the URL build only run for
        // a real row with a usable fundName.
        if (item != null && !TextUtils.isEmpty(item.optString("fundName"))
                && !StringsKt.equals(item.optString("fundName"), "null", true)) {
            // The URL is assembled from the image base address, the raw fund name and the .png
            // suffix. The next two steps then clean that whole string, not just the name part.
            String publicUrl = StringBuilderUtils.joinParts(ApiEndpoints.FUND_IMAGE_URL,
                    item.optString("fundName"),
                    ".png"
            );

            if (StringsKt.contains(publicUrl, "&", false)) {
                // Every ampersand is dropped. Example: a name "Alpha & Beta Fund" becomes "Alpha
                // Beta Fund" here, and the whitespace pass that follows turns it into
                // "AlphaBetaFund".
                publicUrl = publicUrl.replace("&", "");
            }

            // Image file names carry no whitespace.
            String newUrl = new Regex("\\s").replace(publicUrl, "");

            RequestCreator requestCreator = Picasso.get().load(newUrl);
            // fit() makes Picasso wait until the ImageView has been measured, then resizes the
            // image to its bounds.
            requestCreator.fit();
            // The app logo shows while the image loads. Because no error image is set, the
            // placeholder is also what remains visible if the load fails.
            requestCreator.placeholder(R.mipmap.app_logo_secondry);
            CardItemBinding3 imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With a null callback, load success and failure are not reported back to the adapter.
            requestCreator.into(imageBinding.image, null);
        }

        // The period is read once per bind. A null value throws here, after the title, category
        // and image steps have already run for this card.
        String selectedData = this.mSelectedData;
        if (selectedData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
            throw null;
        }
        // An empty period skips the whole return block, so subtitleText keeps its previous text
        // and color.
        if (!TextUtils.isEmpty(selectedData)) {
            String percent;
            TextView percentView;
            // Each branch below runs the same steps for its own key: test the sign, set the color,
            // format the number and pick the subtitle view. Only the key differs, and the text is
            // written once after all branches.
            if (StringsKt.equals(selectedData, "1Day", true)) {
                String value;
                Boolean negative;
                // For a real row, optString returns an empty string rather than null when the key
                // is missing. In that case negative is false and the figure is colored green.
                // negative is null only when item itself is null.
                if (item != null && (value = item.optString("1Day")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                // When item was null, this throws NullPointerException before the subtitle color
                // or text is touched.
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The sign test is purely textual: a minus sign anywhere in the raw value picks
                // red. Example: "-0.42" is red, while "0.42" or an empty value is green.
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                // The figure comes from parseFloatField on the same key and goes through the
                // two-decimal pattern. The space and percent sign are appended once, after the
                // branches.
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "1Day", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the target view is chosen here; setText happens once, below the chain.
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "7Day", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("7Day")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "7Day", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "15Day", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("15Day")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "15Day", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "30Day", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("30Day")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "30Day", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "3Month", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("3Month")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "3Month", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "6Month", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("6Month")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "6Month", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "1Year", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("1Year")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "1Year", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "2Year", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("2Year")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "2Year", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "3Year", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("3Year")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "3Year", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else if (StringsKt.equals(selectedData, "5Year", true)) {
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("5Year")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "5Year", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            } else {
                // A period that matches none of the eleven names returns here. The card keeps its
                // old subtitle text and color, and the percent write below is skipped.
                if (!StringsKt.equals(selectedData, "10Year", true)) {
                    return;
                }
                String value;
                Boolean negative;
                if (item != null && (value = item.optString("10Year")) != null) {
                    negative = StringsKt.contains(value, "-", false);
                } else {
                    negative = null;
                }
                Intrinsics.checkNotNull(negative);
                CardItemBinding3 colorBinding = this.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                colorBinding.subtitleText.setTextColor(negative
                        ? ColorResources.Compat.getColor(context, R.color.colorFactSheetRed)
                        : ColorResources.Compat.getColor(context, R.color.colorVerifiedGreen));
                percent = StringBuilderUtils.formatString(
                        new Object[]{FormatHelpers.parseFloatField(item, "10Year", "optString(...)")},
                        1,
                        "%.2f",
                        "format(...)"
                );
                CardItemBinding3 textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                percentView = textBinding.subtitleText;
            }
            // When control reaches this line, percent and percentView are always set, because the
            // one unmatched path returned above. Example: if the formatted value is "12.35", the
            // subtitle reads "12.35 %".
            percentView.setText(percent + " %");
        }
    }

    /**
     * Declared as an inner class, not a static one, so its constructor can hand the enclosing
     * adapter to the click handler.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both constants equal 0. getItemViewType returns positions instead, so these values never
         * decide which holder a position gets.
         */
        public static final int viewType = 0;
        public static final int ITEM_TYPE = viewType;

        public ViewHolder(CardItemBinding3 binding) {
            super(binding.getRoot());
            // One listener per holder, set when the holder is created. The ClickHandler receives
            // this adapter, the number 8 and this holder, and binding never replaces it.
            itemView.setOnClickListener(new ClickHandler(PopularFundAdapter.this, 8, this));
        }
    }
}
