package app.di;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope with only NetworkModule. It declares no methods, so targets are injected through
 * the component's public injector fields.
 */
@Singleton
@Component(modules={NetworkModule.class})
public interface AppComponent2 {
}
