/*
 * Supplies the app-wide RetrofitHelper to Dagger, marked @Singleton so a component of that scope
 * reuses one instance.
 */
package com.briterio.easyboss.di.module;

import com.briterio.easyboss.model.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper();
    }
}
