/*
 * Adapts the module's CarThroughPresentPresent() method to Dagger's Factory interface. The class
 * name follows that method name, not the CarThroughPresent type.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.CarThroughPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_CarThroughPresentPresentFactory implements Factory<CarThroughPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_CarThroughPresentPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public CarThroughPresent get() {
        // Delegates to the module on every call and stops a null result with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.CarThroughPresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CarThroughPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_CarThroughPresentPresentFactory(module);
    }
}
