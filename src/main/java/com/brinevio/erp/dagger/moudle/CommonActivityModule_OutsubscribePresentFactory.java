/*
 * Provides OutsubscribePresent instances to Dagger by delegating each get() to
 * OutsubscribePresent() on the CommonActivityModule fixed at construction.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.OutsubscribePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_OutsubscribePresentFactory implements Factory<OutsubscribePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_OutsubscribePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public OutsubscribePresent get() {
        // Throws a NullPointerException carrying this message if the module gives back null.
        return Preconditions.checkNotNull(this.module.OutsubscribePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OutsubscribePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_OutsubscribePresentFactory(module);
    }
}
