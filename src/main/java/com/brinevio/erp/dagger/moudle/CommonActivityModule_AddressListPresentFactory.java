/*
 * Hands AddressListPresent to Dagger through the Factory interface, calling the held module each
 * time get() runs.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.fragment.AddressListPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_AddressListPresentFactory implements Factory<AddressListPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_AddressListPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public AddressListPresent get() {
        // A null from the module method is rejected with this message. The module method always
        // returns a newly constructed object, so the check passes.
        return Preconditions.checkNotNull(this.module.AddressListPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressListPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_AddressListPresentFactory(module);
    }
}
