// Stands in for Firebase's LibraryVersionComponent: a version read from the context.
package versions;

import android.content.Context;

public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
