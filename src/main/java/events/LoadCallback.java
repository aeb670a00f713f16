/*
 * Abstract callback whose single hook, onLoaded, takes no arguments and returns nothing.
 */
package events;

/**
 * Told when something has loaded.
 */
public abstract class LoadCallback {

    public abstract void onLoaded();
}
