/*
 * Fragment on BaseDialogFragment that shows the account's start date, expire date, device MAC and
 * code. populateViews reads the generalProfile JSON string from shared preferences, decodes it
 * into a Profile with kotlinx.serialization, and writes labelled text into the binding's views;
 * the MAC comes from the injected deviceInfo. onDestroyView empties the cache map after the base
 * teardown.
 */
package com.jalvavia.mytv.ui.userinfo;

import android.widget.TextView;

import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.databinding.ActivationBindingBase;
import com.jalvavia.tvmanager.data.Profile;

import device.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import java.util.LinkedHashMap;

public final class UserInfoFragment extends Hilt_UserInfoFragment<ActivationBindingBase> {

  /**
   * Emptied by clearCache when the view is destroyed; no shown code adds entries.
   */
  public LinkedHashMap cache = new LinkedHashMap();

  /**
   * Must be set before populateViews runs, since populateViews reads its mac field with no null
   * check.
   */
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
      // The binding must exist, so this runs only while the view is alive; otherwise checkNotNull
      // throws.
      Intrinsics.checkNotNull(binding);
      TextView startDateView = binding.tvStartDate;
      // A missing key falls back to the empty default; the stored JSON must decode as a Profile,
      // or decodeFromString throws and no field is shown.
      String startProfile = SharedPrefExtensionKt.getPreferences(this.requireContext()).getString("generalProfile", "");
      Json json = SharedPrefExtensionKt.getJson();
      Intrinsics.checkNotNull(startProfile);
      // The serializer for Profile is looked up in the Json instance's module at each call.
      startDateView.setText("Start Date: "
              + ((Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), startProfile)).startDate);

      Intrinsics.checkNotNull(binding);
      TextView expireDateView = binding.tvExpireDate;
      // The same preference is read and decoded again, here for endDate.
      String expireProfile = SharedPrefExtensionKt.getPreferences(this.requireContext()).getString("generalProfile", "");
      Intrinsics.checkNotNull(expireProfile);
      expireDateView.setText("Expire Date: "
              + ((Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), expireProfile)).endDate);

      Intrinsics.checkNotNull(binding);
      TextView macView = binding.tvMac;
      // Throws a NullPointerException if deviceInfo was never injected.
      macView.setText("MAC: " + this.deviceInfo.mac);

      Intrinsics.checkNotNull(binding);
      TextView codeView = binding.tvCode;
      // A third read and decode of the same profile, here for its code field.
      String codeProfile = SharedPrefExtensionKt.getPreferences(this.requireContext()).getString("generalProfile", "");
      Intrinsics.checkNotNull(codeProfile);
      codeView.setText("Code: "
              + ((Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), codeProfile)).code);
  }

}
