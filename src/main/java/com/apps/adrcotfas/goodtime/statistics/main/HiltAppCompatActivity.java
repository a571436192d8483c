/*
 * Base activity that connects Hilt injection to the statistics activity. The constructor registers
 * a listener, so inject runs when the activity's context becomes available. inject lazily builds
 * the component manager, gets its component, casts it to StatisticsActivityInjector and injects
 * this activity once, because the injected flag turns repeat calls into no-ops. The default
 * ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.apps.adrcotfas.goodtime.statistics.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.StatisticsActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppCompatActivity
extends AppCompatActivity
implements GeneratedComponentManager<Object> {
    /**
     * Created lazily with double-checked locking on componentLock; volatile so another thread
     * never sees a half-built manager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock;
    private boolean injected;

    HiltAppCompatActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                HiltAppCompatActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a later context callback or a subclass calling inject again
            // does nothing.
            this.injected = true;
            ((StatisticsActivityInjector)this.generatedComponent()).injectStatisticsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
