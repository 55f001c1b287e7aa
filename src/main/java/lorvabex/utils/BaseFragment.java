/*
 * Provides a base fragment that records its host activity when attached and creates no view of its
 * own.
 */
package lorvabex.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.api.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends Fragment {
    /**
     * Set in onAttach and null until the fragment is attached.
     */
    public Activity mActivity;

    public BaseFragment() {
        new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        System.out.getClass();
        // A null view means the fragment has no UI unless a subclass overrides this method.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        UserSession.getInstance(context);
        // Inside ClientActivity or BrokerActivity the context itself is stored; otherwise requireActivity()
        // supplies the activity.
        this.mActivity = context instanceof ClientActivity || context instanceof BrokerActivity ? (Activity) context : requireActivity();
    }
}
