// Stand-in for androidx.savedstate's SavedStateRegistry.
package androidx.savedstate;

public class SavedStateRegistry {
}
