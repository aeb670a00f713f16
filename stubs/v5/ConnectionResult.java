// Stand-in for Play services' ConnectionResult.
package v5;

public class ConnectionResult {
}
