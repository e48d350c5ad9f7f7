/*
 * Declares a Dagger component that builds its bindings from CommonActivityModule and fills the
 * injected members of a BaseActivity.
 */
package com.brinevio.erp.dagger.component;

import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.dagger.moudle.CommonActivityModule;

import dagger.Component;

@Component(modules = CommonActivityModule.class)
public interface CommonActivityComponent {

    void inject(BaseActivity baseActivity);

}
