/*
 * Declares the injection method that MainActivityInjector calls on the activity's generated
 * component.
 */
package com.jalvavia.mytv;

public interface MainActivityInjectorContract {

    void injectMainActivity(MainActivity mainActivity);

}
