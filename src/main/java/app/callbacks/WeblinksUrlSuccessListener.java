package app.callbacks;

import common.Preferences;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.storage.FileDownloadTask;

public final class WeblinksUrlSuccessListener implements OnSuccessListener {
    public final FetchSuccessListener owner;

    public WeblinksUrlSuccessListener(FetchSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object value) {
        FileDownloadTask.TaskSnapshot result = (FileDownloadTask.TaskSnapshot) value;
        Preferences.putLong("weblinks", this.owner.activity.weblinksUpdatedTime);
    }
}
