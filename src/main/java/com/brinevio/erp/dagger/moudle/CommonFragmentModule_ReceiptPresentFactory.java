/*
 * Dagger Factory that supplies a ReceiptPresent via CommonFragmentModule.ReceiptPresent(). It
 * mirrors the CommonActivityModule factory of the same name, and each get() builds a new
 * presenter.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.ReceiptPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ReceiptPresentFactory implements Factory<ReceiptPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ReceiptPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public ReceiptPresent get() {
        // checkNotNull throws NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(this.module.ReceiptPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReceiptPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ReceiptPresentFactory(module);
    }
}
