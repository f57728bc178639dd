/*
 * Declares the application's dependency-injection component tree as Dagger components and
 * subcomponents under Hilt. SingletonC is the root. Each nested builder module names one child
 * subcomponent, and the component that installs that module can create that child. This gives the
 * chain SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees
 * its ancestors' bindings, and each scope annotation keeps one instance per component of that
 * level.
 */
package com.norrovia.pv.application;

import com.norrovia.pv.activity.CategoryListingActivityNew_GeneratedInjector;
import com.norrovia.pv.activity.HoroscopeConsumtionActivityNew_GeneratedInjector;
import com.norrovia.pv.activity.NotificationHubActivity_GeneratedInjector;
import com.norrovia.pv.activity.SplashScreenActivity_GeneratedInjector;
import com.norrovia.pv.fragment.DistrictCategoryFragmentNew_GeneratedInjector;
import com.norrovia.pv.fragment.DistrictFragmentNew_GeneratedInjector;
import com.norrovia.pv.fragment.HoroscopeConsumtionFragmentNew_GeneratedInjector;
import com.norrovia.pv.fragment.NewsShotsFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.AllNewsCategoryActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.HomeActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.highlights.ConsumptionStoryHighlightActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.horoscope.HoroscopeViewModel_HiltModules;
import com.norrovia.pv.newcode.home.activity.more.MoreActivityViewModel_HiltModules;
import com.norrovia.pv.newcode.home.activity.more.MoreMenuActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.photos.PhotoCategoryListingFragment_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.photos.VideoCategoryListingFragment_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.search.SearchResultActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.search.SearchResultNewsFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.search.SearchResultPhotoFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.search.SearchResultVideoFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.search.SearchViewModel_HiltModules;
import com.norrovia.pv.newcode.home.activity.signup.BottomsheetHelpAndSupport_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.signup.MyProfileActivity_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.signup.NewslettersFragment_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.signup.OtpFragment_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.signup.SignupFragment_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.signup.SignupViewModel_HiltModules;
import com.norrovia.pv.newcode.home.activity.signup.otpSucessfulFragment_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.userPref.MyNewsFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.userPref.SelectCategoryActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.userPref.SelectDistrictActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.activity.userPref.UserOnBoardActivityNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.di.NetworkModule;
import com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNewViewModel_HiltModules;
import com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel_HiltModules;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel_HiltModules;
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.fragment.liveblog.LiveBlogFragmentNewViewModel_HiltModules;
import com.norrovia.pv.newcode.home.fragment.liveblog.LiveBlogFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.fragment.majaamaadi.MajaaMaadiCategoryFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.home.fragment.majaamaadi.MajaaMaadiFragmentNew_GeneratedInjector;
import com.norrovia.pv.newcode.util.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class PVApplication_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated and only its nested types are used.
   */
  private PVApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = PVApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements DistrictCategoryFragmentNew_GeneratedInjector, DistrictFragmentNew_GeneratedInjector, HoroscopeConsumtionFragmentNew_GeneratedInjector, NewsShotsFragmentNew_GeneratedInjector, PhotoCategoryListingFragment_GeneratedInjector, VideoCategoryListingFragment_GeneratedInjector, SearchResultNewsFragmentNew_GeneratedInjector, SearchResultPhotoFragmentNew_GeneratedInjector, SearchResultVideoFragmentNew_GeneratedInjector, BottomsheetHelpAndSupport_GeneratedInjector, NewslettersFragment_GeneratedInjector, OtpFragment_GeneratedInjector, SignupFragment_GeneratedInjector, otpSucessfulFragment_GeneratedInjector, MyNewsFragmentNew_GeneratedInjector, AllNewsFragmentNew_GeneratedInjector, ArticleConsumptionFragmentNew_GeneratedInjector, HomeFragmentNew_GeneratedInjector, LiveBlogFragmentNew_GeneratedInjector, MajaaMaadiCategoryFragmentNew_GeneratedInjector, MajaaMaadiFragmentNew_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule; the fragment component manager
     * obtains it through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder by ViewCBuilderModule and fetched by the view manager
     * through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AllNewsFragmentNewViewModel_HiltModules.BindsModule.class,
          ArticleConsumptionFragmentNewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeFragmentNewViewModel_HiltModules.BindsModule.class,
          HoroscopeViewModel_HiltModules.BindsModule.class,
          LiveBlogFragmentNewViewModel_HiltModules.BindsModule.class,
          MoreActivityViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Exposed as ViewModelComponentBuilder through ViewModelCBuilderModule; the Hilt view model
    // factory uses it to start a fresh ViewModelC for each view model it creates.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          PVApplication_HiltComponents.FragmentCBuilderModule.class,
          PVApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CategoryListingActivityNew_GeneratedInjector, HoroscopeConsumtionActivityNew_GeneratedInjector, NotificationHubActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, AllNewsCategoryActivityNew_GeneratedInjector, ConsumptionActivityNew_GeneratedInjector, HomeActivityNew_GeneratedInjector, VideoConsumptionTypeYoutubeActivityNew_GeneratedInjector, ConsumptionStoryHighlightActivityNew_GeneratedInjector, MoreMenuActivityNew_GeneratedInjector, PhotoConsumtionActivityNew_GeneratedInjector, MediaCategoryListingActivity_GeneratedInjector, SearchResultActivityNew_GeneratedInjector, MyProfileActivity_GeneratedInjector, SignupActivity_GeneratedInjector, SelectCategoryActivityNew_GeneratedInjector, SelectDistrictActivityNew_GeneratedInjector, UserOnBoardActivityNew_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound as ActivityComponentBuilder by ActivityCBuilderModule; the activity component manager
    // gets it through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AllNewsFragmentNewViewModel_HiltModules.KeyModule.class,
          ArticleConsumptionFragmentNewViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeFragmentNewViewModel_HiltModules.KeyModule.class,
          HoroscopeViewModel_HiltModules.KeyModule.class,
          LiveBlogFragmentNewViewModel_HiltModules.KeyModule.class,
          MoreActivityViewModel_HiltModules.KeyModule.class,
          PVApplication_HiltComponents.ActivityCBuilderModule.class,
          PVApplication_HiltComponents.ViewModelCBuilderModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and reached
    // through SingletonC's builder entry point.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder via ServiceCBuilderModule and obtained through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          PVApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          PVApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PVApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents attaches it to the component that installs this
   * module, which is FragmentC.
   */
  @dagger.Module(
      subcomponents = PVApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(PVApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so FragmentC becomes its child and sees activity bindings.
   */
  @dagger.Module(
      subcomponents = PVApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases Hilt's FragmentComponentBuilder to FragmentC.Builder, the type the fragment manager
     * asks for.
     */
    @Binds
    FragmentComponentBuilder bind(PVApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a child of the activity rather than of a fragment.
   */
  @dagger.Module(
      subcomponents = PVApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder for the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(PVApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view models see retained and application bindings, but not
   * activity ones.
   */
  @dagger.Module(
      subcomponents = PVApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder, which the view model factory
     * requests.
     */
    @Binds
    ViewModelComponentBuilder bind(PVApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC; each activity gets its own ActivityC under the retained
   * parent.
   */
  @dagger.Module(
      subcomponents = PVApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder for the activity component manager.
     */
    @Binds
    ActivityComponentBuilder bind(PVApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, tying the retained layer directly to the application root.
   */
  @dagger.Module(
      subcomponents = PVApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which the retained
     * component manager requests.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        PVApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services hang directly off the application root.
   */
  @dagger.Module(
      subcomponents = PVApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder for the service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(PVApplication_HiltComponents.ServiceC.Builder builder);
  }
}
