/*
 * Builds a fresh AdController on every get() by reading one value from each of nine stored
 * providers and casting it to the matching constructor parameter. Seven providers come from the
 * caller, and the two scheduler slots hold holder instances fetched in the constructor. A second
 * constructor reuses the same Object-typed fields for layout views, so what a field holds depends
 * on which constructor ran.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import java.util.concurrent.Executor;

import ads.AdController;
import ads.AdLoaderFactory;
import clock.ClockProvider;
import clock.Scheduler;
import clock.WallClock;
import config.AdConfig;
import providers.Provider;
import events.ConfigProvider;
import events.EventLogger;
import inject.ObjectSupplier;
import images.ImageLoader;

public final class ClientFactory implements ObjectSupplier {
  public final Object contextProvider;

  public final Object configProvider;

  public final Object loggerProvider;

  public final Object fragmentManagerProvider;

  public final Object executorProvider;

  public final Object imageLoaderProvider;

  public final Object schedulerProvider;

  public final Object clockProvider;

  public final Object analyticsProvider;

  public ClientFactory(Provider contextProvider, Provider configProvider, Provider loggerProvider,
      Provider fragmentManagerProvider, Provider executorProvider, Provider imageLoaderProvider,
      Provider analyticsProvider) {
    // These two instances are fetched here instead of being passed in, so every factory built this
    // way reads the same two holder fields.
    ClockProvider clockProvider = ClockProvider.ClockHolder.INSTANCE;
    WallClock wallClock = WallClock.WallClockHolder.INSTANCE;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.executorProvider = executorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    // The ClockProvider instance goes into schedulerProvider and the WallClock instance into
    // clockProvider; get() reads them in that order as the two Scheduler arguments.
    this.schedulerProvider = clockProvider;
    this.clockProvider = wallClock;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // Each provider is queried once per call, in argument order, so repeated calls produce
    // separate controllers; every field must hold a Provider, which only the first constructor
    // arranges.
    return new AdController((Context) ((Provider) contextProvider).get(),
        (AdConfig) ((Provider) configProvider).get(), (EventLogger) ((Provider) loggerProvider).get(),
        (AdLoaderFactory) ((Provider) fragmentManagerProvider).get(), (Executor) ((Provider) executorProvider).get(), (ImageLoader) ((Provider) imageLoaderProvider).get(), (Scheduler) ((Provider) schedulerProvider).get(), (Scheduler) ((Provider) clockProvider).get(), (ConfigProvider) ((Provider) analyticsProvider).get());
  }

  // Also used to hold the views of a layout in the same fields.
  public ClientFactory(RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout2,
      NativeAdBinding nativeAd, RelativeLayout layout3, TextView text, TextView text1,
      RelativeLayout layout4, ImageView image) {
    // The views are stored out of field order, for example nativeAd goes to imageLoaderProvider
    // and image to analyticsProvider, so readers must cast each field back using this mapping.
    this.contextProvider = layout;
    this.configProvider = layout1;
    this.loggerProvider = layout2;
    this.imageLoaderProvider = nativeAd;
    this.fragmentManagerProvider = layout3;
    this.schedulerProvider = text;
    this.clockProvider = text1;
    this.executorProvider = layout4;
    this.analyticsProvider = image;
  }
}
