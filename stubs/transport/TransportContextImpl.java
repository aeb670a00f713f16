// Stands in for datatransport's TransportContext builder.
package transport;

import priority.Priority;

public final class TransportContextImpl {
    public static final class Builder {
        public String backendName;
        public Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            return new TransportContext(backendName, priority, extras);
        }
    }
}
