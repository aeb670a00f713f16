// Stand-in for an ads-SDK store type.
package store;

public class Store {
}
