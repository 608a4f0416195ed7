/*
 * Singleton-scoped root component built from AppModule. Exposing retrofitHelper lets dependent
 * components get the shared RetrofitHelper.
 */
package com.briterio.easyboss.di.component;

import com.briterio.easyboss.di.module.AppModule;
import com.briterio.easyboss.model.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    RetrofitHelper retrofitHelper();
}
