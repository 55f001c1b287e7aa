/*
 * Sets on a JobInfo.Builder whether the job needs storage that is not low.
 */
package app.click;

import android.app.job.JobInfo;

public final class JobStorageHelper {
    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
