/*
 * A dialog click listener for CreateNoteFragment with two behaviours, chosen by which constructor
 * built it. Mode 0 makes sure storage permissions are in place before opening the file picker. On
 * Android 10 and older without READ_EXTERNAL_STORAGE, it requests the missing storage permissions
 * through the fragment's result launcher; otherwise it opens the picker and dismisses the dialog.
 * Mode 1 dismisses the dialog and runs a DeferredActionRunnable on the fragment 100 ms later.
 */
package app.notes2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.api.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final AlertDialog builder;
    public final CreateNoteFragment owner;
    /**
     * Set only by the constructors. It is 1 when the dialog comes first in the argument list and 0
     * when the fragment comes first.
     */
    public final int mode;

    public PermissionClickListener(AlertDialog builder, CreateNoteFragment owner) {
        mode = 1;
        this.builder = builder;
        this.owner = owner;
    }

    public PermissionClickListener(CreateNoteFragment owner, AlertDialog builder) {
        mode = 0;
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        CreateNoteFragment target;

        switch (mode) {

            case 0: {

                target = owner;
                AlertDialog builder1 = builder;

                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(builder1, "$builder");

                // The permission branch applies only up to API 29. On newer versions, or when read
                // access is already granted, control goes to openFilePicker and dismiss below.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(target.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    String[] permissions = AppUtils.getStoragePermissions();

                    int length = permissions.length;

                    boolean flag = false;

                    boolean allGranted = true;

                    // This loop stops at the first permission not granted, so allGranted stays
                    // true only if every entry in the array is granted.
                    int j4 = 0;

                    while (j4 < length) {
                        int n = ContextCompat.checkSelfPermission(target.requireActivity(), permissions[j4]) == PackageManager.PERMISSION_GRANTED ? 1 : 0;

                        if (n == 0) {
                            allGranted = false;
                            break;
                        } else {

                            j4++;
                        }
                    }

                    if (!allGranted) {

                        // Collects every permission still missing. For example, if two of three
                        // are denied, only those two go into the request.
                        ArrayList arrayList = new ArrayList();
                        int j5 = permissions.length;

                        for (int count = 0; count < j5; count++) {

                            String perm = permissions[count];

                            flag = ContextCompat.checkSelfPermission(target.requireActivity(), perm) != PackageManager.PERMISSION_GRANTED;

                            if (flag) {

                                arrayList.add(perm);


                            }
                        }

                        // The list can be empty only if the missing permissions were granted
                        // between the two loops, and then nothing is launched.
                        if (!arrayList.isEmpty()) {

                            Object args1 = arrayList.toArray(new String[0]);

                            // The launcher's callback receives the result. The dialog stays open
                            // on this path, because the method returns before dismiss.
                            target.resultLauncher.launch((String[]) args1);
                        }
                    } else {

                        // Reached when every permission from getStoragePermissions is granted
                        // while READ_EXTERNAL_STORAGE is not. The dialog is not dismissed on this
                        // path either.
                        target.openFilePicker();
                    }

                    return;
                }

                target.openFilePicker();

                builder1.dismiss();

                return;
            }
            case 1: {

                AlertDialog builder1 = builder;

                target = owner;
                Intrinsics.checkNotNullParameter(builder1, "$builder");

                Intrinsics.checkNotNullParameter(target, "this$0");

                // A Handler built with no arguments uses the current thread's Looper, which here
                // is the thread running the click. The runnable fires 100 ms later, after the
                // dismiss below has already run.
                new Handler().postDelayed(new DeferredActionRunnable(target, 1), 100L);

                builder1.dismiss();
                return;
            }


        }

    }
}
