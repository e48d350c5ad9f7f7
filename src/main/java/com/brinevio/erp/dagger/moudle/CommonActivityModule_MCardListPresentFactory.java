/*
 * Supplies CardListPresent objects to Dagger through the mCardListPresent() method of the stored
 * CommonActivityModule, asking it afresh on each get() call.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.CardListPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_MCardListPresentFactory implements Factory<CardListPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_MCardListPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public CardListPresent get() {
        // Throws a NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(this.module.mCardListPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CardListPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_MCardListPresentFactory(module);
    }
}
