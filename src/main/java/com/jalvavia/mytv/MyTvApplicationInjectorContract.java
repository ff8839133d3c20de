package com.jalvavia.mytv;

public interface MyTvApplicationInjectorContract {

    /**
     * Called from HiltBaseApplication.onCreate, before Application.onCreate runs.
     */
    void injectApplication(MyTvApplication myTvApplication);

}
