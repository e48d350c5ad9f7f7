/*
 * Answers each get with the MeetingSignPresent produced by the held module's
 * providesMeetingSignPresent method.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.MeetingSignPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesMeetingSignPresentFactory implements Factory<MeetingSignPresent> {
    /**
     * Final; set once, so all get calls go to the same module.
     */
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesMeetingSignPresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public MeetingSignPresent get() {
        // checkNotNull throws NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(this.module.providesMeetingSignPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetingSignPresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesMeetingSignPresentFactory(module);
    }
}
