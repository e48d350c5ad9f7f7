/*
 * Supplies GodownEntryPresent objects to Dagger by calling the GodownEntryPresent() method on the
 * stored CommonActivityModule each time get() runs, with no caching in between.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.GodownEntryPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_GodownEntryPresentFactory implements Factory<GodownEntryPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_GodownEntryPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public GodownEntryPresent get() {
        // If the module method returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(this.module.GodownEntryPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GodownEntryPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_GodownEntryPresentFactory(module);
    }
}
