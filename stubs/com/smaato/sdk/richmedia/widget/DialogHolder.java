// Stands in for the Smaato SDK's holder of the dialog shown.
package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

public class DialogHolder {
    public Dialog dialog;
}
