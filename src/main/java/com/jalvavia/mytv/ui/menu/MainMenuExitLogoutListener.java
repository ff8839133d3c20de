/*
 * Click handler for the main menu. Action 0 opens the simple exit dialog. Any other action logs
 * out: it reads the stored profile JSON, decodes it, clears isLoggedIn, writes it back under the
 * same key and navigates to the fragment's login destination.
 */
package com.jalvavia.mytv.ui.menu;

import android.view.View;

import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.ui.exit.SimpleExitDialog;
import com.jalvavia.tvmanager.data.Profile;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class MainMenuExitLogoutListener implements View.OnClickListener{
    public final MainMenuFragment fragment;
    public MainMenuExitLogoutListener(MainMenuFragment fragment,int action){
        this.action = action;
        this.fragment=fragment;
    }
    public final int action;
    @Override
    public void onClick(View v) {
       // 0 is the exit button; every other value takes the logout path.
       switch (action){
           case 0->{
               new SimpleExitDialog().show(fragment.getParentFragmentManager(), "simpleExit");
           }
           default->{
               // A missing key gives the empty-string default, so the requireNonNull below does
               // not trip on an absent preference.
               String profileJson=
                       SharedPrefExtensionKt.getPreferences(fragment.requireContext())
                               .getString("generalProfile","");
               Json json = SharedPrefExtensionKt.getJson();
               Objects.requireNonNull(profileJson);
               // The Profile serializer is looked up from the Json instance's module, and the same
               // lookup is used to encode, so the stored format round-trips.
               Profile profile = (Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), profileJson);
               profile.isLoggedIn = Boolean.FALSE;
               // apply() writes asynchronously; navigation below does not wait for the write to
               // reach disk.
               SharedPrefExtensionKt.getPreferences(fragment.requireContext()).edit().putString(
                       "generalProfile",
                       json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), profile)).apply();
               FragmentExtensionsKt.navigate(fragment,fragment.loginActionId,null,14);
           }
       }
    }
}
