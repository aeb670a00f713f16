// Stand-in for Play services' parcel helper constants.
package remoteservice;

public class ParcelUtils {
    public static final int marker = 1;
}
