/*
 * Binds a list of comment threads to list rows and sends the row actions to the server. getView
 * builds or reuses a row, draws one line per comment and wires the send, clear, option and
 * long-click actions. A send is queued on addQueue, and a delete is queued on deleteQueue by the
 * menu listeners, before the request starts. responseHandler and deleteHandler each take the
 * oldest entry when a reply arrives, so replies are matched to requests in the order they were
 * queued. selectedIndex and selectedPosition pass the tapped thread or comment from the popup
 * menus to their listeners.
 */
package app.support.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.phpcallers.WriterCaller;
import com.SolbeTia.wordgame.R;

import toasts.ToastMaker;
import common.AppHolder;
import common.Preferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;

public final class CommentAdapter extends ArrayAdapter<CommentThread> {
    public final Context context;
    public final Activity activity;

    /**
     * The thread list the handlers change directly before calling notifyDataSetChanged.
     */
    public final ArrayList<CommentThread> threads;

    /**
     * Sends waiting for a reply, as PendingResponse objects. They are added at the tail and polled
     * from the head by responseHandler.
     */
    public final LinkedList addQueue = new LinkedList();

    /**
     * Deletes waiting for a reply, filled by the menu listeners and drained by DeleteHandler in
     * the same first-in, first-out order.
     */
    public final LinkedList deleteQueue = new LinkedList();

    /**
     * Thread position of the last tapped option icon, read by ThreadMenuListener.
     */
    public int selectedIndex;

    /**
     * Thread and comment of the last long-pressed line, read by CommentItemMenuListener.
     */
    public CommentAdapter.CommentPosition selectedPosition;

