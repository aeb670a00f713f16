// Stands in for Crashlytics' native component.
package crashnative;

public interface NativeComponent {
}
