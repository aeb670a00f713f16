/*
 * Handles the popup menu of a single long-pressed comment, using the thread and comment index that
 * the adapter saved in selectedPosition. Delete asks for confirmation, queues a PendingResponse on
 * the adapter's deleteQueue and starts the server request on a new thread, and the adapter's
 * DeleteHandler receives the reply. Copy puts the comment text on the clipboard and shows a toast.
 * Every path returns true, so the click counts as handled.
 */
package app.support.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.phpcallers.CommentDeleter;
import com.SolbeTia.wordgame.R;

import toasts.ToastMaker;
import prompt.PromptDialog;
import common.AppHolder;
import common.Preferences;

import java.util.Calendar;

public final class CommentItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CommentAdapter owner;

    public CommentItemMenuListener(CommentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete: {
                PromptDialog.Builder builder = new PromptDialog.Builder(owner.context);
                builder.iconRes = R.drawable.ic_action_tick;
                Context context = owner.context;
                builder.title = context.getString(R.string.delete_subject_delete_response);
                builder.message = context.getString(R.string.delete_subject_question);
                builder.cancelable = true;
                builder.canceledOnTouchOutside = true;
                builder.positiveText = context.getString(R.string.transapp_rater_now);

                builder.positiveListener = new PromptDialog.PositiveListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        String uid = Preferences.getString("UID", "");
                        Calendar.getInstance().getTime();
                        Comment comment = new Comment("");
                        // selectedPosition was set by the long press that opened this menu, so it
                        // names the comment being deleted.
                        CommentAdapter.CommentPosition selected = owner.selectedPosition;
                        PendingResponse pendingResponse =
                                new PendingResponse(comment, selected.threadIndex, selected.commentIndex);
                        // The entry keeps both indexes and is queued before the request starts, so
                        // DeleteHandler removes this one comment and not the whole thread.
                        owner.deleteQueue.add(pendingResponse);

                        String appCode = AppHolder.config.appId;
                        // The server is sent the comment's stored id, not its list position.
                        String commentId = String.valueOf(owner.threads.get(owner.selectedPosition.threadIndex)
                                .comments.get(owner.selectedPosition.commentIndex).id);
                        CommentDeleter deleter = new CommentDeleter(
                                appCode,
                                uid,
                                commentId,
                                owner.deleteHandler,
                                owner.context.getString(R.string.delete_subject));
                        // The request runs on its own thread, and its result comes back through
                        // deleteHandler.
                        CommentDeleter.DeleteTask task = deleter.new DeleteTask(appCode, uid, commentId);
                        new Thread(task).start();
                        dialog.dismiss();
                    }
                };
                builder.negativeText = context.getString(R.string.transapp_rater_never);
                builder.negativeListener = new DismissCallback();
                new PromptDialog(builder).show();
                break;
            }
            case R.id.copy: {
                String text = owner.threads.get(owner.selectedPosition.threadIndex)
                        .comments.get(owner.selectedPosition.commentIndex).text;
                Activity activity = owner.activity;
                // With no activity, there is no clipboard service to reach, so the menu closes
                // without a toast.
                if (activity == null) return true;
                Context context = owner.context;
                // Empty text shows the failure toast instead. Any exception from the clipboard
                // call is ignored, and the success toast still shows.
                if (text.length() != 0) {
                    try {
                        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText("Copy", text));
                    } catch (Exception ignored) {
                    }
                    ToastMaker.success(context, context.getString(R.string.transcopy), Toast.LENGTH_SHORT).show();
                    return true;
                }
                ToastMaker.custom(context, context.getString(R.string.transcopyfail), null,
                        ToastMaker.defaultColor, Toast.LENGTH_SHORT, false).show();
                return true;
            }
        }
        // Any other item falls through here and also counts as handled.
        return true;
    }
}
