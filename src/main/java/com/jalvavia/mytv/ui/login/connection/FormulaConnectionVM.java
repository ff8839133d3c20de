/*
 * Checks a connection name and code, then publishes the outcome through profileResult as a
 * Resource. createProfile checks the name before the code. A null or empty value stops it with an
 * error Resource that holds a message and a matching exception. Otherwise it builds a FORMULA
 * profile, partly from NativeLib values, and publishes a success.
 */
package com.jalvavia.mytv.ui.login.connection;

import android.content.Context;

import androidx.lifecycle.z_2;

import com.mytv.plustv.R;
import com.jalvavia.base.BaseVM;
import com.jalvavia.check.NativeLib;
import com.jalvavia.mytv.ui.login.connection.exception.FormulaConnectionCodeException;
import com.jalvavia.mytv.ui.login.connection.exception.FormulaConnectionNameException;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.ProfileType;
import com.jalvavia.data.Resource;

public final class FormulaConnectionVM extends BaseVM {
    public final z_2<String> connectionCode;
    public final z_2<String> connectionName;
    public final Context context;
    public final NativeLib nativeLib;
    public final z_2<Resource<Profile>> profileResult;

    public FormulaConnectionVM(Context context) {
        this.context = context;
        this.connectionName = new z_2<>();
        this.connectionCode = new z_2<>();
        this.profileResult = new z_2<>();
        this.nativeLib = new NativeLib();
    }

    public final void createProfile() {
        CharSequence name = this.connectionName.d();
        // If both fields are empty, only the name error is published, because the method returns
        // right after it.
        if (name == null || name.length() == 0) {
            this.profileResult.j(Resource.Companion.error(this.context.getString(R.string.formula_error_empty_connection_name), new FormulaConnectionNameException(this.context.getString(R.string.error_empty_connection_name))));
            return;
        }
        CharSequence code = this.connectionCode.d();
        if (code == null || code.length() == 0) {
            // Unlike the name case, one string resource serves as both the Resource message and
            // the exception text.
            this.profileResult.j(Resource.Companion.error(this.context.getString(R.string.formula_error_empty_connection_code), new FormulaConnectionCodeException(this.context.getString(R.string.formula_error_empty_connection_code))));
            return;
        }
        // Apart from name, code and type, the nullable Profile slots are filled with null.
        Profile profile = new Profile(this.connectionName.d(), android.support.v4.media.b_2.e(this.nativeLib.mxd(this.nativeLib.bp()), this.nativeLib.mxd(this.nativeLib.f1())), null, null, null, null, this.connectionCode.d(), ProfileType.FORMULA, null, null, 30585);
        z_2<Resource<Profile>> result = this.profileResult;
        result.j(Resource.Companion.success(profile));
    }
}
