/*
 * Provides IntegralPresent instances to Dagger by delegating each get() to the
 * integralpresentPresent() method of the CommonActivityModule fixed at construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.IntegralPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_IntegralpresentPresentFactory implements Factory<IntegralPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_IntegralpresentPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public IntegralPresent get() {
        return Preconditions.checkNotNull(this.module.integralpresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; the module passed here serves every later get() call.
     */
    public static Factory<IntegralPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_IntegralpresentPresentFactory(module);
    }
}
