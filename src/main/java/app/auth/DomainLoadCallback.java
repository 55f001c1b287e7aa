/*
 * Picasso callback that runs when an image load for the domain screen finishes. Both outcomes
 * resume the domain flow the same way: a type of "5" goes through the static DomainActivity helper
 * with the stored response, and any other type goes through the activity's own continuation.
 */
package app.auth;

import android.text.TextUtils;

import com.selvevik.mobile.app.R;

import lorvabex.activity.DomainActivity;

import org.json.JSONObject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class DomainLoadCallback implements Callback {

    public final DomainResponseListener holder;
    public final String type;
    public final String domain;
    public final JSONObject params;

    public DomainLoadCallback(DomainResponseListener holder, String type, String domain, JSONObject params){
        this.holder = holder;
        this.type = type;
        this.domain = domain;
        this.params = params;
    }

    @Override
    public final void onSuccess() {
        // The isEmpty check runs first so a null type never reaches equals. An empty or null type
        // takes the else branch, and "5" is compared case-sensitively as an exact string.
        if (!TextUtils.isEmpty(type) && type.equals("5")) {
            DomainActivity.continueWithDomainType(holder.activity, holder.response, domain, params);
        } else {
            holder.activity.continueWithDomain(domain,params);
        }
    }

    @Override
    public final void onError(Exception exc) {
        // On failure the domain entry is passed to invalidate() and a fallback logo is shown before
        // continuing the same way as on success.
        Picasso.get().invalidate(domain);
        holder.activity.logoImage.setImageResource(R.mipmap.app_logo_secondry);
        if (!TextUtils.isEmpty(type) && type.equals("5")) {
            DomainActivity.continueWithDomainType(holder.activity, holder.response, domain, params);
        } else {
            holder.activity.continueWithDomain(domain, params);
        }
    }
}
