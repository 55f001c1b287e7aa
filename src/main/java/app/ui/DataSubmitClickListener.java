/*
 * Handles a click on a row that carries a JSON data object and two texts, choosing what to do from
 * the owning fragment's rt mode. In "data_by_user" mode it requests user data for the row's uid
 * and levelNo, passing progress, success, error and cancel handlers to ApiRequest, then hides the
 * soft keyboard. In "Y" mode the click does nothing. In any other mode it hands the stored
 * position to the data callback.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.network.ApiRequest;
import broker.clientsearch.CancelHandler;
import broker.clientsearch.ErrorHandler;
import broker.clientsearch.ProgressHandler;
import broker.clientsearch.SuccessHandler;

public final class DataSubmitClickListener implements android.view.View.OnClickListener {
	public final BaseFragment4.PresenterHolder holder;
	public final String primaryText;
	public final String secondaryText;
	public final JSONObject data;
	public final BaseFragment4.DataCallbackHolder listener;
	public final int position;

	public DataSubmitClickListener(BaseFragment4.PresenterHolder holder, String primaryText, String secondaryText, JSONObject data, BaseFragment4.DataCallbackHolder listener, int position) {
		this.holder = holder;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.data = data;
		this.listener = listener;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// rt is compared without regard to case, so "DATA_BY_USER" also takes this branch.
		if (holder.fragment.rt.equalsIgnoreCase("data_by_user"))
		{
			BaseFragment4 fragment = holder.fragment;
			JSONObject query = new JSONObject();
			String url = "";
			try {
				String uid = data.optString("uid");
				String levelNo = data.optString("levelNo");
				query.put("uid", uid);
				query.put("levelNo", levelNo);
				// The query object is appended as its JSON text. optString yields an empty string
				// for a missing key, so the request still goes out without that value.
				url = "https://" + fragment.appConfig.getDomain() + fragment.appConfig.getBasePath() + ApiEndpoints.USER_DATA_PATH + query;
			} catch (Exception e) {
			}
			// The success handler receives the row data and both texts, so the response can be
			// paired with the row that was clicked.
			new ApiRequest(fragment.context, fragment.appConfig)
					.execute(url, new ProgressHandler(1, fragment), new SuccessHandler(fragment, data, primaryText, secondaryText, 1), new ErrorHandler(2, fragment), new CancelHandler(2, fragment));
			InputMethodManager inputManager = (InputMethodManager) holder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Flag 0 hides the keyboard through the clicked view's window token.
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		else if (!holder.fragment.rt.equalsIgnoreCase("Y"))
		{
			// The position is the one fixed when this listener was created, not one looked up at
			// click time.
			listener.onItemClick(position);
		}
	}
}
