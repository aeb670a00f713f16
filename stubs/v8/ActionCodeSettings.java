// Stand-in for Firebase Auth's ActionCodeSettings.
package v8;

public class ActionCodeSettings {

    public int requestType;

    public ActionCodeSettings(Builder builder) {
    }

    public static class Builder {
    }
}
