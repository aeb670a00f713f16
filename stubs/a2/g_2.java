// Stand-in for AdMob's FullScreenContentCallback (play-services-ads, not served), under the obfuscated name the code uses.
package a2;

public abstract class g_2 {
    /** onAdDismissedFullScreenContent */
    public void k() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void m() {
    }

    /** onAdShowedFullScreenContent */
    public void p() {
    }
}
