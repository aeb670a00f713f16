// Stands in for the Smaato SDK's ad response.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
