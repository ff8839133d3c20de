package com.jalvavia.mytv.ui.userinfo;

import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.databinding.ActivationBindingBase;
import com.jalvavia.tvmanager.data.Profile;

import serialization.JsonSerializer;
import device.DeviceInfo;
import checks.Checks;

import java.util.LinkedHashMap;

/**
 * Shows the start date, expire date and code from the stored profile, and the device MAC.
 */
public final class UserInfoFragment extends Hilt_UserInfoFragment {

  public LinkedHashMap cache = new LinkedHashMap();

  public DeviceInfo deviceInfo;

    @Override
    public final void onDestroyView() {
        // super.onDestroyView runs first, then the cache is emptied.
        super.onDestroyView();
        clearCache();
    }

    @Override
    public final void clearCache() {
        cache.clear();
    }

    @Override
  public final void populateViews() {
      ViewDataBinding startBinding = this.binding;
      Checks.checkNotNull(startBinding);
      TextView startDateView = ((ActivationBindingBase) startBinding).tvStartDate;
      // A missing "generalProfile" yields an empty string, which is still passed to the parser.
      String startProfile = SharedPrefExtensionKt.getPreferences(this.requireContext()).getString("generalProfile", "");
      JsonSerializer json = new JsonSerializer(SharedPrefExtensionKt.getJson());
      Checks.checkNotNull(startProfile);
      startDateView.setText("Start Date: "
              + ((Profile) y_2.h(Profile.class, json.serializersModule, json, startProfile)).startDate);

      // Each label reads and parses "generalProfile" again instead of reusing the first parse.
      ViewDataBinding expireBinding = this.binding;
      Checks.checkNotNull(expireBinding);
      TextView expireDateView = ((ActivationBindingBase) expireBinding).tvExpireDate;
      String expireProfile = SharedPrefExtensionKt.getPreferences(this.requireContext()).getString("generalProfile", "");
      Checks.checkNotNull(expireProfile);
      expireDateView.setText("Expire Date: "
              + ((Profile) y_2.h(Profile.class, json.serializersModule, json, expireProfile)).endDate);

      ViewDataBinding macBinding = this.binding;
      Checks.checkNotNull(macBinding);
      TextView macView = ((ActivationBindingBase) macBinding).tvMac;
      // deviceInfo must be set before this runs, otherwise reading mac throws
      // NullPointerException.
      macView.setText("MAC: " + this.deviceInfo.mac);

      ViewDataBinding codeBinding = this.binding;
      Checks.checkNotNull(codeBinding);
      TextView codeView = ((ActivationBindingBase) codeBinding).tvCode;
      String codeProfile = SharedPrefExtensionKt.getPreferences(this.requireContext()).getString("generalProfile", "");
      Checks.checkNotNull(codeProfile);
      codeView.setText("Code: "
              + ((Profile) y_2.h(Profile.class, json.serializersModule, json, codeProfile)).code);
  }

}
