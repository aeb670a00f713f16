// Stand-in for androidx.appcompat's AppCompatActivity (not served): a plain Activity that also registers activity-result callbacks.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {

    private final List<ActivityResultLauncher> launchers = new ArrayList<>();

    /** The launcher starts the contract's intent and hands the parsed result to the callback. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // Request codes are the launcher's position plus one, and registering at any time is
        // allowed, unlike androidx, which throws when registration comes after the activity is
        // started.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, launchers.size() + 1, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode > 0 && requestCode <= launchers.size()) {
            launchers.get(requestCode - 1).deliver(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onActivityResult(requestCode, RESULT_OK, new Intent().putExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }
}
