/*
 * Gives Dagger TransportationEnquiryPresent instances by calling mEnquiryPresent() on the
 * CommonActivityModule held in the field below; each get() calls it again, so instance sharing
 * rests with the module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.TransportationEnquiryPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_MEnquiryPresentFactory implements Factory<TransportationEnquiryPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_MEnquiryPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public TransportationEnquiryPresent get() {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.mEnquiryPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransportationEnquiryPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_MEnquiryPresentFactory(module);
    }
}
