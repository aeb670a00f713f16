// Stands in for datatransport's TransportContext and its builder: the backend, priority and extras events are sent with.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    private final String backendName;
    private final Priority priority;
    private final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        private Priority priority = Priority.DEFAULT;
        private byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Nothing is checked, so a missing backend name gives a context holding null;
         * datatransport's builder throws IllegalStateException for it.
         */
        public TransportContext build() {
            return new TransportContext(backendName, priority, extras);
        }
    }
}
