/*
 * Exposes the host Activity of the Fragment passed in, for injection into fragment-scoped objects.
 */
package com.briterio.easyboss.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.briterio.easyboss.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() returns null while the fragment is detached, which makes the factory
        // throw, so provide only while attached.
        return fragment.getActivity();
    }
}
