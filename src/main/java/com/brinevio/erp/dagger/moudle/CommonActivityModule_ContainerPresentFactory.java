/*
 * Serves ContainerPresent to Dagger by forwarding each get() to the module's ContainerPresent()
 * method, which builds a new presenter around the module's view.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.ContainerPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ContainerPresentFactory implements Factory<ContainerPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ContainerPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ContainerPresent get() {
        // The presenter passes through as is, and only a null return is turned into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.ContainerPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContainerPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ContainerPresentFactory(module);
    }
}
