/*
 * Declares the MVI types for profile loading. ProfileViewState wraps one LoadingState: Idle, Done,
 * or LoginSucceeded with login data. ProfileEvent covers Begin, Cancel, ChangeGeneralProfile and
 * InsertProfile. ProfileEffect covers Closed, Reset and three text-carrying effects for a
 * snackbar, a log line and loading text. Several names match types in LoadingContract, but they
 * are distinct classes, so equals between the two contracts returns false.
 */
package com.jalvavia.mytv.ui.loading.viewmodel;

import com.jalvavia.mvi.MviEffect;
import com.jalvavia.mvi.MviEvent;
import com.jalvavia.mvi.MviState;
import com.jalvavia.tvmanager.data.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoadingContract {

    /**
     * Base of the loading states; every subclass goes through the marker constructor.
     */
    public static abstract class LoadingState {

        public static final class Idle extends LoadingState {

            /**
             * Only instance, since the constructor is private; it compares by identity.
             */
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super(0);
            }
        }

        /** Set once the profile's categories and channels are stored. */
        public static final class Done extends LoadingState {

            /**
             * Only instance; Done has no equals of its own, so it equals only itself.
             */
            public static final Done INSTANCE = new Done();

            private Done() {
                super(0);
            }
        }

        /**
         * The only state with data; equality and hash go through the login data's own methods.
         */
        public static final class LoginSucceeded extends LoadingState {

            public final Object loginData;

            public LoginSucceeded(Object loginData) {
                super(0);
                this.loginData = loginData;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoginSucceeded)) {
                    return false;
                }
                return Intrinsics.areEqual(this.loginData, ((LoginSucceeded) obj).loginData);
            }

            @Override
            public final int hashCode() {
                return this.loginData.hashCode();
            }

            @Override
            public final String toString() {
                // Prints LoginSuccess, the same text LoadingContract's LoginSucceeded prints, so
                // logs alone do not tell the two apart.
                return "LoginSuccess(loginData=" + this.loginData + ")";
            }
        }

        private LoadingState() {
        }

        /**
         * The int is ignored; it only passes on to the private constructor.
         */
        public LoadingState(int marker) {
            this();
        }
    }

    /**
     * The whole screen state. Two states are equal when their LoadingState values are, so Idle
     * equals only Idle.INSTANCE.
     */
    public static final class ProfileViewState implements MviState {

        public final LoadingState loadingState;

        public ProfileViewState(LoadingState loadingState) {
            this.loadingState = loadingState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileViewState)) {
                return false;
            }
            return Intrinsics.areEqual(this.loadingState, ((ProfileViewState) obj).loadingState);
        }

        @Override
        public final int hashCode() {
            return this.loadingState.hashCode();
        }

        @Override
        public final String toString() {
            return "State(loadingState=" + this.loadingState + ")";
        }
    }

    public static abstract class ProfileEffect implements MviEffect {

        /**
         * Only instance; compares by identity.
         */
        public static final class Closed extends ProfileEffect {

            public static final Closed INSTANCE = new Closed();

            private Closed() {
                super(0);
            }
        }

        public static final class ShowSnackbarEffect extends ProfileEffect {

            /**
             * Snackbar message; equality and hash follow it.
             */
            public final String text;

            public ShowSnackbarEffect(String text) {
                super(0);
                this.text = text;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowSnackbarEffect)) {
                    return false;
                }
                return Intrinsics.areEqual(this.text, ((ShowSnackbarEffect) obj).text);
            }

            @Override
            public final int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public final String toString() {
                // Prints ShowSnackbar, not the class name.
                return "ShowSnackbar(text=" + this.text + ")";
            }
        }

        /**
         * Unlike WriteLog in LoadingContract, this effect carries its text, and equality follows
         * that text.
         */
        public static final class WriteLogEffect extends ProfileEffect {

            public final String text;

            public WriteLogEffect(String text) {
                super(0);
                this.text = text;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WriteLogEffect)) {
                    return false;
                }
                return Intrinsics.areEqual(this.text, ((WriteLogEffect) obj).text);
            }

            @Override
            public final int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public final String toString() {
                return "WriteLog(text=" + this.text + ")";
            }
        }

        public static final class Reset extends ProfileEffect {

            /**
             * Only instance; compares by identity.
             */
            public static final Reset INSTANCE = new Reset();

            private Reset() {
                super(0);
            }
        }

        public static final class ChangeLoadingTextEffect extends ProfileEffect {

            /**
             * Loading text to show; equality and hash follow it.
             */
            public final String text;

            public ChangeLoadingTextEffect(String text) {
                super(0);
                this.text = text;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeLoadingTextEffect)) {
                    return false;
                }
                return Intrinsics.areEqual(this.text, ((ChangeLoadingTextEffect) obj).text);
            }

            @Override
            public final int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public final String toString() {
                // Prints ChangeLoadingText, the same name TextChanged prints in LoadingContract.
                return "ChangeLoadingText(text=" + this.text + ")";
            }
        }

        private ProfileEffect() {
        }

        /**
         * The int is ignored; it only passes on to the private constructor.
         */
        public ProfileEffect(int marker) {
            this();
        }
    }

    public static abstract class ProfileEvent implements MviEvent {

        public static final class Begin extends ProfileEvent {

            /**
             * Only instance; compares by identity.
             */
            public static final Begin INSTANCE = new Begin();

            private Begin() {
                super(0);
            }
        }

        public static final class Cancel extends ProfileEvent {

            /**
             * Only instance; compares by identity.
             */
            public static final Cancel INSTANCE = new Cancel();

            private Cancel() {
                super(0);
            }
        }

        public static final class ChangeGeneralProfile extends ProfileEvent {

            /**
             * Profile to apply; two events are equal when their profiles are equal.
             */
            public final Profile profile;

            public ChangeGeneralProfile(Profile profile) {
                super(0);
                this.profile = profile;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeGeneralProfile)) {
                    return false;
                }
                return Intrinsics.areEqual(this.profile, ((ChangeGeneralProfile) obj).profile);
            }

            @Override
            public final int hashCode() {
                return this.profile.hashCode();
            }

            @Override
            public final String toString() {
                // Prints the same text as LoadingContract's ChangeGeneralProfile, though the types
                // differ.
                return "ChangeGeneralProfile(profile=" + this.profile + ")";
            }
        }

        public static final class InsertProfile extends ProfileEvent {

            /**
             * Its profile is always null, so every InsertProfile carries the same content.
             */
            public final Profile profile = null;

            /**
             * Protected, so only this package or subclasses can create one.
             */
            protected InsertProfile() {
                super(0);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InsertProfile)) {
                    return false;
                }
                // Compares two nulls, so any two InsertProfile objects are equal.
                return Intrinsics.areEqual((Object) null, null);
            }

            @Override
            public final int hashCode() {
                // The hash of its always-null profile, the same for every InsertProfile as equals asks.
                return 0;
            }

            @Override
            public final String toString() {
                // Always prints profile=null, since its profile is always null.
                return "InsertProfile(profile=null)";
            }
        }

        private ProfileEvent() {
        }

        /**
         * The int is ignored; it only passes on to the private constructor.
         */
        public ProfileEvent(int marker) {
            this();
        }
    }
}
