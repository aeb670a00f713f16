// Stand-in for Play services' SignIn: the account sign-in API and its client builder.
package t6;

import com.google.android.gms.common.api.a_2;

public class SignIn {

    public static final SignInClientBuilder clientBuilder = new SignInClientBuilder();

    public static final a_2 api = new a_2("SignIn.API", clientBuilder, new Object());
}
