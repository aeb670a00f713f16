// Stand-in for protobuf-lite's ProtobufArrayList.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Never frozen, unlike protobuf's own list, which rejects writes once made immutable.
 */
public class ProtobufArrayList<E> extends ArrayList<E> implements Internal.ProtobufList<E> {
    public ProtobufArrayList(Collection<E> items) {
        super(items);
    }
}