    public CommentAdapter(Context context, ArrayList<CommentThread> items, Activity activity) {
        // The resource id is -1 because getView inflates its own layouts instead of using the
        // superclass's default view.
        super(context, -1, items);
        this.context = context;
        this.activity = activity;
        this.threads = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;

        // A new view gets a holder and a single text watcher. A recycled view brings back the
        // holder stored in its tag.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.commentlistview, parent, false);
                viewHolder = new ViewHolder();


                viewHolder.icon = view.findViewById(R.id.option);
                viewHolder.commentLayout = view.findViewById(R.id.responselayout);
                viewHolder.responseText = view.findViewById(R.id.responseText);
                viewHolder.clearButton = view.findViewById(R.id.buttonclear);
                viewHolder.sendButton = view.findViewById(R.id.buttonsend);
                viewHolder.rows = view.findViewById(R.id.rows);

                view.setTag(viewHolder);
                // Added once per view: the watcher reads the holder, which a recycled view keeps.
                viewHolder.responseText.addTextChangedListener(new ResponseTextWatcher(viewHolder));

        } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
        }


        viewHolder.clearButton.setOnClickListener(new ClearTextListener(viewHolder));

        CommentThread thread = threads.get(position);
        // The thread keeps the response area of the view last bound to it, so the menu and the
        // reply handler can show or hide that area.
        thread.layout = viewHolder.commentLayout;

        viewHolder.icon.setOnClickListener(new CommentAdapter.OptionListener());

        // A recycled view can still hold typed text, so the button state is set from the field's
        // current length and not assumed empty.
        if (viewHolder.responseText.getText().length() > 0) {
            viewHolder.clearButton.setEnabled(true);
            viewHolder.sendButton.setEnabled(true);
        } else {
            viewHolder.clearButton.setEnabled(false);
            viewHolder.sendButton.setEnabled(false);
        }

        // The send button carries its row position so the click knows which thread the reply is
        // for.
        viewHolder.sendButton.setTag(position);
        final ViewHolder holder = viewHolder;
        viewHolder.sendButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Disabled until responseHandler re-enables it after a reply, which blocks a
                // second send of the same text.
                holder.sendButton.setEnabled(false);
                Integer index = (Integer)view.getTag();
                int position = index;

                String text = holder.responseText.getText().toString();
                Calendar.getInstance().getTime();
                Comment comment = new Comment(text);
                PendingResponse pendingResponse = new PendingResponse(comment, position, holder.responseText, holder.sendButton);

                // Queued before the request starts, so the entry is already present when the
                // handler polls for the reply.
                addQueue.add(pendingResponse);
                String uid = Preferences.getString("UID", "");

                // The thread's own index value, not the list position, is sent to identify the
                // thread on the server.
                new WriterCaller(
                        AppHolder.config.appId,
                        uid,
                        "X",
                        holder.responseText.getText().toString(),
                        String.valueOf(0),
                        String.valueOf(threads.get(index).index),
                        "X",
                        String.valueOf(0),
                        responseHandler,
                        context.getString(R.string.create_new_response)).startWrite();
            }
        });

        viewHolder.clearButton.setOnClickListener(new ClearResponseListener(viewHolder));

        viewHolder.icon.setTag(position);
        // A reused view still holds the previous thread's lines, so they are removed before the
        // rows are rebuilt.
        viewHolder.rows.removeAllViews();

        // Index of the current row
        int rowIndex = 0;

        for (Comment comment : thread.comments) {
            LayoutInflater viewInflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View rowView = viewInflater.inflate(R.layout.commentlistviewitem, null);
            View horizontalLine = rowView.findViewById(R.id.horizontal_line2);
            ImageView iconLeft = rowView.findViewById(R.id.iconleft);
            ImageView iconRight = rowView.findViewById(R.id.iconright);
            TextView commentText = rowView.findViewById(R.id.commentText);

            // Each line is tagged with its place, so a long press knows which comment was chosen.
            // For a thread at position 4 with three comments, the tags are (4,0), (4,1) and (4,2).
            commentText.setTag(new CommentPosition(position, rowIndex));
            commentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override public boolean onLongClick(View clickedView)
                {
                    CommentPosition item = (CommentPosition)clickedView.getTag();
                    CommentAdapter.this.selectedPosition = item;

                    // Display context menu
                    final PopupMenu menu = new PopupMenu(CommentAdapter.this.context,
                            clickedView);

                    // Inflate menu resource and configure click callback
                    menu.getMenuInflater().inflate(R.menu.option_menu_comment_single,
                            menu.getMenu());
                    menu.setOnMenuItemClickListener(new CommentItemMenuListener(
                                    CommentAdapter.this));
                    menu.show();
                    return true;
                }
            });

            commentText.setText(comment.text);

            // Type 2 comments are shown on the right
            if (comment.type == 2) {
                iconRight.setVisibility(View.VISIBLE);
                commentText.setGravity(Gravity.RIGHT);
                iconLeft.setVisibility(View.GONE);
            } else {
                iconLeft.setVisibility(View.VISIBLE);
                commentText.setGravity(Gravity.LEFT);
                iconRight.setVisibility(View.GONE);
            }

            if (rowIndex == 0) {
                // No separator line above the first row
                horizontalLine.setVisibility(View.GONE);
            }

            // Append row to the thread's container
            viewHolder.rows.addView(rowView);
            rowIndex++;
        }
        return view;
    }

    /**
     * Records the tapped thread's position from the icon tag before the thread menu opens, because
     * the menu listener reads selectedIndex.
     */
    final class OptionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Display context menu
            PopupMenu menu = new PopupMenu(context, v);

            selectedIndex = (Integer)v.getTag();

            // Inflate menu resource and configure click callback
            menu.getMenuInflater().inflate(R.menu.option_menu_comment, menu.getMenu());
            menu.setOnMenuItemClickListener(new ThreadMenuListener(CommentAdapter.this));
            menu.show();
        }
    }

    public static final class ViewHolder {
        public LinearLayout commentLayout;
        public EditText responseText;
        public Button clearButton;
        public Button sendButton;
        public LinearLayout rows;
        public ImageView icon;
    }

    /**
     * Locates one comment as a thread position plus an index within that thread's comment list.
     */
    public final class CommentPosition {
        public final int threadIndex;
        public final int commentIndex;

        public CommentPosition(int position, int index) {
            this.threadIndex = position;
            this.commentIndex = index;
        }
    }

    // Handler for the result of sending a response
    public final Handler responseHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg)
        {
            // The superclass call runs any message callback or handleMessage first, and the reply
            // is then read from the message's data bundle.
            super.dispatchMessage(msg);

            String methodResponse;
            PendingResponse pendingResponse;

            methodResponse = msg.getData().getString("data");

            // A reply containing "ERROR" takes its send off addQueue and shows a dialog. A null
            // data value takes the success path.
            if ((methodResponse != null) && methodResponse.contains("ERROR"))
            {
                ((PendingResponse) addQueue.poll()).sendButton.setEnabled(true);
                ToastMaker.error(context,
                                   context.getString(R.string.not_add_response_subject),
                                   Toast.LENGTH_LONG).show();
            } else
            {
                methodResponse = msg.getData().getString("toasty");
                String idAsString = msg.getData().getString("id");

                // The oldest queued send is taken as the one this reply answers, and it receives
                // the id the server returned.
                pendingResponse = (PendingResponse)addQueue.poll();
                pendingResponse.comment.id = Integer.parseInt(idAsString);

                threads.get(pendingResponse.position).comments.add(pendingResponse.comment);
                // After a reply is stored, the response area is hidden again until the thread menu
                // reopens it.
                threads.get(pendingResponse.position).layout.setVisibility(View.GONE);

                pendingResponse.sendButton.setEnabled(true);

                ToastMaker.success(context, methodResponse, Toast.LENGTH_SHORT).show();

                pendingResponse.input.setText("");
                // Redraws the rows so the added comment appears in its thread.
                notifyDataSetChanged();
                }
        }
    };

    // Handler for the result of a delete request
    public final DeleteHandler deleteHandler = new DeleteHandler(this);
}
