// Stands in for the Smaato SDK's DI registry: the modules registered in it.
package com.smaato.sdk.core.di;

import java.util.ArrayList;
import java.util.List;

public class DiRegistry {
    public final List<Object> modules = new ArrayList<>();
}
