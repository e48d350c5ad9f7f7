/*
 * Supplies YKNewPresent objects through Factory.get by calling the module's providesYKNewPresent
 * method every time.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.YKNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesYKNewPresentFactory implements Factory<YKNewPresent> {
    /**
     * Final reference fixed at construction and shared by all get calls.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesYKNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public YKNewPresent get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesYKNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<YKNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesYKNewPresentFactory(module);
    }
}
