/*
 * Declares eighteen nested final classes, ReservedA through ReservedR, none with fields or
 * methods. Each of them, like the outer class, has only a private constructor that nothing here
 * calls, so no instance of any of them can be made from outside Placeholders.
 */
package app.placeholders;

public final class Placeholders {
    /**
     * Private so that Placeholders serves only as an enclosing scope for its nested types.
     */
    private Placeholders() {
        // empty
    }

    /**
     * Like every sibling below, usable only as a type name or class literal, since its single
     * constructor is private and takes no arguments.
     */
    public static final class ReservedA {
        private ReservedA() {
            // empty
        }
    }

    public static final class ReservedB {
        private ReservedB() {
            // empty
        }
    }

    public static final class ReservedC {
        private ReservedC() {
            // empty
        }
    }

    public static final class ReservedD {
        private ReservedD() {
            // empty
        }
    }

    public static final class ReservedE {
        private ReservedE() {
            // empty
        }
    }

    public static final class ReservedF {
        private ReservedF() {
            // empty
        }
    }

    public static final class ReservedG {
        private ReservedG() {
            // empty
        }
    }

    public static final class ReservedH {
        private ReservedH() {
            // empty
        }
    }

    public static final class ReservedI {
        private ReservedI() {
            // empty
        }
    }

    public static final class ReservedJ {
        private ReservedJ() {
            // empty
        }
    }

    public static final class ReservedK {
        private ReservedK() {
            // empty
        }
    }

    public static final class ReservedL {
        private ReservedL() {
            // empty
        }
    }

    public static final class ReservedM {
        private ReservedM() {
            // empty
        }
    }

    public static final class ReservedN {
        private ReservedN() {
            // empty
        }
    }

    public static final class ReservedO {
        private ReservedO() {
            // empty
        }
    }

    public static final class ReservedP {
        private ReservedP() {
            // empty
        }
    }

    public static final class ReservedQ {
        private ReservedQ() {
            // empty
        }
    }

    /**
     * Last of the series; a new entry follows the same pattern of a final class with one private
     * constructor.
     */
    public static final class ReservedR {
        private ReservedR() {
            // empty
        }
    }
}
