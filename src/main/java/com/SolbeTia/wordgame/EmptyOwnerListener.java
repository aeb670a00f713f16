/*
 * Adds nothing to MainActivity.AdFinishedListener; AdCloseListener's constructor takes this type.
 */
package com.SolbeTia.wordgame;

public final class EmptyOwnerListener implements MainActivity.AdFinishedListener {

}
