/*
 * Dagger Factory that supplies a ReceiptPresent by calling ReceiptPresent() on the held
 * CommonActivityModule. Every get() delegates again, and create() is the static way to build one
 * from a module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.ReceiptPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ReceiptPresentFactory implements Factory<ReceiptPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ReceiptPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public ReceiptPresent get() {
        // A null return throws NullPointerException here rather than reaching the injected field.
        return Preconditions.checkNotNull(this.module.ReceiptPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReceiptPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ReceiptPresentFactory(module);
    }
}
