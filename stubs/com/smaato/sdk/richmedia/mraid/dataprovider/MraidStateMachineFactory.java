// Stands in for the Smaato SDK's MRAID state machine factory: the states.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {
    public enum State {
        LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN
    }
}
