/*
 * Shows scheme cards in a RecyclerView, either exactly five or none, and fills each card from one
 * JSONObject: the scheme name, its category, a fund logo loaded with Picasso, and the return for
 * the period held in mSelectedData, formatted to two decimals and coloured by its sign. The owner
 * supplies the list and the period through the setters. RecyclerView then calls
 * onCreateViewHolder, which stores the parent's Context and a freshly inflated CardItemBinding in
 * fields, and onBindViewHolder, which writes into that stored binding rather than into one kept by
 * the holder. A holder must therefore have been created before any bind, and the period must be
 * non-null, or the Kotlin Intrinsics checks throw. A tap on a card's root view goes to a
 * ClickDispatcher built from this adapter, the number 5 and the holder.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.dashboard2.ClickDispatcher;
import app.databinding.CardItemBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.schemes.SchemeClickListener;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * All state sits in public mutable fields, so code outside the class can replace the list, the
 * period, the binding or the context between binds. Every bind re-reads each field instead of
 * caching it.
 */
public final class TopSchemesAdapter extends RecyclerView.Adapter<TopSchemesAdapter.VelvoZoViewHolder> {
    /**
     * Null until onCreateViewHolder stores the parent's Context. It is read only to resolve the
     * red and green return colours, so a colour branch reached while it is still null throws
     * through Intrinsics.
     */
    public Context mContext;
    /**
     * Holds the binding from the latest onCreateViewHolder call and is overwritten on each call.
     * onBindViewHolder reaches every view through this field, and a null value sends it to its
     * outer else, which throws.
     */
    public CardItemBinding binding;
    /**
     * Stored by the constructor after a null check.
     */
    public SchemeClickListener listener;
    /**
     * The selected return period, used twice in each bind. It is the JSON key looked up exactly as
     * stored, and it is also text compared, ignoring case, against eleven fixed period names. Null
     * makes every bind throw after the text and logo are set; an empty string leaves the returns
     * text untouched.
     */
    public String mSelectedData;
    /**
     * Width supplied by the owner. Each card's LayoutParams width is set to two thirds of it, and
     * LayoutParams widths are in pixels.
     */
    public int mWidth;
    /**
     * A null list, or one with five or fewer entries, gives no rows. Only indexes 0 to 4 are ever
     * bound, however long the list is.
     */
    public List<? extends JSONObject> schemes;

    /** The schemes and the return period under the names the dashboards use. */
    public List<? extends JSONObject> getSchemeList() {
        // Returns the field's own reference, so changes made through it are the adapter's data.
        return schemes;
    }

    /**
     * Only swaps the reference; nothing here notifies RecyclerView, so the caller has to call a
     * notify method before the row count and the cards are refreshed.
     */
    public void setSchemeList(List<? extends JSONObject> list) {
        schemes = list;
    }

    public String getSortPeriod() {
        // Returns null until setSortPeriod has been called.
        return mSelectedData;
    }

    /**
     * Any string is accepted, null included. Null makes the next bind throw, and a value outside
     * the eleven period names leaves tvReturns and its colour as they were. Like setSchemeList, it
     * triggers no rebind by itself.
     */
    public void setSortPeriod(String period) {
        mSelectedData = period;
    }

    public TopSchemesAdapter(FragmentActivity activity, SchemeClickListener listener, int width) {
        // Only listener is checked; a null listener throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Width is kept as given; zero or a negative value passes straight into the card's
        // LayoutParams on every bind.
        this.mWidth = width;
    }

