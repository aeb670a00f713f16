// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder (copy on write, build).
package com.google.protobuf;

public abstract class GeneratedMessageLite implements Cloneable {
    protected GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        public GeneratedMessageLite instance;
        private boolean built;

        public Builder(GeneratedMessageLite message) {
            this.instance = message;
        }

        // Copy on write: a message already handed out by build() is never changed.
        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public Object build() {
            built = true;
            return instance;
        }
    }
}
