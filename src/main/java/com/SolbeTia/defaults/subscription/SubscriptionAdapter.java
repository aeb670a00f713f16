/*
 * Backs the subscription list. Each row shows fields of a ProductDetails, a period code with an
 * end date computed from now, a price and, when a purchase exists for that product, an active or
 * expired label. The activity fills items and calls setPurchases, which indexes the purchases and
 * runs a PurchaseExpireChecker on a background thread. That checker is handed entitlementsBySku
 * and both handlers. resultHandler switches ads on or off on the host, then asks uiHandler to
 * invalidate the list so rows redraw with the current entitlements. Tapping a row's option button
 * or picture opens a popup menu handled by PurchaseMenuListener.
 */
package com.SolbeTia.defaults.subscription;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.SolbeTia.defaults.subscription.phpcallers.PurchaseExpireChecker;
import com.SolbeTia.wordgame.R;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import common.AppHolder;
import common.Preferences;

public final class SubscriptionAdapter extends BaseAdapter {

    /**
     * Rows in display order; getCount, getItem and getView all index into this list, so it must
     * only change on the main thread before a notify.
     */
    public final LinkedList<ProductDetailsHolder> items = new LinkedList<ProductDetailsHolder>();
    /**
     * Built with the no-argument constructor, this handler binds to the looper of the thread that
     * creates the adapter. The activity's onCreate creates the adapter, so these messages run on
     * the main thread.
     */
    public final Handler resultHandler = (new Handler() {
        @Override
        public final void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Code 1 enables ads and asks the host to load them; code 2 disables ads and removes
            // the ad views. Both branches cast host to SubscriptionFragment, so the host must be
            // one. Only the code 1 branch swallows exceptions.
            if (msg.what == 1) {
                try {
                    Preferences.putBoolean("ENABLEADS", true);
                    ((SubscriptionFragment) host).loadAds();
                } catch (Exception e) {;}
            } else if (msg.what == 2) {
                Preferences.putBoolean("ENABLEADS", false);
                ((SubscriptionFragment) host).clearAdViews();
            }

            // Every message, whatever its code, ends with a code 5 request, so rows re-read
            // entitlementsBySku.
            uiHandler.sendEmptyMessage(5);
        }
    });
    /**
     * Code 4 calls notifyDataSetChanged, which the activity sends after appending items. Code 5
     * calls notifyDataSetInvalidated. Any other code is consumed with no effect.
     */
    public final Handler uiHandler = (new Handler((new Handler.Callback() {
        @Override
        public final boolean handleMessage( Message msg) {
            if (msg.what != 4) {
                if (msg.what == 5) {
                    SubscriptionAdapter.this.notifyDataSetInvalidated();
                }
            } else {
                SubscriptionAdapter.this.notifyDataSetChanged();
            }

            return true;
        }
    })));
    public final SubscriptionAdapter.SubscriptionListener listener;
    public List<PurchaseHistoryRecord> purchaseRecords = null;
    /**
     * Keyed by the first entry of each record's b(). A later record with the same key replaces the
     * earlier one, and entries are only ever added.
     */
    public final HashMap<String, PurchaseHistoryRecord> recordsBySku = new HashMap();
    public final Context context;
    /**
     * Keyed by a() of a purchase record; getView reads it to choose the active or expired label.
     */
    public final HashMap<String, PurchaseRecord> entitlementsBySku = new HashMap();
    public final SubscriptionHost host;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so each row gets a new
        // holder and new listeners.
        View rootView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_subscription, null);

        SubscriptionViewHolder holder = new SubscriptionViewHolder(rootView);
        holder.item = items.get(position);

        // The e and f values of the row's ProductDetails go straight into the name and description
        // views.
        String subscriptionName = items.get(position).productDetails.e;
        holder.nameView.setText(subscriptionName);

        String subscriptionDesc = items.get(position).productDetails.f;
        holder.descriptionView.setText(subscriptionDesc);

        // Starts at the current time, and the switch below adds one period. The shown end date is
        // therefore now plus one period, not one derived from a purchase. P3M gives the same clock
        // time three months later, and a code not listed in the switch leaves it at now.
        Calendar expireTime = Calendar.getInstance();

        // Read from the first offer's first pricing phase through i.get(0).b.a.get(0).c. A product
        // with no offers or no phases throws IndexOutOfBoundsException here.
        String period = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) items.get(position).productDetails.i.get(0)).b.a.get(0)).c;

        switch (period) {
            case "P6M":
                expireTime.add(Calendar.MONTH, 6);
                break;
            case "P1Y":
                expireTime.add(Calendar.YEAR, 1);
                break;
            case "P3M":
                expireTime.add(Calendar.MONTH, 3);
                break;
            case "P1M":
                expireTime.add(Calendar.MONTH, 1);
                break;
        }

        SimpleDateFormat expireFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

        // The lookup key is the product's c value, which must equal the b().get(0) value used as
        // the key in setPurchases.
        PurchaseHistoryRecord purchasedSubscriptionHolder = recordsBySku.get(items.get(position).productDetails.c);
        Long now = Calendar.getInstance().getTimeInMillis();

        final TextView activeView = holder.activeView;

        if (purchasedSubscriptionHolder != null) {
             activeView.setVisibility(View.VISIBLE);

            PurchaseRecord entitlement = entitlementsBySku.get(purchasedSubscriptionHolder.a());

            // When a purchase exists, an expiry before now shows the expired label in red. Any
            // other known expiry shows the active label in green. No entitlement yet, for example
            // while the checker is still running, hides the view.
            if (entitlement != null && entitlement.getExpiry() < now) {
                String expired = String.format("%s -%s", AppHolder.context.getResources().getString(R.string.uyelik_expired),  expireFormat.format(entitlement.getExpiry()));
                activeView.setText(expired);
                activeView.setTextColor(AppHolder.context.getResources().getColor(R.color.watermelon_red));
            } else if (entitlement != null) {
                String active = String.format("%s - %s", AppHolder.context.getResources().getString(R.string.uyelik_active), expireFormat.format(entitlement.getExpiry()));
                activeView.setText(active);
                activeView.setTextColor(AppHolder.context.getResources().getColor(R.color.tablegreen));
            } else {
                activeView.setVisibility(View.GONE);
            }

        }
        else {
            activeView.setVisibility(View.GONE);
        }

        // Shows the raw period code next to the computed end date, formatted as dd.MM.yyyy
        // HH:mm:ss. For example, P1M shows one month from now.
        String subscriptionPeriod =  String.format("%s - %s", ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) items.get(position).productDetails.i.get(0)).b.a.get(0)).c , expireFormat.format(expireTime.getTime()));
        holder.periodView.setText(subscriptionPeriod);

        // The price text is the first pricing phase's a and b values joined by a space.
        String price = String.format("%s %s",  ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) items.get(position).productDetails.i.get(0)).b.a.get(0)).a, ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) items.get(position).productDetails.i.get(0)).b.a.get(0)).b);

        TextView priceView = holder.priceView;
        priceView.setText(price);

        View.OnClickListener clickListener;
        // The option button and the picture each get their own listener, and both open the same
        // menu for this row's item.
        clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SubscriptionAdapter.showOptionsMenu(SubscriptionAdapter.this, v, holder.item);
            }
        };

        ImageView btn = holder.optionButton;
        btn.setOnClickListener((View.OnClickListener)clickListener);

        clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SubscriptionAdapter.showOptionsMenu(SubscriptionAdapter.this, v, holder.item);
            }
        };

        ImageView pic = holder.picView;
        pic.setOnClickListener((View.OnClickListener)clickListener);

        return rootView;
    }

    /**
     * Builds the popup from R.menu.option_subscribe, anchored on the tapped view. Item clicks go
     * to a PurchaseMenuListener bound to this adapter and product.
     */
    public static void showOptionsMenu(SubscriptionAdapter adapter, View view, ProductDetailsHolder subscriptionHolder) {
        PopupMenu popup = new PopupMenu(adapter.context, view);

        MenuInflater inflater = popup.getMenuInflater();
        Menu menu = popup.getMenu();
        inflater.inflate(R.menu.option_subscribe, menu);

        PopupMenu.OnMenuItemClickListener menuListener;
        menuListener = new PurchaseMenuListener(adapter, subscriptionHolder);
        popup.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener)menuListener);
        popup.show();
    }

    /**
     * Replaces purchaseRecords but only adds to recordsBySku, so keys missing from a later list
     * keep their old entry. A null list throws NullPointerException in the loop.
     */
    public final void setPurchases(ArrayList<PurchaseHistoryRecord> purchases) {
        purchaseRecords = purchases;

        for (PurchaseHistoryRecord element : purchases) {
            // Every record must have at least one entry in b(), because the first one becomes the
            // key.
            recordsBySku.put((String) element.b().get(0), element);
        }

        HashMap<String, PurchaseRecord> entitlementsBySku = this.entitlementsBySku;
        Handler uiHandler = this.uiHandler;
        Handler resultHandler = this.resultHandler;

        // The checker gets the adapter's own map and handlers, so whatever it reports lands in the
        // same state that getView reads.
        PurchaseExpireChecker checker = new PurchaseExpireChecker(purchases, resultHandler, entitlementsBySku, uiHandler);

        // When the checker holds no purchases, no thread starts, so no handler message follows and
        // nothing redraws from this call.
        if (checker.purchases.size() > 0) {
            // ExpireSelectTask is an inner class of the checker, created with checker.new, and
            // runs on a plain new thread rather than the main thread.
            Runnable task = (Runnable) checker.new ExpireSelectTask();
            (new Thread(task)).start();
        }
    }

    public interface SubscriptionListener {
    }

    public final class SubscriptionViewHolder {
        public ProductDetailsHolder item;
        public final View itemView;
        public  final TextView activeView, nameView, descriptionView, periodView, priceView;
        public  final ImageView optionButton, picView;

        public SubscriptionViewHolder(View itemView) {
            this.itemView = itemView;

            nameView        = itemView.findViewById(R.id.name);
            descriptionView = itemView.findViewById(R.id.description);
            periodView      = itemView.findViewById(R.id.period);
            priceView       = itemView.findViewById(R.id.price);
            optionButton    = itemView.findViewById(R.id.option);
            picView         = itemView.findViewById(R.id.pic);
            activeView      = itemView.findViewById(R.id.active);
        }
    }

    /**
     * host must be a SubscriptionFragment for resultHandler's casts to work. context is used to
     * inflate rows and anchor the popups.
     */
    public SubscriptionAdapter(Context context, SubscriptionAdapter.SubscriptionListener listener, SubscriptionHost host) {
        this.listener = listener;
        this.context = context;
        this.host = host;
    }
}
