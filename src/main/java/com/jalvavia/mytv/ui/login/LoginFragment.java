/*
 * Login screen that forwards straight to the code login screen and otherwise stays inert. On view
 * creation it navigates away and hides the version text, the add, backup and code buttons, and the
 * profile list. Most BaseLoginFragment hooks are left empty. Its getters supply the action ids,
 * the FORMULA server type and the list view type that shared login code reads.
 */
package com.jalvavia.mytv.ui.login;

import android.os.Bundle;
import android.view.View;

import com.mytv.plustv.R;
import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.SettingsPageBaseBinding;
import com.jalvavia.mytv.manage.ServerType;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends Hilt_LoginFragment{

    public int choiceActionId = R.id.action_loginFragment_to_formulaConnectionChoiceFragment;
    public int addActionId = R.id.action_loginFragment_to_formulaConnectionAddFragment;
    public ServerType serverType = ServerType.FORMULA;
    public ListViewType listViewType = LoginDefaults.defaultListViewType;

    /**
     * Created in the constructor, so clearCache never meets null. It is emptied each time the view
     * is destroyed.
     */
    public LinkedHashMap viewCache;

    @Override
    public final void clearCache() {
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        super.onViewCreated(view, bundle);
        // Navigation is requested first; the hide calls that follow still act on this fragment's
        // own binding.
        FragmentExtensionsKt.navigate(this, R.id.action_loginFragment_to_codeLoginFragment, null, 14);
        // Each access rechecks binding, which is nullable; checkNotNull throws
        // NullPointerException if it is gone.
        Intrinsics.checkNotNull(this.binding);
        ViewExtensionsKt.hide(this.binding.appVersionText);
        Intrinsics.checkNotNull(this.binding);
        ViewExtensionsKt.hide(this.binding.addPortalButton);
        Intrinsics.checkNotNull(this.binding);
        ViewExtensionsKt.hide(this.binding.backupButton);
        Intrinsics.checkNotNull(this.binding);
        ViewExtensionsKt.hide(this.binding.codeButton);
        Intrinsics.checkNotNull(this.binding);
        ViewExtensionsKt.hide(this.binding.profileList);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    @Override
    public final void updateUi() {
        // Empty hooks: this screen has no profile list or listeners of its own to drive.
        return;
    }

    @Override
    public final ListViewType getListViewType() {
        return this.listViewType;
    }

    /**
     * The action to the add screen, which LoginClickListener type 0 navigates with.
     */
    @Override
    public final int getAddActionId() {
        return this.addActionId;
    }

    @Override
    public final int getNextActionId() {
        // LoginItemClickListener type 0 navigates with this id after it stores the picked profile.
        return this.choiceActionId;
    }

    @Override
    public final ServerType getServerType() {
        return this.serverType;
    }

    @Override
    public final void prepareLogin() {
        return;
    }

    @Override
    public final void onProfileReady() {
        return;
    }

    @Override
    public final void resetState() {
        return;
    }

    @Override
    public final void bindListeners() {
        return;
    }

    public LoginFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

}
