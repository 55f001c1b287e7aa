package app.adapter2;

import org.json.JSONObject;

/**
 * The click contract of a product row as AdapterClickListener (its default kind) calls it: the
 * row's position and product are handed to the listener; the row holder's item type is read beside
 * it.
 */
public final class ProductAdapter {

    private ProductAdapter() {
    }

    /** Told which product row was tapped. */
    public interface ProductClickListener {
        void onProductClick(int position, JSONObject product);
    }

    public static final class ProductViewHolder {
        public static final int ITEM_TYPE = 0;

        private ProductViewHolder() {
        }
    }
}
