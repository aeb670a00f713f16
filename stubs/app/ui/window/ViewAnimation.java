// Stand-in for androidx.core's ViewPropertyAnimatorCompat.
package app.ui.window;

public class ViewAnimation {
}
