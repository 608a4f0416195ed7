/*
 * Activity-scoped component that depends on AppComponent for app-wide objects and on
 * ActivityModule for the current Activity. It injects SplashActivity.
 */
package com.briterio.easyboss.di.component;

import android.app.Activity;

import com.briterio.easyboss.di.module.ActivityModule;
import com.briterio.easyboss.di.scope.ActivityScope;
import com.briterio.easyboss.ui.actvity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    Activity getActivity();

    void inject(SplashActivity splashActivity);
}
