/*
 * Groups eighteen empty nested classes, SlotA through SlotR, under a holder class that cannot
 * itself be created. Each nested class has only a private constructor, so nothing outside
 * SlotHolder can instantiate it.
 */
package app.util;

public final class SlotHolder {
    private SlotHolder() {}

    /**
     * Like each of its siblings, this class has no fields or methods, and SlotHolder creates no
     * instances, so it can only be used as a type, never as an object.
     */
    public static final class SlotA {
        private SlotA() {}
    }

    public static final class SlotB {
        private SlotB() {}
    }

    public static final class SlotC {
        private SlotC() {}
    }

    public static final class SlotD {
        private SlotD() {}
    }

    public static final class SlotE {
        private SlotE() {}
    }

    public static final class SlotF {
        private SlotF() {}
    }

    public static final class SlotG {
        private SlotG() {}
    }

    public static final class SlotH {
        private SlotH() {}
    }

    public static final class SlotI {
        private SlotI() {}
    }

    public static final class SlotJ {
        private SlotJ() {}
    }

    public static final class SlotK {
        private SlotK() {}
    }

    public static final class SlotL {
        private SlotL() {}
    }

    public static final class SlotM {
        private SlotM() {}
    }

    public static final class SlotN {
        private SlotN() {}
    }

    public static final class SlotO {
        private SlotO() {}
    }

    public static final class SlotP {
        private SlotP() {}
    }

    public static final class SlotQ {
        private SlotQ() {}
    }

    public static final class SlotR {
        private SlotR() {}
    }
}
