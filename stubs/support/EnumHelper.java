// Stands in for a generated enum switch map: the constant's position.
package support;

public final class EnumHelper {
    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }
}
