/*
 * Dagger Factory that supplies a SubscribePresent by calling SubscribePresent() on the held
 * CommonActivityModule. Each get() delegates again, and create() wraps the module passed in.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.SubscribePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_SubscribePresentFactory implements Factory<SubscribePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_SubscribePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public SubscribePresent get() {
        // A null result throws NullPointerException with the message below rather than being
        // returned.
        return Preconditions.checkNotNull(this.module.SubscribePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubscribePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_SubscribePresentFactory(module);
    }
}
