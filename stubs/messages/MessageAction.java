// Stands in for Firebase In-App Messaging's Action: where a click leads.
package messages;

public class MessageAction {
    public final String actionUrl;

    public MessageAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
