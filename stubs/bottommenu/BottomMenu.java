// Stand-in for a bottom-sheet menu library (not served): a dialog at the bottom of the screen that lists the
// items of the menu its listener inflates and hands the chosen item back to it.
package bottommenu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public final class BottomMenu {

    public interface BottomMenuListener {
        void onMenuItemClick(MenuItem item);

        void onCreateMenu(Menu menu, MenuInflater inflater);
    }

    public static class BottomMenuDialog extends Dialog {
        private final BottomMenuListener listener;

        public BottomMenuDialog(Context context, BottomMenuListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Menu menu = new PopupMenu(getContext(), new View(getContext())).getMenu();
            listener.onCreateMenu(menu, new MenuInflater(getContext()));
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                if (!item.isVisible()) continue;
                Button button = new Button(getContext());
                button.setText(item.getTitle());
                button.setOnClickListener(v -> {
                    dismiss();
                    listener.onMenuItemClick(item);
                });
                list.addView(button);
            }
            setContentView(list);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
