// Stands in for the Smaato SDK's view delegate storage.
package com.smaato.sdk.core.mvvm.view;

public class ViewDelegateStorage {
}
