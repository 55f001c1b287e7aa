package lorvabex.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import app.api.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends n_2 {
    public Activity mActivity;

    public BaseFragment() {
        new ArrayList();
    }

    @Override
    public View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        System.out.getClass();
        return null;
    }

    @Override
    public void K0() {
        // Sets only the flag and skips the superclass call.
        this.S = true;
    }

    @Override
    public void x0(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.x0(context);
        UserSession.getInstance(context);
        // Inside ClientActivity or BrokerActivity the context itself is stored; otherwise Q0()
        // supplies the activity.
        this.mActivity = context instanceof ClientActivity || context instanceof BrokerActivity ? (Activity) context : Q0();
    }
}
