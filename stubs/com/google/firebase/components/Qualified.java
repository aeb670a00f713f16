// Stand-in for Firebase components' Qualified: a type under a qualifier annotation.
package com.google.firebase.components;

/**
 * Lacks Firebase's equals and hashCode, so map lookups match only the same instance.
 */
public class Qualified<T> {
    public final Class<?> qualifier;
    public final Class<T> type;

    public Qualified(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
