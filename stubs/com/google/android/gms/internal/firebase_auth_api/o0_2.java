// Stand-in for a Firebase Auth response message.
package com.google.android.gms.internal.firebase_auth_api;

public class o0_2 {
}
