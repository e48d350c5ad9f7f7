/*
 * Forwards each get to providesYCNewPresent on the wrapped module and returns the YCNewPresent it
 * produces.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.YCNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesYCNewPresentFactory implements Factory<YCNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesYCNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public YCNewPresent get() {
        // Each call reaches the module again; a null return is refused with NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(this.module.providesYCNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor.
     */
    public static Factory<YCNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesYCNewPresentFactory(module);
    }
}
