/*
 * Dagger Factory that supplies a PersonalAttendancePresent. Its name follows the module method
 * PersonalPresent(), not the type. Each get() calls that method, which builds a new presenter for
 * the module's view.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.activity.admin.PersonalAttendancePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFragmentModule_PersonalPresentFactory implements Factory<PersonalAttendancePresent> {
    private final CommonFragmentModule module;

    public CommonFragmentModule_PersonalPresentFactory(CommonFragmentModule module) {
        this.module = module;
    }

    @Override
    public PersonalAttendancePresent get() {
        // A null return throws NullPointerException with this message rather than being handed on.
        return Preconditions.checkNotNull(this.module.PersonalPresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAttendancePresent> create(CommonFragmentModule module) {
        return new CommonFragmentModule_PersonalPresentFactory(module);
    }
}
