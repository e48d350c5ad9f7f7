/*
 * Dagger Factory that supplies an AddressListPresent by calling providesAddressListPresent() on
 * the held CommonFragmentModule. Every get() produces a new presenter bound to that module's view.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.fragment.AddressListPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_ProvidesAddressListPresentFactory implements Factory<AddressListPresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_ProvidesAddressListPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public AddressListPresent get() {
        // checkNotNull turns a null result into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providesAddressListPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressListPresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_ProvidesAddressListPresentFactory(module);
    }
}
