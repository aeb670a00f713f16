// Stand-in for Kotlin's Intrinsics.checkNotNullParameter.
package checks;

public class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
