/*
 * Supplies ProductPresent instances to Dagger by calling productpresentPresent() on the held
 * CommonActivityModule once per get(), keeping nothing between calls.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.ProductPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProductpresentPresentFactory implements Factory<ProductPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProductpresentPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ProductPresent get() {
        // Throws a NullPointerException with this message when null is returned.
        return Preconditions.checkNotNull(this.module.productpresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProductpresentPresentFactory(module);
    }
}
