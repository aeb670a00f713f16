// Stand-in for Firebase's HeartBeatConsumer.
package app.heartbeat;

public interface HeartBeatConsumer {
}
