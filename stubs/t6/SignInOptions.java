// Stand-in for Play services' SignInOptions.
package t6;

public class SignInOptions {

    public static final SignInOptions defaultOptions = new SignInOptions();
}
