/*
 * Registers SignupViewModel with Dagger. BindsModule maps a class-name string to the instance in a
 * ViewModel map, and KeyModule adds that string to a set of String. The two literals are identical
 * and must change together.
 */
package com.norrovia.pv.newcode.home.activity.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrovia.pv.newcode.home.activity.signup.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds exactly one string to the set each time the set is built.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrovia.pv.newcode.home.activity.signup.SignupViewModel";
    }
  }
}
