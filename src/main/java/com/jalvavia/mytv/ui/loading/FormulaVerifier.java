/*
 * Runs as a completion callback and, only when the task succeeds, checks that the app's formula
 * setup is consistent. It picks a branch by the ordinal of the fragment's
 * formulaRepository.formulaType and reads that branch's key from the ConfigSource. It then
 * compares a digest of the view model repository's baseHash with the string stored under fTestKey
 * in shared preferences. Ordinals 0 to 3 each have a branch, and any other ordinal passes with no
 * checks. A mismatch throws, and the catch block rethrows through sneakyThrow so the failure
 * leaves onComplete unchanged.
 */
package com.jalvavia.mytv.ui.loading;

import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.formula.repository.FormulaRepository;
import com.jalvavia.utils.device.ShaDigestUtils;

import config.ConfigSource;
import logging.Logger;
import runtime.Checks;
import tasks.CompletionListener;
import tasks.TaskResult;

/* Once the task succeeds, checks the configured formula value and the stored hash; throws when they do not match. */
public final class FormulaVerifier implements CompletionListener {
    /**
     * Source the branch key (t2, t4, t6 or t8) is read from.
     */
    public final ConfigSource $checker;
    /**
     * Second accepted value: a read config value passes if it equals this or the key name itself.
     */
    public final String $expected;
    /**
     * Owning fragment; it supplies formulaRepository, the view model and the Context for
     * preferences. It must still be attached when onComplete runs, because requireContext throws
     * otherwise.
     */
    public final LoadingFragment this$0;

    public FormulaVerifier(LoadingFragment loadingFragment, ConfigSource checker, String expected) {
        this.this$0 = loadingFragment;
        this.$checker = checker;
        this.$expected = expected;
    }

    /**
     * A failed task returns at once with nothing checked. On success, a null formulaRepository
     * fails through Checks.throwUninitialized. Each handled type then runs the same two checks in
     * order, config value first and stored digest second, so a bad config value throws before
     * preferences are read.
     */
    @Override
    public final void onComplete(TaskResult result) {
        try {
            int defaultIndex = LoadingFragment.DEFAULT_INDEX;
            if (result.isSuccessful()) {
                FormulaRepository formulaRepository = this.this$0.formulaRepository;
                if (formulaRepository == null) {
                    Checks.throwUninitialized("formulaRepository");
                    // If throwUninitialized ever returned, this would raise a
                    // NullPointerException, so the path never goes on with a null repository.
                    throw null;
                }
                // Ordinal 0 goes to the outermost else, 1 to the next else and 2 to the else after
                // that; 3 runs the innermost if. For example, ordinal 2 fails the first two tests,
                // matches the third and reads t6.
                int ordinal = formulaRepository.formulaType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // The value read under t8 is debug-logged only when Logger.level()
                                // is above 0.
                                String configValue = this.$checker.read("t8");
                                if (Logger.level() > 0) {
                                    Logger.debug(android.support.v4.media.b_2.e("FUCK EAGLE t8Str ", configValue), null);
                                }
                                // Passes when the value equals the literal key or $expected. For
                                // example, with $expected "abc", a read of "t8" or "abc" continues
                                // and any other value throws.
                                if (!Checks.areEqual(configValue, "t8") && !Checks.areEqual(configValue, this.$expected)) {
                                    throw new Exception();
                                }
                                // The digest of baseHash, made through the shared
                                // ShaDigestUtils.instance, must equal the preference saved under
                                // fTestKey.
                                String baseHash = this.this$0.getFormulaViewModel().repository.baseHash;
                                if (!Checks.areEqual(ShaDigestUtils.digest(ShaDigestUtils.instance, baseHash),
                                        SharedPrefExtensionKt.getStringPref(this.this$0.requireContext(), "fTestKey"))) {
                                    if (Logger.level() > 0) {
                                        Logger.debug("FORMULA EAGLE LOADING NOT EQUAL", null);
                                    }
                                    throw new Exception();
                                }
                                if (Logger.level() > 0) {
                                    Logger.debug("FORMULA EAGLE LOADING EQUAL", null);
                                }
                            }
                        } else {
                            // Same two checks under key t6, with its own log texts.
                            String configValue = this.$checker.read("t6");
                            if (Logger.level() > 0) {
                                Logger.debug(android.support.v4.media.b_2.e("FUCK PLUS t6Str ", configValue), null);
                            }
                            if (!Checks.areEqual(configValue, "t6") && !Checks.areEqual(configValue, this.$expected)) {
                                throw new Exception();
                            }
                            String baseHash = this.this$0.getFormulaViewModel().repository.baseHash;
                            if (!Checks.areEqual(ShaDigestUtils.digest(ShaDigestUtils.instance, baseHash),
                                    SharedPrefExtensionKt.getStringPref(this.this$0.requireContext(), "fTestKey"))) {
                                if (Logger.level() > 0) {
                                    Logger.debug("FORMULA PLUS LOADING NOT EQUAL", null);
                                }
                                throw new Exception();
                            }
                            if (Logger.level() > 0) {
                                Logger.debug("FORMULA PLUS LOADING EQUAL", null);
                            }
                        }
                    } else {
                        // Same two checks under key t4, with its own log texts.
                        String configValue = this.$checker.read("t4");
                        if (Logger.level() > 0) {
                            Logger.debug(android.support.v4.media.b_2.e("FUCK DTV t4Str ", configValue), null);
                        }
                        if (!Checks.areEqual(configValue, "t4") && !Checks.areEqual(configValue, this.$expected)) {
                            throw new Exception();
                        }
                        String baseHash = this.this$0.getFormulaViewModel().repository.baseHash;
                        if (!Checks.areEqual(ShaDigestUtils.digest(ShaDigestUtils.instance, baseHash),
                                SharedPrefExtensionKt.getStringPref(this.this$0.requireContext(), "fTestKey"))) {
                            if (Logger.level() > 0) {
                                Logger.debug("FORMULA DTV LOADING NOT EQUAL", null);
                            }
                            throw new Exception();
                        }
                        if (Logger.level() > 0) {
                            Logger.debug("FORMULA DTV LOADING EQUAL", null);
                        }
                    }
                } else {
                    // Ordinal 0 runs the same checks under key t2 and, unlike the other branches,
                    // does not log the value it reads.
                    String configValue = this.$checker.read("t2");
                    if (!Checks.areEqual(configValue, "t2") && !Checks.areEqual(configValue, this.$expected)) {
                        throw new Exception();
                    }
                    String baseHash = this.this$0.getFormulaViewModel().repository.baseHash;
                    if (!Checks.areEqual(ShaDigestUtils.digest(ShaDigestUtils.instance, baseHash),
                            SharedPrefExtensionKt.getStringPref(this.this$0.requireContext(), "fTestKey"))) {
                        if (Logger.level() > 0) {
                            Logger.debug("FORMULA LOADING NOT EQUAL", null);
                        }
                        throw new Exception();
                    }
                    if (Logger.level() > 0) {
                        Logger.debug("FORMULA LOADING EQUAL", null);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping it, so callers see
            // the exact exception raised by the check.
            throw sneakyThrow(throwable);
        }
    }

    /* Rethrows any throwable unchanged without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
