/*
 * Holds static state for the whole process: the application context set by the launcher, a login
 * flag, and default server, config, subscription and update settings. The nested objects are
 * created once along with the class, and their fields are mutable, so any code can change the
 * shared values.
 */
package common;

import android.content.Context;

import app.compat.SubscriptionState;

public class AppHolder {

    public static Context context;

    public static boolean loggedIn;

    public static final Server server = new Server();

    public static final Config config = new Config();

    public static final SubscriptionState subscriptionState = new SubscriptionState();

    public static final UpdateConfig updateConfig = new UpdateConfig();

    public static class Server {
        public String protocol = "http";
        public String domain = "wordgame-server";
    }

    public static class Config {
        public long usageThreshold;
        public String insertCode = "";
        public String appId = "wordgame", supportEmail = "support@wordgame.example";
    }

    /** Where an update comes from: the APK at scheme://domain.com/update/apkName.apk, or else the store page. */
    public static class UpdateConfig {
        public boolean useDirectDownload;
        public String scheme = "http";
        public String domain = "wordgame-server";
        public String apkName = "wordgame";
    }
}
