/*
 * Routes each get call to providesJBNewPresent on the held module and returns the JBNewPresent it
 * yields.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.JBNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesJBNewPresentFactory implements Factory<JBNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesJBNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public JBNewPresent get() {
        // No caching happens here, so whether callers share one JBNewPresent depends on the
        // module; a null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.providesJBNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JBNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesJBNewPresentFactory(module);
    }
}
