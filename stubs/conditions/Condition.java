// Stand-in for an ads-SDK internal condition check.
package conditions;

public interface Condition {
    boolean a();
}
