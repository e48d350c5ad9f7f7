/*
 * Adapts CommonActivityModule.providesHRNewPresent to the Factory interface, producing an
 * HRNewPresent on each get.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.person.HRNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesHRNewPresentFactory implements Factory<HRNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesHRNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public HRNewPresent get() {
        // No result is stored, so each get invokes the module again; checkNotNull throws
        // NullPointerException with the given message if it returns null.
        return Preconditions.checkNotNull(this.module.providesHRNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HRNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesHRNewPresentFactory(module);
    }
}
