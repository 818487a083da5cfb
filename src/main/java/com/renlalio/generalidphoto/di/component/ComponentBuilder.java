package com.renlalio.generalidphoto.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * The builder every screen's component is made with: the application's AppComponent and the
 * screen itself go in, the screen's component comes out.
 */
public final class ComponentBuilder<V, C> {
    interface Creator<V, C> {
        C create(AppComponent appComponent, V view);
    }

    private final Creator<V, C> creator;
    private AppComponent appComponent;
    private V view;

    ComponentBuilder(Creator<V, C> creator) {
        this.creator = creator;
    }

    public ComponentBuilder<V, C> appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public ComponentBuilder<V, C> view(V view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public C build() {
        return creator.create(Preconditions.checkNotNull(appComponent), Preconditions.checkNotNull(view));
    }
}
