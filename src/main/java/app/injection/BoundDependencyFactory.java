/*
 * Builds a dependency that needs a fixed object as well as the container. Kind 0 and the default
 * pass the stored target to a banner or rich-media builder, while kind 1 returns the target itself
 * as the Application.
 */
package app.injection;

import android.app.Application;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

// Factory bound to a target object; the kind selects how the target is used.
public final class BoundDependencyFactory implements ClassFactory {
    public final int kind;
    /**
     * Cast to the type that the kind expects on every get call, so a target of another type makes
     * that call throw ClassCastException.
     */
    public final Object target;


    public BoundDependencyFactory(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get(DiConstructor diConstructor)
    {
        switch (this.kind)
        {
            case 0:return BannerModuleInterface.c(
                    (BannerModuleInterface)this.target, diConstructor
            );
            case 1:return (Application)this.target;
            default:return RichMediaLightModuleInterface.m(
                    (RichMediaLightModuleInterface)this.target, diConstructor
            );
        }
    }
}
