// Stands in for Firebase A/B Testing: holds the experiments it was last given.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;

public class FirebaseABTesting {
    public List experiments = new ArrayList();

    public void replaceAllExperiments(List experiments) throws AbtException {
        this.experiments = experiments;
    }
}
