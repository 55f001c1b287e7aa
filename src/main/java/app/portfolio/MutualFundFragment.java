package app.portfolio;

import android.os.Bundle;
import android.view.View;

/**
 * The mutual fund schemes tab when the investor holds none: the note that there is nothing yet.
 */
public class MutualFundFragment extends AssetListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showRows("{}");
    }
}
