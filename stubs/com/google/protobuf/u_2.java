// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder (copy on write, build).
package com.google.protobuf;

public abstract class u_2 implements Cloneable {
    protected u_2 copy() {
        try {
            return (u_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class a_2 {
        public u_2 b;
        private boolean built;

        public a_2(u_2 message) {
            this.b = message;
        }

        // Copy on write: a message already handed out by i() is never changed.
        public void k() {
            if (built) {
                b = b.copy();
                built = false;
            }
        }

        public Object i() {
            built = true;
            return b;
        }
    }
}
