/*
 * Dagger Factory that supplies a VisitCustomerNewPresent by calling VisitCustomerNewPresent() on
 * the held CommonActivityModule. get() repeats the call on each request, and create() builds a
 * factory around a module.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.VisitCustomerNewPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_VisitCustomerNewPresentFactory implements Factory<VisitCustomerNewPresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_VisitCustomerNewPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public VisitCustomerNewPresent get() {
        // If the module method yields null, checkNotNull throws NullPointerException with this
        // message instead of handing null to the injection site.
        return Preconditions.checkNotNull(this.module.VisitCustomerNewPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VisitCustomerNewPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_VisitCustomerNewPresentFactory(module);
    }
}
