package app.callbacks;

import appstate.Preferences;

import com.google.android.gms.tasks.OnSuccessListener;

import storage.TransferTask;

public final class WeblinksUrlSuccessListener implements OnSuccessListener {
    public final FetchSuccessListener owner;

    public WeblinksUrlSuccessListener(FetchSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object value) {
        TransferTask.Snapshot result = (TransferTask.Snapshot) value;
        Preferences.putLong("weblinks", this.owner.activity.weblinksUpdatedTime);
    }
}
