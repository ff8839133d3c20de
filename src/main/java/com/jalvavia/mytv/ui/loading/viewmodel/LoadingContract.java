/*
 * Declares the state, event and effect types of an MVI contract. LoadingViewState wraps one
 * DirectLoadingState: Idle, Running, Finished or TextChanged with its text. LoadingEvent covers
 * Start, Retry and ChangeGeneralProfile with a Profile. LoadingEffect covers LoginSucceeded,
 * ShowSnackbar and WriteLog. Cases without data are singletons reached through INSTANCE; cases
 * with data compare and hash by their one field.
 */
package com.jalvavia.mytv.ui.loading.viewmodel;

import com.jalvavia.mvi.MviEffect;
import com.jalvavia.mvi.MviEvent;
import com.jalvavia.mvi.MviState;
import com.jalvavia.tvmanager.data.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingContract {

    /**
     * Base of the view states; every subclass goes through the marker constructor.
     */
    public static abstract class DirectLoadingState {

        public static final class Finished extends DirectLoadingState {

            /**
             * Only instance, since the constructor is private; Finished has no equals of its own,
             * so it compares by identity.
             */
            public static final Finished INSTANCE = new Finished();

            private Finished() {
                super(0);
            }
        }

        public static final class Idle extends DirectLoadingState {

            /**
             * Only instance; compares by identity like Finished.
             */
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super(0);
            }
        }

        public static final class Running extends DirectLoadingState {

            /**
             * Only instance; compares by identity.
             */
            public static final Running INSTANCE = new Running();

            private Running() {
                super(0);
            }
        }

        /**
         * The only state that carries data; equality and hash follow its text.
         */
        public static final class TextChanged extends DirectLoadingState {

            public final String text;

            public TextChanged(String text) {
                super(0);
                this.text = text;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TextChanged)) {
                    return false;
                }
                return Intrinsics.areEqual(this.text, ((TextChanged) obj).text);
            }

            @Override
            public final int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public final String toString() {
                // Prints ChangeLoadingText, not the class name, so logs show that name.
                return "ChangeLoadingText(text=" + this.text + ")";
            }
        }

        private DirectLoadingState() {
        }

        /**
         * The int is ignored; it only passes on to the private constructor.
         */
        public DirectLoadingState(int marker) {
            this();
        }
    }

    /**
     * The whole screen state. Two states are equal when their DirectLoadingState values are, which
     * for singleton cases means the same INSTANCE.
     */
    public static final class LoadingViewState implements MviState {

        public final DirectLoadingState directLoadingState;

        public LoadingViewState(DirectLoadingState directLoadingState) {
            this.directLoadingState = directLoadingState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingViewState)) {
                return false;
            }
            return Intrinsics.areEqual(this.directLoadingState, ((LoadingViewState) obj).directLoadingState);
        }

        @Override
        public final int hashCode() {
            return this.directLoadingState.hashCode();
        }

        @Override
        public final String toString() {
            return "State(directLoadingState=" + this.directLoadingState + ")";
        }
    }

    public static abstract class LoadingEvent implements MviEvent {

        /**
         * Carries the profile to apply; two events are equal when their profiles are equal.
         */
        public static final class ChangeGeneralProfile extends LoadingEvent {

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
                return "ChangeGeneralProfile(profile=" + this.profile + ")";
            }
        }

        public static final class Retry extends LoadingEvent {

            /**
             * Only instance; compares by identity.
             */
            public static final Retry INSTANCE = new Retry();

            private Retry() {
                super(0);
            }
        }

        public static final class Start extends LoadingEvent {

            /**
             * Only instance; compares by identity.
             */
            public static final Start INSTANCE = new Start();

            private Start() {
                super(0);
            }
        }

        private LoadingEvent() {
        }

        public LoadingEvent(int marker) {
            this();
        }
    }

    public static abstract class LoadingEffect implements MviEffect {

        public static final class LoginSucceeded extends LoadingEffect {

            /**
             * Typed as Object, so any login result fits; equality defers to that object's equals.
             */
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
                // Prints LoginSuccess rather than the class name.
                return "LoginSuccess(loginData=" + this.loginData + ")";
            }
        }

        public static final class ShowSnackbar extends LoadingEffect {

            /**
             * Snackbar message; equality and hash follow it.
             */
            public final String text;

            public ShowSnackbar(String text) {
                super(0);
                this.text = text;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowSnackbar)) {
                    return false;
                }
                return Intrinsics.areEqual(this.text, ((ShowSnackbar) obj).text);
            }

            @Override
            public final int hashCode() {
                return this.text.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowSnackbar(text=" + this.text + ")";
            }
        }

        /**
         * Has no field, so equals accepts any other WriteLog, and toString reports text=null.
         */
        public static final class WriteLog extends LoadingEffect {

            /**
             * Protected, so only this package or subclasses can create one.
             */
            protected WriteLog() {
                super(0);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WriteLog)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) null, null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "WriteLog(text=null)";
            }
        }

        private LoadingEffect() {
        }

        /**
         * The int is ignored; it only passes on to the private constructor.
         */
        public LoadingEffect(int marker) {
            this();
        }
    }
}
