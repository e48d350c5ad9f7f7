/*
 * Produces IssuePresent objects for the Factory interface by asking the stored
 * CommonActivityModule's providesIssuePresent each time get is called.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.mvp.present.issue.IssuePresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvidesIssuePresentFactory implements Factory<IssuePresent> {
    private final CommonActivityModule module;

    public CommonActivityModule_ProvidesIssuePresentFactory(CommonActivityModule module) {
        this.module = module;
    }

    @Override
    public IssuePresent get() {
        // A null return is never passed on: checkNotNull throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(this.module.providesIssuePresent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a factory bound to the given module.
     */
    public static Factory<IssuePresent> create(CommonActivityModule module) {
        return new CommonActivityModule_ProvidesIssuePresentFactory(module);
    }
}
