/*
 * Adapts AppModule.provideRetrofitHelper to Dagger's Factory interface. Each get() calls the
 * module again, so reuse of one instance depends on whatever wraps this factory.
 */
package com.briterio.easyboss.di.module;

import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.internal.Factory;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    RetrofitHelper provided = module.provideRetrofitHelper();
    // A null result fails fast with NullPointerException instead of being injected, because the
    // provider method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RetrofitHelper> create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }
}
