/*
 * Makes a bottom bar dismissable through accessibility services: node setup adds a dismiss action
 * and the dismissable flag, and a dismiss request calls the bar's a() while every other action
 * falls through to the superclass.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import accessibility.AccessibilityInfo;
import app.callbacks3.AccessibilityDelegateBase;

public final class AccessibilityHelper extends AccessibilityDelegateBase {
    public final BaseTransientBottomBar snackbar;

    public AccessibilityHelper(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void initializeNodeInfo(View host, AccessibilityInfo info) {
        // The inherited originalDelegate fills the node first, so the dismiss action and flag are
        // added on top of its defaults.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
        info.setDismissable(true);
    }

    @Override
    public boolean performAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
            snackbar.a();
            return true;
        }
        return super.performAction(host, action, args);
    }
}
