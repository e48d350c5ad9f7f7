/*
 * Wraps the module's providesSGNewPresent so that each Factory.get yields an SGNewPresent from it.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.SGNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesSGNewPresentFactory implements Factory<SGNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesSGNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public SGNewPresent get() {
        // No result is cached; the module runs on every call, and a null from it throws
        // NullPointerException with the text below.
        return Preconditions.checkNotNull(this.module.providesSGNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SGNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesSGNewPresentFactory(module);
    }
}
