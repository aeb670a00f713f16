// Stand-in for androidx.appcompat's AppCompatActivity (not served): a plain Activity that also registers activity-result callbacks.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.d_2;

import contract.PermissionRequestContract;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {

    private final List<d_2> launchers = new ArrayList<>();

    /** registerForActivityResult: the launcher starts the contract's intent and hands the parsed result to the callback. */
    public final d_2 L(ActivityResultCallback callback, ActivityResultContract contract) {
        d_2 launcher = new d_2(this, launchers.size() + 1, contract, callback);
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
        onActivityResult(requestCode, RESULT_OK, new Intent().putExtra(PermissionRequestContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }
}
