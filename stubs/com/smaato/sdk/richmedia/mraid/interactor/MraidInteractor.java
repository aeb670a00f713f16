// Stands in for the Smaato SDK's MraidInteractor: hands MRAID requests to its callback.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

public class MraidInteractor {
    public interface Callback {
        void processOpen(String url);

        void processOrientationPropertiesChange(MraidOrientationProperties properties);

        void processExpand(String url);

        void processPlayVideo(String url);

        void processClose();

        void processCollapse();

        void processVisibilityParamsCheck();

        void processPositionChange(Rect position);

        void processDefaultPositionChange(Rect position);

        void processStateChange(MraidStateMachineFactory.State state);

        void processPlacementType(PlacementType placementType);
    }

    public Callback callback;

    public static void p(String url, Callback callback) {
        callback.processOpen(url);
    }

    public static void f(MraidOrientationProperties properties, Callback callback) {
        callback.processOrientationPropertiesChange(properties);
    }

    public static void F(MraidInteractor interactor, Callback callback) {
        interactor.callback = callback;
    }

    public static void k(Callback callback) {
        callback.processClose();
    }

    public static void notifyCurrentPosition(Rect position, Callback callback) {
        callback.processPositionChange(position);
    }

    public static void notifyDefaultPosition(Rect position, Callback callback) {
        callback.processDefaultPositionChange(position);
    }

    public static void notifyStateChanged(MraidStateMachineFactory.State state, Callback callback) {
        callback.processStateChange(state);
    }

    public static void notifyPlacementType(PlacementType placementType, Callback callback) {
        callback.processPlacementType(placementType);
    }

    public void handlePlayVideo(String url) {
        callback.processPlayVideo(url);
    }

    public void handleExpand(String url) {
        callback.processExpand(url);
    }

    public void handleUrlOpen(String url) {
        callback.processOpen(url);
    }
}
