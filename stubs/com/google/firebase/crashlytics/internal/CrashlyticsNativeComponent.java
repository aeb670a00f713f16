// Stands in for Crashlytics' native component.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
