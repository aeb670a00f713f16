/*
 * A failure handler that ignores the exception and does nothing else.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

public final class NewspaperDownloadFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
    }
}
