/*
 * Callback that receives a v6.g_2 task and, when task.l() returns true, checks one provider result
 * chosen by the fragment's formula type. Ordinals 0, 1, 2 and 3 pass "t2", "t4", "t6" and "t8" to
 * provider.d. The method then throws a plain Exception unless pg.f_2.a returns true for that
 * result against either the same literal or expectedValue. Other ordinals, and a false task.l(),
 * return without any check.
 */
package com.jalvavia.mytv.ui.loading;

import com.jalvavia.formula.repository.FormulaRepository;

import logging.Logger;

public final class FormulaValidator implements v6.c {

    public final ca.b_2 provider;
    public final DirectLoadingFragment fragment;
    public final String expectedValue;

    public FormulaValidator(DirectLoadingFragment fragment, ca.b_2 provider, String expectedValue) {
        this.fragment = fragment;
        this.provider = provider;
        this.expectedValue = expectedValue;
    }

    @Override
    public final void c(v6.g_2 task) {
        try {
            if (task.l()) {
                FormulaRepository repository = fragment.formulaRepository;
                // With no injected repository, pg.f_2.l receives the field name. If l returns,
                // throw null ends the method with a NullPointerException.
                if (repository == null) {
                    pg.f_2.l("formulaRepository");
                    throw null;
                }
                // Example: at ordinal 2, the result of provider.d("t6") is logged when a sink
                // exists. The method then throws unless pg.f_2.a holds for it with "t6" or with
                // expectedValue.
                switch (repository.formulaType.ordinal()) {
                    case 2:
                        String t6Str = provider.d("t6");
                        // Logging happens only while Logger.sinkCount() is above 0. Case 0 logs
                        // nothing.
                        if (Logger.sinkCount() > 0) {
                            Logger.log(android.support.v4.media.b_2.e("FUCK PLUS t6Str ", t6Str), null);
                        }
                        // t 6 configured key access
                        if (!pg.f_2.a(t6Str, "t6")
                        && !pg.f_2.a(t6Str, expectedValue)){
                            throw new Exception();
                        }
                        break;
                    case 3:
                        String t8Str = provider.d("t8");
                        // t 8 configured key access
                        if (Logger.sinkCount() > 0) {
                            Logger.log(android.support.v4.media.b_2.e("FUCK EAGLE t8Str ", t8Str), null);
                        }
                        if (Logger.sinkCount() > 0) {
                            Logger.log(android.support.v4.media.b_2.e("FUCK EAGLE local1 ", expectedValue), null);
                        }
                        if (!pg.f_2.a(t8Str, "t8")
                        && !pg.f_2.a(t8Str, expectedValue)){
                            throw new Exception();
                        }
                        break;
                    case 1:
                        String t4Str = provider.d("t4");
                        if (Logger.sinkCount() > 0) {
                            Logger.log(android.support.v4.media.b_2.e("FUCK DTV t4Str ", t4Str), null);
                        }

                        // t 4 configured key access
                        if (!pg.f_2.a(t4Str, "t4")
                        && !pg.f_2.a(t4Str, expectedValue)){
                            throw new Exception();
                        }
                        break;
                    case 0:
                        final String t2Str = provider.d("t2");
                        // t 2 configured key access
                        if (!pg.f_2.a(t2Str, "t2")
                        && !pg.f_2.a(t2Str, expectedValue)){
                            throw new Exception();
                        }
                        break;
                }

            }
        } catch (Throwable thrown) {
            // The catch also covers the Exception thrown by a failed check, so it reaches the
            // caller as itself rather than wrapped, even though c declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
