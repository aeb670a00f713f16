// Stand-in for protobuf-lite's Internal (ProtobufList).
package com.google.protobuf;

import java.util.List;

public class Internal {
    public interface ProtobufList<E> extends List<E> {
    }
}
