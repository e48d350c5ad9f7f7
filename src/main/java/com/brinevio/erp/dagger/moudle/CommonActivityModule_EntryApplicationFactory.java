/*
 * Gives Dagger EANewPresent instances by delegating to the entryApplication() method of the stored
 * CommonActivityModule, asking the module again on every get().
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.EANewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_EntryApplicationFactory implements Factory<EANewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_EntryApplicationFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public EANewPresent get() {
        return Preconditions.checkNotNull(this.module.entryApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; the module is kept for every later get() and is not checked for
     * null here.
     */
    public static Factory<EANewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_EntryApplicationFactory(module);
    }
}
