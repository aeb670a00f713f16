// Stand-in for Firebase platforminfo's UserAgentPublisher.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
