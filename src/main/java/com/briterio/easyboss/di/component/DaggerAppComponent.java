/*
 * Implements AppComponent with one scoped provider, so every retrofitHelper call returns the same
 * RetrofitHelper, created through AppModule on first use. The Builder falls back to a new
 * AppModule when none is set and rejects an explicit null.
 */
package com.briterio.easyboss.di.component;

import com.briterio.easyboss.di.module.AppModule;
import com.briterio.easyboss.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.briterio.easyboss.model.http.RetrofitHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // ScopedProvider caches the first instance, which gives the singleton behaviour.
    this.provideRetrofitHelperProvider = ScopedProvider.create(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
  }

  @Override
  public RetrofitHelper retrofitHelper() {  
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {  
    }

    public AppComponent build() {  
      // If no module was supplied, a default AppModule is created.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
