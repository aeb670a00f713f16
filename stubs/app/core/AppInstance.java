// Stand-in for FirebaseApp: its name and options make the persistence key.
package app.core;

public class AppInstance {
    public final String name;
    public final String appId;

    public AppInstance(String name, String appId) {
        this.name = name;
        this.appId = appId;
    }

    public String getPersistenceKey() {
        return name + "+" + appId;
    }
}
