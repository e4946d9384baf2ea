package com.mivatia.navigation;

import android.content.Context;

/**
 * Service locator returns the NavigationListener if it was set before, or a new one otherwise
 */
public class ServiceLocator {

  protected static NavigationListener instance;
  protected static Context appContext;

  /**
   * Returns the navigation listener if it was set, or a new DrawerNavigator instance otherwise.
   *
   * @return NavigationListener
   */
  public static NavigationListener getInstance() {
    // When no listener was set, a new DrawerNavigator is built on every call and never stored, so
    // two calls do not return the same object.
    return instance == null ? new DrawerNavigator() : instance;
  }

  @SuppressWarnings("UnusedDeclaration")
  public static void setAppContext(Context appContext) {
    ServiceLocator.appContext = appContext;
  }

}
