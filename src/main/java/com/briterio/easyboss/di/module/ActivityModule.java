/*
 * Supplies the Activity given to its constructor as an ActivityScope binding, so one component
 * sees the same activity throughout.
 */
package com.briterio.easyboss.di.module;

import android.app.Activity;

import com.briterio.easyboss.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return activity;
    }
}
