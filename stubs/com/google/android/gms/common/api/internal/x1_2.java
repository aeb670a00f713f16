// Stand-in for Play services' pending connection failure of AutoManageHelper.
package com.google.android.gms.common.api.internal;

public class x1_2 {
}
