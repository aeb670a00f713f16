// Stand-in for an ads-SDK internal ad-event listener type.
package adevents;

public interface AdEventListener {
}
