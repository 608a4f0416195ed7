/*
 * Implements ActivityComponent by wiring providers once at construction. The Activity comes from
 * ActivityModule through a scoped provider, RetrofitHelper is requested from the parent
 * AppComponent each time it is needed, and SplashPresenter is built from that helper.
 * inject(SplashActivity) hands off to the BaseActivity injector, which sets the presenter. The
 * Builder refuses to build unless both the module and the app component have been set.
 */
package com.briterio.easyboss.di.component;

import android.app.Activity;

import com.briterio.easyboss.di.module.ActivityModule;
import com.briterio.easyboss.base.view.BaseActivity;
import com.briterio.easyboss.base.view.BaseActivity_MembersInjector;
import com.briterio.easyboss.di.module.ActivityModule_ProvideActivityFactory;
import com.briterio.easyboss.model.http.RetrofitHelper;
import com.briterio.easyboss.presenter.SplashPresenter;
import com.briterio.easyboss.presenter.SplashPresenter_Factory;
import com.briterio.easyboss.ui.actvity.SplashActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<BaseActivity<SplashPresenter>> baseActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // ScopedProvider caches the first Activity returned and reuses it for this component's
    // lifetime.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Asks the parent component on every get instead of caching; the parent's own scoping decides
    // whether the same instance comes back.
    this.retrofitHelperProvider = new Factory<RetrofitHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RetrofitHelper get() {  
        RetrofitHelper retrofitHelper = appComponent.retrofitHelper();
        // Rejects null because the component method is not marked @Nullable.
        if (retrofitHelper == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return retrofitHelper;
      }
    };
    // This provider is not wrapped in a ScopedProvider, so no presenter is cached at this level.
    this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), retrofitHelperProvider);
    // Raw-type casts let the injector typed for BaseActivity<SplashPresenter> be stored and reused
    // for SplashActivity.
    this.baseActivityMembersInjector = (MembersInjector) BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), splashPresenterProvider);
    // SplashActivity's injection is handed entirely to the BaseActivity injector.
    this.splashActivityMembersInjector = MembersInjectors.<SplashActivity>delegatingTo(this.baseActivityMembersInjector);
  }

  @Override
  public Activity getActivity() {  
    return provideActivityProvider.get();
  }

  @Override
  public void inject(SplashActivity splashActivity) {  
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public ActivityComponent build() {  
      // Unlike the app component's builder, neither dependency has a default, so both setters must
      // be called before build.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {  
      // Null arguments are rejected at once with a NullPointerException naming the parameter.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
