/*
 * Handles the thread menu opened from a row's option icon, for the thread stored in the adapter's
 * selectedIndex. Add Response shows that thread's response area. Close Response asks for
 * confirmation, queues a thread-level delete on the adapter's deleteQueue and starts the group
 * delete request on a new thread. The reply goes to the adapter's DeleteHandler, which removes the
 * thread.
 */
package app.support.ui;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.SolbeTia.defaults.comment.phpcallers.GroupDeleter;
import com.SolbeTia.wordgame.R;

import prompt.PromptDialog;
import common.AppHolder;
import common.Preferences;

import java.util.Calendar;

public final class ThreadMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CommentAdapter adapter;

    public ThreadMenuListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.addresponse: {
                // Handle menu click "Add Response"
                adapter.threads.get(adapter.selectedIndex).layout.setVisibility(View.VISIBLE);
                // The area stays visible until a successful reply hides it again in the adapter's
                // response handler.
                break;
            }

            case R.id.closeresponse: {
                // Handle menu click "Close Response"
                PromptDialog.Builder builder = new PromptDialog.Builder(adapter.context);

                builder.iconRes = R.drawable.ic_action_tick;
                builder.title = adapter.context.getString(R.string.delete_subject_title);
                builder.message = adapter.context.getString(R.string.delete_subject_question);
                builder.cancelable = true;
                builder.canceledOnTouchOutside = true;
                builder.positiveText = adapter.context.getString(R.string.transapp_rater_now);

                builder.positiveListener = new PromptDialog.PositiveListener() {

                    public void onClick(Dialog dialog) {
                        String uid = Preferences.getString("UID", "");
                        Calendar.getInstance().getTime();
                        Comment comment = new Comment("");
                        // Built with the send-form constructor, so index stays -1 and
                        // DeleteHandler treats the entry as a whole-thread delete.
                        PendingResponse pendingResponse =
                                new PendingResponse(
                                        comment, adapter.selectedIndex, null, null);
                        adapter.deleteQueue.add(pendingResponse);

                        String appCode = AppHolder.config.appId;
                        // The thread is identified to the server by the id of its first comment.
                        String subjectId = String.valueOf(adapter.threads.get(adapter.selectedIndex)
                                                              .comments.get(0).id);
                        GroupDeleter deleter = new GroupDeleter(
                                appCode,
                                uid,
                                subjectId,
                                adapter.deleteHandler,
                                adapter.context.getString(R.string.delete_subject));
                        (new Thread(
                                deleter.new GroupDeleteTask(appCode, uid, subjectId))).start();
                        dialog.dismiss();
                    }
                };
                builder.negativeText = adapter.context.getString(R.string.transapp_rater_never);
                builder.negativeListener = new CloseDialogCallback();
                new PromptDialog(builder).show();
                break;
            }
        }
        return true;
    }
    }
