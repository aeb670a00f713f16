// Stand-in for an ads-SDK adapter listener type.
package app.adapter;

public interface AdapterListener {
}
