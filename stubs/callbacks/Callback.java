// Stand-in for an ads-SDK callback type.
package callbacks;

public interface Callback {
}
