/*
 * A base activity that fills context and activity in onCreate and shares toast, progress-dialog
 * and permission helpers. None of these helpers can be used before super.onCreate runs. Subclasses
 * call requestMissingPermissions, and the answer comes back under ALL_PERMISSION.
 * onRequestPermissionsResult keeps only the granted names and passes them to onPermissionsGranted,
 * which subclasses override. A single ProgressDialogFragment is looked up by fragmentTag, so
 * showProgress and hideProgress act on the same instance.
 */
package com.free.now.cash.cashnow.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.commonUtility.TransparentProgressDialog;
import com.free.now.cash.cashnow.view.fragment.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperActivity extends AppCompatActivity implements Constants {
    /**
     * This is the request code checked in onRequestPermissionsResult; results under any other code
     * are passed only to super.
     */
    public static final int ALL_PERMISSION = 99;
    private final int REQUEST_GET_ACCOUNT = 124;
    protected Context context;
    protected Activity activity;
    protected ProgressDialogFragment progressDialog;
    /**
     * The same tag is used to show the dialog and to find it again after the activity is
     * recreated.
     */
    protected String fragmentTag = "";
    private TransparentProgressDialog transparentProgressDialog;

    protected void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * This default does nothing. Overrides receive only the granted names, which can be an empty
     * array when everything was denied.
     */
    protected void onPermissionsGranted(String[] permissions) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Already granted permissions are dropped before asking. For [A granted, B missing] only B is
     * requested and the result is true. When all are granted it returns false and no callback
     * follows.
     */
    protected boolean requestMissingPermissions(String[] permissions) {
        boolean missingPermission = false;
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }
        if (permissionsToRequest.size() > 0) {
            String[] array = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
            ActivityCompat.requestPermissions(activity, array, ALL_PERMISSION);
            missingPermission = true;
        }
        return missingPermission;
    }

    /**
     * commitAllowingStateLoss lets this run from network callbacks that arrive after the state is
     * saved. The field is not cleared, so a later showProgress reuses this instance.
     */
    protected void hideProgress() {
        if (progressDialog == null) {
            progressDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        }
        if (progressDialog != null) {
            try {
                getSupportFragmentManager().beginTransaction().remove(progressDialog).commitAllowingStateLoss();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Once an instance exists, a later Msg is not applied; only the first message passed to
     * newInstance is used.
     */
    protected void showProgress(String Msg) {
        if (progressDialog == null) {
            progressDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (progressDialog == null) {
                progressDialog = ProgressDialogFragment.newInstance(Msg);
            }
        }
        // The visibility check keeps repeated calls from showing the same fragment twice.
        if (!progressDialog.isVisible()) {
            try {
                progressDialog.show(getSupportFragmentManager(), fragmentTag);
            } catch (Exception e) {
                showToast("Come Back Later  " + fragmentTag);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ALL_PERMISSION) {
            List<String> list = new ArrayList<>();
            // permissions and grantResults are parallel arrays matched by index; for example
            // [GET_ACCOUNTS] with [DENIED] produces an empty list.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    list.add(permission);
                }
            }
            onPermissionsGranted(list.toArray(new String[list.size()]));
        }
    }
}
