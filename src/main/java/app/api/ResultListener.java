/*
 * Callback that receives an int result code together with a Bundle.
 */
package app.api;

import android.os.Bundle;

public interface ResultListener {
    void onResult(int i, Bundle bundle);
}
