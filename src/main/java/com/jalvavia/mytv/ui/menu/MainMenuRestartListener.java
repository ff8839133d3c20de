/*
 * Click handler for the main menu. Action 0 navigates to the fragment's TV destination. Any other
 * value sets the needRefresh flag and relaunches the app's own launch intent with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.jalvavia.mytv.ui.menu;

import android.content.Intent;
import android.view.View;

import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.extension.SharedPrefExtensionKt;

import java.util.Objects;

public final class MainMenuRestartListener implements View.OnClickListener{
    public final MainMenuFragment fragment;
  public MainMenuRestartListener(MainMenuFragment fragment,int action){
      this.action = action;
      this.fragment=fragment;
  }
    public final int action;
    @Override
    public void onClick(View v) {
       switch (action){
           case 0->{
               FragmentExtensionsKt.navigate(fragment, fragment.tvActionId,null,14);
           }
           default->{
               // Written before the relaunch so the newly started screen can find the flag set.
               SharedPrefExtensionKt.putBooleanPref(fragment.requireContext(), "needRefresh", true);
               // requireNonNull throws if the package manager reports no launch intent for this
               // package.
               Intent intent =
                       Objects.requireNonNull(fragment.requireActivity().getPackageManager().getLaunchIntentForPackage(fragment.requireActivity().getPackageName()));
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               fragment.startActivity(intent);
           }
       }
    }
}
