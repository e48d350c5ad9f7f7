/*
 * Supplies FdReleasePresent objects to Dagger through the fdReleasePresentPresent() method of the
 * CommonActivityModule passed in; each get() runs that method again, so sharing one instance is up
 * to the module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.FdReleasePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_FdReleasePresentPresentFactory implements Factory<FdReleasePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_FdReleasePresentPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public FdReleasePresent get() {
        // A null result ends in a NullPointerException with this message rather than being handed
        // on.
        return Preconditions.checkNotNull(this.module.fdReleasePresentPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FdReleasePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_FdReleasePresentPresentFactory(module);
    }
}
