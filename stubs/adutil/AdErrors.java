// Stand-in for the ads SDK's error parcel made from a failure.
package adutil;

public class AdErrors {
    public final String message;

    public AdErrors(String message) {
        this.message = message;
    }

    public static AdErrors fromThrowable(Throwable error) {
        return new AdErrors(String.valueOf(error.getMessage()));
    }
}
