// Stands in for Firebase A/B Testing: holds the experiments it was last given.
package abtesting;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.List;

public class ExperimentUpdater {
    public List experiments = new ArrayList();

    public void update(List experiments) throws AbtException {
        this.experiments = experiments;
    }
}
