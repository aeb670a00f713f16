// Stand-in for Firebase Messaging's GmsRpc.
package app.messaging;

public class RegistrationRpc {
}
