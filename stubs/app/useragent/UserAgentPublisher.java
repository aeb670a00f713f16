// Stand-in for Firebase platforminfo's UserAgentPublisher.
package app.useragent;

public interface UserAgentPublisher {
    String getUserAgent();
}
