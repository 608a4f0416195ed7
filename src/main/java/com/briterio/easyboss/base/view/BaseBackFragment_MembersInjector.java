/*
 * Fills a BaseBackFragment's presenter field: injectMembers first runs the SimpleBackFragment
 * injector for inherited members, then assigns the value obtained from the presenter Provider.
 */
package com.briterio.easyboss.base.view;

import com.briterio.easyboss.base.SimpleBackFragment;
import com.briterio.easyboss.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBackFragment_MembersInjector<T extends BasePresenter>
		implements MembersInjector<BaseBackFragment<T>> {
	private final MembersInjector<SimpleBackFragment> supertypeInjector;
	private final Provider<T> mPresenterProvider;

	public BaseBackFragment_MembersInjector(
			MembersInjector<SimpleBackFragment> supertypeInjector,
			Provider<T> mPresenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.mPresenterProvider = mPresenterProvider;
	}

	@Override
	public void injectMembers(BaseBackFragment<T> instance) {
		// A null instance fails here, before either injection step runs.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		instance.mPresenter = mPresenterProvider.get();
	}

	/**
	 * Static factory equivalent to the constructor, letting callers infer T from the provider's
	 * type.
	 */
	public static <T extends BasePresenter> MembersInjector<BaseBackFragment<T>> create(
			MembersInjector<SimpleBackFragment> supertypeInjector, Provider<T> mPresenterProvider) {
		return new BaseBackFragment_MembersInjector<T>(supertypeInjector, mPresenterProvider);
	}
}
