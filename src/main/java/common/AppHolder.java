package common;

import android.content.Context;

public class AppHolder {

    public static Context context;

    public static boolean loggedIn;

    public static final Server server = new Server();

    public static final Config config = new Config();

    public static class Server {
        public String protocol = "http";
        public String domain = "wordgame-server";
    }

    public static class Config {
        public long usageThreshold;
    }
}
