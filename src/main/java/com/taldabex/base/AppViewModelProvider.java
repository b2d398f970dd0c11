package com.taldabex.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.taldabex.base.tools.TypeUtils;
import com.taldabex.base.viewModel.BaseViewModel;
import com.taldabex.base.viewModel.ToolbarViewModel;

import app.base.repo.BaseViewModel2;

/**
 * Builds the page view models in the given ViewModelStore, so a page asking twice for one class
 * gets the same instance. View models with a public no-arg constructor (every BaseViewModel) are
 * built with it; others get the Application.
 */
public class AppViewModelProvider extends ViewModelProvider {

    public AppViewModelProvider(@NonNull ViewModelStore store, Activity activity) {
        super(store, new Factory(activity.getApplication()));
    }

    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return get(modelClass);
    }

    /**
     * The given repository replaces the one the view model made for itself.
     */
    public <T extends BaseViewModel, RP extends BaseViewModel2> T createWithRepository(@NonNull Class<T> modelClass, RP repository) {
        T viewModel = get(modelClass);
        viewModel.setRepository(repository);
        return viewModel;
    }

    /**
     * A null repository builds one from repositoryClass.
     */
    public <T extends BaseViewModel, RP extends BaseViewModel2> T createWithRepositoryAndToolbar(@NonNull Class<T> modelClass, Class<RP> repositoryClass, RP repository, ToolbarViewModel toolbarViewModel) {
        return createWithRepository(modelClass, repository != null ? repository : TypeUtils.mCreate(repositoryClass));
    }

    public <T extends BaseViewModel, RP extends BaseViewModel2> T createWithRepositoryClass(@NonNull Class<T> modelClass, Class<RP> repositoryClass, ToolbarViewModel toolbarViewModel) {
        return createWithRepository(modelClass, TypeUtils.mCreate(repositoryClass));
    }

    private static class Factory implements ViewModelProvider.Factory {

        private final Application application;

        Factory(Application application) {
            this.application = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                try {
                    return modelClass.getConstructor().newInstance();
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                }
            } catch (Exception e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
