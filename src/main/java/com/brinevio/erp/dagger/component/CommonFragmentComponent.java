/*
 * Declares a Dagger component that builds its bindings from CommonFragmentModule and fills the
 * injected members of a BaseFragment.
 */
package com.brinevio.erp.dagger.component;

import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule;

import dagger.Component;

@Component(modules = CommonFragmentModule.class)
public interface CommonFragmentComponent {

    void inject(BaseFragment baseFragment);

}
