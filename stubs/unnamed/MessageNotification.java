// Stand-in for Firebase's RemoteMessage.Notification: the title and body of a notification payload.
package unnamed;

public final class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(KeysetReader params) {
        this.title = params.getString("gcm.notification.title");
        this.body = params.getString("gcm.notification.body");
    }
}
