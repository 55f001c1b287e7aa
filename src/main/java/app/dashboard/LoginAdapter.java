package app.dashboard;

import android.content.Context;

import app.api.UserSession;

/**
 * The dashboard's login prompt row (DashboardAdapter.LoginViewHolder) as the shared click
 * listeners name it: its sign-in and sign-up starts.
 */
public final class LoginAdapter {

    private LoginAdapter() {
    }

    public interface LoginViewHolder {
        int DEFAULT_FLAG = 0;

        static void startLogin(Context context, UserSession session) {
            DashboardAdapter.LoginViewHolder.startLogin(context, session);
        }

        static void startRegister(Context context) {
            DashboardAdapter.LoginViewHolder.startRegister(context);
        }
    }
}
