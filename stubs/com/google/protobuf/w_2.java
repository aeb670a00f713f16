// Stand-in for protobuf-lite's Internal (ProtobufList).
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class w_2 {
    public interface c_2<E> extends List<E> {
    }

    public static class ProtobufArrayList<E> extends ArrayList<E> implements c_2<E> {
        public ProtobufArrayList(Collection<E> items) {
            super(items);
        }
    }
}