    // Five rows only when more than five schemes are loaded, otherwise none
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Worked cases: null gives 0, five schemes give 0, six give 5 and sixty give 5. The
        // Integer.valueOf(...).intValue() pair only boxes and unboxes the size.
        return this.schemes != null && Integer.valueOf(this.schemes.size()).intValue() > 5 ? 5 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Ids are row positions 0 to 4 and are not tied to the scheme shown in that row, so
        // reordering the list keeps the same ids on different schemes.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Every position is its own view type. RecyclerView pools holders by type, so a holder
        // made for one row is not reused for another row, and onCreateViewHolder runs at least
        // once for each row shown.
        return i;
    }

    /**
     * Fills the card in a fixed order: width, name, category, logo, then the return text and
     * colour. An early return in the return step leaves only tvReturns unchanged, because the
     * earlier steps have already run. The holder argument is never read; every view is reached
     * through this.binding.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(VelvoZoViewHolder holder, int position) {
        List<? extends JSONObject> list;
        CardItemBinding binding = this.binding;
        // returnsBinding, format and sb stay unset until a matching period branch fills all three;
        // they are used together only after the chain.
        CardItemBinding returnsBinding = null;
        String format;
        StringBuilder sb;
        if (binding != null) {
            // Example: mWidth 1000 gives 1000 / 1.5 = 666.67, and the cast truncates it to 666;
            // 1080 gives exactly 720. The LayoutParams object is changed in place, with no
            // setLayoutParams call.
            binding.cardContainer.getLayoutParams().width = (int) (((double) this.mWidth) / 1.5d);
            JSONObject scheme = null;
            // When schemes is null, scheme stays null and the name, category and logo steps all
            // skip. In practice that cannot happen here, because getItemCount returns 0 for a null
            // list and no bind runs.
            if (!(this.schemes == null || (list = this.schemes) == null)) {
                scheme = list.get(position);
            }
            // The name is set only when it is non-empty and not "null" in any letter case, so
            // "NULL" is skipped too. When it is skipped, tvSchemeName keeps whatever text it
            // already had rather than being cleared.
            if (!TextUtils.isEmpty(scheme != null ? scheme.optString("schemeGroupName") : null) && !StringsKt.equals(scheme != null ? scheme.optString("schemeGroupName") : null, "null", true)) {
                // Reads the field again instead of using the outer local. Both point to the same
                // binding unless the field is reassigned in between.
                CardItemBinding nameBinding = this.binding;
                if (nameBinding != null) {
                    nameBinding.tvSchemeName.setText(scheme != null ? scheme.optString("schemeGroupName") : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Same rule as the name. A missing key gives "" and a JSON null gives "null", and
            // either leaves tvCategory with its previous text.
            if (!TextUtils.isEmpty(scheme != null ? scheme.optString("category") : null) && !StringsKt.equals(scheme != null ? scheme.optString("category") : null, "null", true)) {
                CardItemBinding categoryBinding = this.binding;
                if (categoryBinding != null) {
                    categoryBinding.tvCategory.setText(scheme != null ? scheme.optString("category") : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // A load starts only for a non-null scheme whose fundName is neither empty nor "null".
            // Otherwise ivFundLogo keeps whatever drawable it already shows.
            if (!(scheme == null || TextUtils.isEmpty(scheme.optString("fundName")) || StringsKt.equals(scheme.optString("fundName"), "null", true))) {
                // Example: a fundName of "Alpha & Beta Fund" gives FUND_LOGO_BASE_URL + "Alpha &
                // Beta Fund.png".
                String logoUrl = ApiEndpoints.FUND_LOGO_BASE_URL + scheme.optString("fundName") + ".png";
                if (StringsKt.contains(logoUrl, "&", false)) {
                    // Every "&" is removed, not URL-encoded. The example becomes "Alpha  Beta
                    // Fund.png" with two spaces. Without the contains check, replace would return
                    // the same text anyway.
                    logoUrl = StringsKt.replace(logoUrl, "&", "", false);
                }
                // Every whitespace character is then stripped, including any inside the base URL,
                // so the example requests ...AlphaBetaFund.png. Picasso.get() returns Picasso's
                // shared instance.
                RequestCreator request = Picasso.get().load(new Regex("\\s").replace(logoUrl, ""));
                // fit() waits until ivFundLogo has been measured and scales the image to its
                // bounds; Picasso rejects fit() combined with a resize call.
                request.fit();
                // The app logo mipmap is shown while the image loads.
                request.placeholder(R.mipmap.app_logo_secondry);
                CardItemBinding logoBinding = this.binding;
                if (logoBinding != null) {
                    // The callback is null, so a failed load is not reported to this adapter.
                    request.into(logoBinding.ivFundLogo, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Negative returns are shown in red, all others in green
            String selectedData = this.mSelectedData;
            if (selectedData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                throw null;
            } else if (!TextUtils.isEmpty(selectedData)) {
                // A scheme with no return for the period ("" for a missing key, "null" for a JSON
                // null, which Float.parseFloat below rejects) skips the block the same way.
                if (scheme != null && (TextUtils.isEmpty(scheme.optString(selectedData)) || StringsKt.equals(scheme.optString(selectedData), "null", true))) {
                    return;
                }
                // Each name is tested in turn against the re-read field, and the first match wins.
                // The eleven names are 1Day, 7Day, 15Day, 30Day, 3Month, 6Month, 1Year, 2Year,
                // 3Year, 5Year and 10Year.
                String selectedFor1Day = this.mSelectedData;
                if (selectedFor1Day != null) {
                    // Example for 1Day: "0.8" contains no "-", so tvReturns turns green and shows
                    // "0.80 %".
                    if (StringsKt.equals(selectedFor1Day, "1Day", true)) {
                        String rawValue;
                        // The sign is decided from the text, not the number: any "-" anywhere
                        // counts. So "-0.00" is shown red as "-0.00 %". With a null scheme the
                        // flag stays null.
                        Boolean isNegative = (scheme == null || (rawValue = scheme.optString("1Day")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                        // Throws NullPointerException when the flag is null, which happens only
                        // when scheme is null.
                        Intrinsics.checkNotNull(isNegative);
                        if (isNegative.booleanValue()) {
                            CardItemBinding colorBinding = this.binding;
                            if (colorBinding != null) {
                                // Colours resolve through the stored Context, so a branch reached
                                // before onCreateViewHolder has stored one throws here.
                                Context context = this.mContext;
                                if (context != null) {
                                    colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            CardItemBinding colorBinding = this.binding;
                            if (colorBinding != null) {
                                Context context = this.mContext;
                                if (context != null) {
                                    colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The same key is read again for the number. parseFloat ignores
                        // surrounding whitespace but throws NumberFormatException on text such as
                        // "N/A", which the empty and "null" test above lets through.
                        String value = scheme.optString("1Day");
                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                        // Arrays.copyOf only copies the one-element argument array. %.2f rounds
                        // half up and uses the default Locale, so 12.5 becomes "12.50", or "12,50"
                        // under a locale with a comma as decimal separator.
                        format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        // The binding is captured now and sb is created empty; both are used only
                        // after the whole chain ends.
                        returnsBinding = this.binding;
                        if (returnsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sb = new StringBuilder();
                    } else {
                        String selectedFor7Day = this.mSelectedData;
                        if (selectedFor7Day == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                            throw null;
                        } else if (StringsKt.equals(selectedFor7Day, "7Day", true)) {
                            String rawValue;
                            Boolean isNegative = (scheme == null || (rawValue = scheme.optString("7Day")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                            Intrinsics.checkNotNull(isNegative);
                            if (isNegative.booleanValue()) {
                                CardItemBinding colorBinding = this.binding;
                                if (colorBinding != null) {
                                    Context context = this.mContext;
                                    if (context != null) {
                                        colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                CardItemBinding colorBinding = this.binding;
                                if (colorBinding != null) {
                                    Context context = this.mContext;
                                    if (context != null) {
                                        colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            String value = scheme.optString("7Day");
                            Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                            format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            returnsBinding = this.binding;
                            if (returnsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            sb = new StringBuilder();
                        } else {
                            String selectedFor15Day = this.mSelectedData;
                            if (selectedFor15Day == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                throw null;
                            } else if (StringsKt.equals(selectedFor15Day, "15Day", true)) {
                                String rawValue;
                                Boolean isNegative = (scheme == null || (rawValue = scheme.optString("15Day")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                Intrinsics.checkNotNull(isNegative);
                                if (isNegative.booleanValue()) {
                                    CardItemBinding colorBinding = this.binding;
                                    if (colorBinding != null) {
                                        Context context = this.mContext;
                                        if (context != null) {
                                            colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    CardItemBinding colorBinding = this.binding;
                                    if (colorBinding != null) {
                                        Context context = this.mContext;
                                        if (context != null) {
                                            colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                String value = scheme.optString("15Day");
                                Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                returnsBinding = this.binding;
                                if (returnsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                sb = new StringBuilder();
                            } else {
                                String selectedFor30Day = this.mSelectedData;
                                if (selectedFor30Day == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                    throw null;
                                } else if (StringsKt.equals(selectedFor30Day, "30Day", true)) {
                                    String rawValue;
                                    Boolean isNegative = (scheme == null || (rawValue = scheme.optString("30Day")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                    Intrinsics.checkNotNull(isNegative);
                                    if (isNegative.booleanValue()) {
                                        CardItemBinding colorBinding = this.binding;
                                        if (colorBinding != null) {
                                            Context context = this.mContext;
                                            if (context != null) {
                                                colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        CardItemBinding colorBinding = this.binding;
                                        if (colorBinding != null) {
                                            Context context = this.mContext;
                                            if (context != null) {
                                                colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    String value = scheme.optString("30Day");
                                    Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                    format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                    returnsBinding = this.binding;
                                    if (returnsBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    sb = new StringBuilder();
                                } else {
                                    String selectedFor3Month = this.mSelectedData;
                                    if (selectedFor3Month == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                        throw null;
                                    } else if (StringsKt.equals(selectedFor3Month, "3Month", true)) {
                                        String rawValue;
                                        Boolean isNegative = (scheme == null || (rawValue = scheme.optString("3Month")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                        Intrinsics.checkNotNull(isNegative);
                                        if (isNegative.booleanValue()) {
                                            CardItemBinding colorBinding = this.binding;
                                            if (colorBinding != null) {
                                                Context context = this.mContext;
                                                if (context != null) {
                                                    colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            CardItemBinding colorBinding = this.binding;
                                            if (colorBinding != null) {
                                                Context context = this.mContext;
                                                if (context != null) {
                                                    colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        String value = scheme.optString("3Month");
                                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                        format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                        returnsBinding = this.binding;
                                        if (returnsBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        sb = new StringBuilder();
                                    } else {
                                        String selectedFor6Month = this.mSelectedData;
                                        if (selectedFor6Month == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                            throw null;
                                        } else if (StringsKt.equals(selectedFor6Month, "6Month", true)) {
                                            String rawValue;
                                            Boolean isNegative = (scheme == null || (rawValue = scheme.optString("6Month")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                            Intrinsics.checkNotNull(isNegative);
                                            if (isNegative.booleanValue()) {
                                                CardItemBinding colorBinding = this.binding;
                                                if (colorBinding != null) {
                                                    Context context = this.mContext;
                                                    if (context != null) {
                                                        colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                CardItemBinding colorBinding = this.binding;
                                                if (colorBinding != null) {
                                                    Context context = this.mContext;
                                                    if (context != null) {
                                                        colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            String value = scheme.optString("6Month");
                                            Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                            format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                            returnsBinding = this.binding;
                                            if (returnsBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            sb = new StringBuilder();
                                        } else {
                                            String selectedFor1Year = this.mSelectedData;
                                            if (selectedFor1Year == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                throw null;
                                            } else if (StringsKt.equals(selectedFor1Year, "1Year", true)) {
                                                String rawValue;
                                                Boolean isNegative = (scheme == null || (rawValue = scheme.optString("1Year")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                                Intrinsics.checkNotNull(isNegative);
                                                if (isNegative.booleanValue()) {
                                                    CardItemBinding colorBinding = this.binding;
                                                    if (colorBinding != null) {
                                                        Context context = this.mContext;
                                                        if (context != null) {
                                                            colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    CardItemBinding colorBinding = this.binding;
                                                    if (colorBinding != null) {
                                                        Context context = this.mContext;
                                                        if (context != null) {
                                                            colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                String value = scheme.optString("1Year");
                                                Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                                format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                                returnsBinding = this.binding;
                                                if (returnsBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                sb = new StringBuilder();
                                            } else {
                                                String selectedFor2Year = this.mSelectedData;
                                                if (selectedFor2Year == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                    throw null;
                                                } else if (StringsKt.equals(selectedFor2Year, "2Year", true)) {
                                                    String rawValue;
                                                    Boolean isNegative = (scheme == null || (rawValue = scheme.optString("2Year")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                                    Intrinsics.checkNotNull(isNegative);
                                                    if (isNegative.booleanValue()) {
                                                        CardItemBinding colorBinding = this.binding;
                                                        if (colorBinding != null) {
                                                            Context context = this.mContext;
                                                            if (context != null) {
                                                                colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        CardItemBinding colorBinding = this.binding;
                                                        if (colorBinding != null) {
                                                            Context context = this.mContext;
                                                            if (context != null) {
                                                                colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                    String value = scheme.optString("2Year");
                                                    Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                                    format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                                    returnsBinding = this.binding;
                                                    if (returnsBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    sb = new StringBuilder();
                                                } else {
                                                    String selectedFor3Year = this.mSelectedData;
                                                    if (selectedFor3Year == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                        throw null;
                                                    } else if (StringsKt.equals(selectedFor3Year, "3Year", true)) {
                                                        String rawValue;
                                                        Boolean isNegative = (scheme == null || (rawValue = scheme.optString("3Year")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                                        Intrinsics.checkNotNull(isNegative);
                                                        if (isNegative.booleanValue()) {
                                                            CardItemBinding colorBinding = this.binding;
                                                            if (colorBinding != null) {
                                                                Context context = this.mContext;
                                                                if (context != null) {
                                                                    colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            CardItemBinding colorBinding = this.binding;
                                                            if (colorBinding != null) {
                                                                Context context = this.mContext;
                                                                if (context != null) {
                                                                    colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        String value = scheme.optString("3Year");
                                                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                                        format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                                        returnsBinding = this.binding;
                                                        if (returnsBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        sb = new StringBuilder();
                                                    } else {
                                                        String selectedFor5Year = this.mSelectedData;
                                                        if (selectedFor5Year == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                            throw null;
                                                        } else if (StringsKt.equals(selectedFor5Year, "5Year", true)) {
                                                            String rawValue;
                                                            Boolean isNegative = (scheme == null || (rawValue = scheme.optString("5Year")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                                            Intrinsics.checkNotNull(isNegative);
                                                            if (isNegative.booleanValue()) {
                                                                CardItemBinding colorBinding = this.binding;
                                                                if (colorBinding != null) {
                                                                    Context context = this.mContext;
                                                                    if (context != null) {
                                                                        colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                CardItemBinding colorBinding = this.binding;
                                                                if (colorBinding != null) {
                                                                    Context context = this.mContext;
                                                                    if (context != null) {
                                                                        colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            String value = scheme.optString("5Year");
                                                            Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                                            format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                                            returnsBinding = this.binding;
                                                            if (returnsBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            sb = new StringBuilder();
                                                        } else {
                                                            String selectedFor10Year = this.mSelectedData;
                                                            if (selectedFor10Year == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                                throw null;
                                                            } else if (!StringsKt.equals(selectedFor10Year, "10Year", true)) {
                                                                return;
                                                            } else {
                                                                String rawValue;
                                                                Boolean isNegative = (scheme == null || (rawValue = scheme.optString("10Year")) == null) ? null : Boolean.valueOf(StringsKt.contains(rawValue, "-", false));
                                                                Intrinsics.checkNotNull(isNegative);
                                                                if (isNegative.booleanValue()) {
                                                                    CardItemBinding colorBinding = this.binding;
                                                                    if (colorBinding != null) {
                                                                        Context context = this.mContext;
                                                                        if (context != null) {
                                                                            colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    CardItemBinding colorBinding = this.binding;
                                                                    if (colorBinding != null) {
                                                                        Context context = this.mContext;
                                                                        if (context != null) {
                                                                            colorBinding.tvReturns.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                                String value = scheme.optString("10Year");
                                                                Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                                                format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(value))}, 1));
                                                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                                                returnsBinding = this.binding;
                                                                if (returnsBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                sb = new StringBuilder();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only through a matched branch, each of which set format,
                    // returnsBinding and sb. Example: format "4.00" produces "4.00 %", with a
                    // space before the sign.
                    sb.append(format);
                    sb.append(" %");
                    returnsBinding.tvReturns.setText(sb.toString());
                    return;
                }
                // Reached only if the field, read again at the start of the chain, is null. That
                // needs it to change after the first check passed, and the case is treated as
                // unset.
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                throw null;
            }
        } else {
            // A bind that runs while binding is still null, before any onCreateViewHolder call,
            // ends here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public VelvoZoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each call overwrites the stored context with the newest parent's.
        this.mContext = context;
        // attachToRoot is false because RecyclerView adds the item view itself. The result
        // replaces the binding field, so later binds write into this newest card until the next
        // call replaces it.
        this.binding = (CardItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_dashboard_top_scheme, parent, false);
        CardItemBinding binding = this.binding;
        if (binding != null) {
            // The holder takes the binding only to hand its root view to the base class.
            return new VelvoZoViewHolder(binding);
        }
        // Reached only if inflate returned null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Keeps no fields of its own; the root view is held by RecyclerView.ViewHolder.
     */
    public final class VelvoZoViewHolder extends RecyclerView.ViewHolder {
        /**
         * A compile-time constant, separate from the per-position types that getItemViewType
         * returns.
         */
        public static final int viewType = 0;

        public VelvoZoViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            // The click listener is attached once, when the holder is created, and it gets this
            // adapter, the int 5 and this holder. What a tap does is decided entirely inside
            // ClickDispatcher.
            binding.getRoot().setOnClickListener(new ClickDispatcher(TopSchemesAdapter.this, 5, this));
        }
    }
}
