// Stand-in for Firebase components' Qualified: a type under a qualifier annotation.
package app.components;

public class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
