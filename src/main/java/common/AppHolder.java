package common;

import android.content.Context;

import app.compat.SubscriptionState;

public class AppHolder {

    public static Context context;

    public static boolean loggedIn;

    public static final Server server = new Server();

    public static final Config config = new Config();

    public static final SubscriptionState subscriptionState = new SubscriptionState();

    public static class Server {
        public String protocol = "http";
        public String domain = "wordgame-server";
    }

    public static class Config {
        public long usageThreshold;
        public String insertCode = "";
    }
}
