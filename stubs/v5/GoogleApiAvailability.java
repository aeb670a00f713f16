// Stand-in for Play services' GoogleApiAvailability.
package v5;

public class GoogleApiAvailability {

    public static final GoogleApiAvailability instance = new GoogleApiAvailability();
}
