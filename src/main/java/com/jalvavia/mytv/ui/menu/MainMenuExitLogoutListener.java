package com.jalvavia.mytv.ui.menu;

import android.view.View;

import androidx.appcompat.widget.y_2;

import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.ui.exit.SimpleExitDialog;
import com.jalvavia.tvmanager.data.Profile;

import java.util.Objects;

import json.JsonSerializer;

import prefs.PrefsEditor;

import reflection.TypeReflection;

import serializers.SerializerLookup;

/**
 * Action 0 shows the exit dialog. Any other value logs the stored profile out and returns to
 * login.
 */
public final class MainMenuExitLogoutListener implements View.OnClickListener{
    public final MainMenuFragment fragment;
    public MainMenuExitLogoutListener(MainMenuFragment fragment,int action){
        this.action = action;
        this.fragment=fragment;
    }
    public final int action;
    @Override
    public void onClick(View v) {
       switch (action){
           case 0->{
               new SimpleExitDialog().show(fragment.getParentFragmentManager(), "simpleExit");
           }
           default->{
               // The profile is read, marked as not logged in and written back under the same key.
               // Navigation comes only after that, so the login screen sees the logged-out state.
               String profileJson=
                       SharedPrefExtensionKt.getPreferences(fragment.requireContext())
                               .getString("generalProfile","");
               JsonSerializer json = new JsonSerializer(SharedPrefExtensionKt.getJson());
               Objects.requireNonNull(profileJson);
               Profile profile = (Profile) y_2.h(Profile.class, json.serializersModule, json, profileJson);
               // Only the logged flag changes; every other field is written back as it was
               // decoded.
               profile.isLoggedIn = Boolean.FALSE;
               PrefsEditor.putString(SharedPrefExtensionKt.getPreferences(fragment.requireContext()),
                       "generalProfile",
                       json.encodeToString(SerializerLookup.serializer(json.serializersModule, TypeReflection.typeOf(Profile.class)), profile));
               FragmentExtensionsKt.navigate(fragment,fragment.loginActionId,null,14);
           }
       }
    }
}
